/*
 * Plays the host's part for Screen1: it defines the screen's globals, runs the start handler,
 * prints each card's properties and the pairs list, then clicks New game and prints them again.
 */
package valvadex.ai_maren_schouten.memory_cards;

import com.google.appinventor.components.runtime.Button;
import com.google.youngandroid.runtime;

/**
 * Does the host's part that App Inventor does on a phone: opens Screen1, prints its cards and
 * pairs, taps New game and prints them again.
 */
public class PlayMemoryCards {
    public static void main(String[] args) throws Throwable {
        Screen1 screen = new Screen1();
        // Sets the pictures global that Screen1$Initialize deals from, so this call must come
        // first.
        screen.$define();
        screen.Screen1$Initialize();
        print("Start", screen);
        screen.NewGameButton$Click();
        print("New game", screen);
    }

    static void print(String title, Screen1 screen) {
        System.out.println(title + ":");
        for (Button card : new Button[] {screen.Card1, screen.Card2, screen.Card3, screen.Card4, screen.Card5, screen.Card6, screen.Card7, screen.Card8}) {
            System.out.println("  " + card + " " + card.properties);
        }
        // The pairs are read by name from the runtime's global table, not from the screen.
        System.out.println("  pairs " + runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St));
    }
}
