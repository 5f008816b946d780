/*
 * Defines the memory-card screen: nine buttons, the pictures and pairs globals, and two event
 * handlers that share one shape. Each handler builds a frame that holds the eight cards as a list,
 * runs a per-card procedure over that list, then runs the frame's procedure once per picture. The
 * per-card procedures are ModuleMethods with selectors 5 and 6, and match1 and apply1 route them
 * to static procedures of the frame classes.
 */
package valvadex.ai_maren_schouten.memory_cards;

import com.google.appinventor.components.runtime.Button;
import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

/**
 * The memory card screen. At start and on New game it turns every card face down and deals each
 * picture onto two random cards, keeping the pairs [card, picture] in the global pairs list.
 */
public class Screen1 extends ModuleBody {
    /**
     * Key of the global pairs list, which PlayMemoryCards and Screen1Test also use to read the
     * pairs back.
     */
    static final Object Lit10 = "pairs";
    static final Object Lit11 = "pictures";
    static final Object Lit12 = "card";
    static final Object Lit13 = "Button";
    static final Object Lit14 = "Enabled";
    static final Object Lit15 = "boolean";
    static final Object Lit16 = "Width";
    static final Object Lit17 = 80;
    static final Object Lit18 = "number";
    static final Object Lit19 = "Height";
    static final Object Lit20 = 100;
    static final Object Lit21 = "Image";
    static final Object Lit22 = "text";
    static final Object Lit55 = "cards";
    static final Object Lit56 = LList.list1("list");
    static final Object Lit57 = "pic";
    static final Object Lit58 = LList.list2("any", "any");
    static final Object Lit59 = LList.list2("list", "any");
    static final Object Lit60 = LList.list2("any", "list");
    static final Object Lit61 = LList.list2("list", "number");
    static final Object Lit62 = 1;
    static final Object Lit63 = 2;
    static final Object Lit65 = "proc";
    static final Object Lit68 = LList.list1("list");
    static final Object Lit69 = LList.list2("any", "any");
    static final Object Lit70 = LList.list2("list", "any");
    static final Object Lit71 = LList.list2("any", "list");
    static final Object Lit72 = LList.list2("list", "number");

    /**
     * Each Screen1 makes its own eight cards, while pictures and pairs sit in the runtime's one
     * global table and so are shared by every instance.
     */
    public final Button Card1 = new Button("Card1");
    public final Button Card2 = new Button("Card2");
    public final Button Card3 = new Button("Card3");
    public final Button Card4 = new Button("Card4");
    public final Button Card5 = new Button("Card5");
    public final Button Card6 = new Button("Card6");
    public final Button Card7 = new Button("Card7");
    public final Button Card8 = new Button("Card8");
    public final Button NewGameButton = new Button("NewGameButton");
    /**
     * Selectors 5 and 6 must match the checks in apply1 and match1. The frames use 1 to 4.
     */
    final ModuleMethod lambda$Fn10 = new ModuleMethod(this, 5, Lit65, 4097);
    final ModuleMethod lambda$Fn15 = new ModuleMethod(this, 6, Lit65, 4097);

    public void $define() {
        // There are four pictures for eight cards, each meant to go onto two of them, and
        // Screen1Test expects exactly these four names.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit11, LList.makeList(new Object[] {"apple.png", "pear.png", "cherry.png", "grape.png"}, 0));
        // Pairs starts empty before any deal, and Screen1$Initialize reads pictures from this
        // table, so $define has to run first.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit10, LList.makeList(new Object[0], 0));
    }

    public Object Screen1$Initialize() throws Throwable {
        Screen1$frame0 frame = new Screen1$frame0();
        // The frame holds this list, and its per-picture procedure reads it as $cards.
        frame.$cards = LList.makeList(new Object[] {Card1, Card2, Card3, Card4, Card5, Card6, Card7, Card8}, 0);
        // yailForEach calls lambda$Fn10.apply1 once per card, and each call reaches
        // Screen1$frame0.lambda10proc through match1 and apply1 below.
        runtime.yailForEach(this.lambda$Fn10, frame.$cards);
        // This is the second pass, run once per picture; yailForEach returns null, which becomes
        // the handler's result.
        return runtime.yailForEach(frame.proc$Fn10, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    // Empties the pairs list first, so that the new deal does not add to the old one.
    public Object NewGameButton$Click() throws Throwable {
        runtime.addGlobalVarToCurrentFormEnvironment(Lit10, LList.makeList(new Object[0], 0));
        // From here on it runs the same two passes as Screen1$Initialize, but through selector 6
        // and Screen1$frame2.
        Screen1$frame2 frame = new Screen1$frame2();
        frame.$cards = LList.makeList(new Object[] {Card1, Card2, Card3, Card4, Card5, Card6, Card7, Card8}, 0);
        runtime.yailForEach(this.lambda$Fn15, frame.$cards);
        return runtime.yailForEach(frame.proc$Fn15, runtime.lookupGlobalVarInCurrentFormEnvironment(Lit11, runtime.$Stthe$Mnnull$Mnvalue$St));
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
        // Only 5 and 6 belong to this module; any other selector falls to ModuleBody.apply1, which
        // throws IllegalStateException.
        switch (moduleMethod.selector) {
        case 5:
            return Screen1$frame0.lambda10proc(argument);
        case 6:
            return Screen1$frame2.lambda15proc(argument);
        default:
            return super.apply1(moduleMethod, argument);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
        // Returning 0 tells ModuleMethod.apply1 that this module owns the selector, so it then
        // calls apply1 with the value1 and proc set here; for any other selector the superclass
        // gives -1.
        if (moduleMethod.selector != 5 && moduleMethod.selector != 6) {
            return super.match1(moduleMethod, argument, callContext);
        }
        callContext.value1 = argument;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
