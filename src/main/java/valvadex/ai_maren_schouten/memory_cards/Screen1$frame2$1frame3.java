/*
 * Picks cards at random from the $cards list of a Screen1$frame2 and logs each pick together with
 * a picture. Screen1$frame2.lambda16proc fills pic and outer and then loops pickCard over a range,
 * and selector 3 is how apply1 and match1 find pickCard.
 */
package valvadex.ai_maren_schouten.memory_cards;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame2$1frame3 extends ModuleBody {
    /**
     * Picture set once by lambda16proc and stored beside every card this frame picks.
     */
    Object pic;
    final ModuleMethod pickCardMethod;
    /**
     * Holder of the card list this frame draws from; removals here are seen by any later frame
     * from the same holder.
     */
    Screen1$frame2 outer;

    public Screen1$frame2$1frame3() {
        // Selector 3 ties this method to pickCard in apply1 and match1.
        this.pickCardMethod = new ModuleMethod(this, 3, null, 4097);
    }

    // Picks a random remaining card, pairs it with the picture and removes it from the remaining cards
    Object pickCard(Object number) throws Throwable {
        Object card = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(this.outer.$cards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit55), " is not bound in the current context"), "Unbound Variable") : this.outer.$cards), Screen1.Lit68, "pick random item");
        // Adds a list of card then picture to the global Lit10, fetched from the form environment
        // and falling back to the null value.
        runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, this.pic instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit57), " is not bound in the current context"), "Unbound Variable") : this.pic), Screen1.Lit69, "make a list")), Screen1.Lit70, "add items to list");
        Object cardList = this.outer.$cards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit55), " is not bound in the current context"), "Unbound Variable") : this.outer.$cards;
        // A Package stands for an unbound variable and is turned into an "Unbound Variable"
        // runtime error rather than used.
        if (card instanceof Package) {
            card = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable");
        }
        // The picked card is removed at the index found for it, so later calls draw only from what
        // remains; picking C from A, B, C leaves A, B.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(cardList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(card, this.outer.$cards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit55), " is not bound in the current context"), "Unbound Variable") : this.outer.$cards), Screen1.Lit71, "index in list")), Screen1.Lit72, "remove list item");
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
        return moduleMethod.selector == 3 ? pickCard(argument) : super.apply1(moduleMethod, argument);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
        if (moduleMethod.selector != 3) {
            return super.match1(moduleMethod, argument, callContext);
        }
        // Saves the argument and procedure so apply1 can run pickCard; 0 signals the match
        // succeeded.
        callContext.value1 = argument;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
