/*
 * Writes display properties onto a card component and hands cards from $cards to pictures.
 * lambda15proc sets four checked properties, the last to "cover.png"; lambda16proc creates a
 * Screen1$frame2$1frame3 for a picture and has it draw cards from $cards. Selector 4 sends apply1
 * and match1 to lambda16proc.
 */
package valvadex.ai_maren_schouten.memory_cards;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2 extends ModuleBody {
    /**
     * Cards still available; every inner frame made here draws from and removes from this list.
     */
    Object $cards;
    final ModuleMethod proc$Fn15 = new ModuleMethod(this, 4, Screen1.Lit65, 4097);

    public static Object lambda15proc(Object card) throws Throwable {
        // Every write verifies the card is of component type Lit13 and coerces the value to the
        // last argument's type; here Lit14 becomes true.
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit14, Boolean.TRUE, Screen1.Lit15);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit16, Screen1.Lit17, Screen1.Lit18);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit19, Screen1.Lit20, Screen1.Lit18);
        return runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit21, "cover.png", Screen1.Lit22);
    }

    public Object lambda16proc(Object pic) throws Throwable {
        // One frame per picture keeps pic separate for each call while the card list stays shared
        // through outer.
        Screen1$frame2$1frame3 frame = new Screen1$frame2$1frame3();
        frame.outer = this;
        frame.pic = pic;
        // Calls pickCard once per number from Lit62 to Lit63 stepping by Lit62; if that yields two
        // numbers, cards A, B, C could give [C, pic] and [A, pic], leaving B.
        return runtime.yailForRange(frame.pickCardMethod, Screen1.Lit62, Screen1.Lit63, Screen1.Lit62);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
        return moduleMethod.selector == 4 ? lambda16proc(argument) : super.apply1(moduleMethod, argument);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match1(moduleMethod, argument, callContext);
        }
        // Records the argument and procedure for apply1 and returns 0 to accept the call.
        callContext.value1 = argument;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
