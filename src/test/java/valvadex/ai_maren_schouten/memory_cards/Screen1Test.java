/*
 * Tests Screen1's deal by running $define and the start handler, and in one case the New game
 * handler after a card was played. Each case then checks the cards and the global pairs list
 * through one shared check. A last case fills a frame by hand to see the runtime error for an
 * unbound cards variable.
 */
package valvadex.ai_maren_schouten.memory_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class Screen1Test {
    static Screen1 start() throws Throwable {
        Screen1 screen = new Screen1();
        screen.$define();
        screen.Screen1$Initialize();
        return screen;
    }

    // Every card face down, and the pairs list holds each card once and each picture on two cards.
    static void assertFaceDownAndDealt(Screen1 screen) {
        List<Button> cards = Arrays.asList(screen.Card1, screen.Card2, screen.Card3, screen.Card4, screen.Card5, screen.Card6, screen.Card7, screen.Card8);
        for (Button card : cards) {
            // Compares the map's text, so the properties must be set in exactly this order,
            // because LinkedHashMap keeps insertion order.
            assertEquals(card.toString(), "{Enabled=true, Width=80, Height=100, Image=cover.png}", card.properties.toString());
        }
        List<?> pairs = (List<?>) runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, null);
        Map<Object, Integer> cardsOfPicture = new HashMap<>();
        HashSet<Object> dealtCards = new HashSet<>();
        for (Object pair : pairs) {
            dealtCards.add(((List<?>) pair).get(0));
            cardsOfPicture.merge(((List<?>) pair).get(1), 1, Integer::sum);
        }
        // Eight pairs over eight distinct cards means each card was dealt once, and the counts
        // below then require two cards per picture.
        assertEquals(8, pairs.size());
        assertEquals(new HashSet<>(cards), dealtCards);
        assertEquals(Map.of("apple.png", 2, "pear.png", 2, "cherry.png", 2, "grape.png", 2), cardsOfPicture);
    }

    @Test
    public void startDealsEveryPictureOntoTwoFaceDownCards() throws Throwable {
        assertFaceDownAndDealt(start());
    }

    @Test
    public void newGameTurnsPlayedCardsBackAndDealsAfresh() throws Throwable {
        Screen1 screen = start();
        // Turns Card3 face up by hand, so New game has to reset both Enabled and Image, not only
        // reshuffle the pictures.
        screen.Card3.properties.put("Enabled", false);
        screen.Card3.properties.put("Image", "apple.png");
        screen.NewGameButton$Click();
        assertFaceDownAndDealt(screen);
    }

    @Test
    public void unboundCardsRaiseARuntimeError() throws Throwable {
        // Built without a Screen1 or $define, with a Package rather than a list in $cards.
        Screen1$frame0 frame = new Screen1$frame0();
        frame.$cards = Object.class.getPackage();
        YailRuntimeError error = assertThrows(YailRuntimeError.class, () -> frame.proc$Fn10.apply1("apple.png"));
        assertEquals("The variable cards is not bound in the current context", error.getMessage());
    }
}
