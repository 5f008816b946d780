/*
 * Sets display properties on a card component and deals cards from $cards to pictures.
 * lambda10proc writes four checked properties on one card, ending with "cover.png"; lambda11proc
 * builds a fresh Screen1$frame0$1frame1 for a picture and lets it pick cards from $cards. Selector
 * 2 routes apply1 and match1 to lambda11proc.
 */
package valvadex.ai_maren_schouten.memory_cards;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
    /**
     * Card list shared by every inner frame made here; each pickCard call takes one entry out.
     */
    Object $cards;
    final ModuleMethod proc$Fn10 = new ModuleMethod(this, 2, Screen1.Lit65, 4097);

    public static Object lambda10proc(Object card) throws Throwable {
        // Each write checks the card against component type Lit13 and coerces the value to the
        // type given last; this one sets Lit14 to true.
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit14, Boolean.TRUE, Screen1.Lit15);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit16, Screen1.Lit17, Screen1.Lit18);
        runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit19, Screen1.Lit20, Screen1.Lit18);
        return runtime.setAndCoercePropertyAndCheck$Ex(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, Screen1.Lit13, Screen1.Lit21, "cover.png", Screen1.Lit22);
    }

    public Object lambda11proc(Object pic) throws Throwable {
        // A new frame per call keeps this picture in its own pic field while outer lets all frames
        // share one card list.
        Screen1$frame0$1frame1 frame = new Screen1$frame0$1frame1();
        frame.outer = this;
        frame.pic = pic;
        // Repeats pickCard for each number from Lit62 to Lit63 in steps of Lit62, pairing the
        // picture with one card per number; with two numbers, cards A, B, C could lose B then A,
        // adding [B, pic] and [A, pic].
        return runtime.yailForRange(frame.pickCardMethod, Screen1.Lit62, Screen1.Lit63, Screen1.Lit62);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
        return moduleMethod.selector == 2 ? lambda11proc(argument) : super.apply1(moduleMethod, argument);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
        if (moduleMethod.selector != 2) {
            return super.match1(moduleMethod, argument, callContext);
        }
        // Stores what apply1 will need and returns 0 to report the match.
        callContext.value1 = argument;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
