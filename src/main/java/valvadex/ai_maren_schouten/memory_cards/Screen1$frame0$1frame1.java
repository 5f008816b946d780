/*
 * Deals cards out of the $cards list of a Screen1$frame0 one at a time and records each dealt card
 * beside a picture. Screen1$frame0.lambda11proc sets pic and outer, then repeats pickCard over a
 * range; apply1 and match1 route selector 1 back to pickCard.
 */
package valvadex.ai_maren_schouten.memory_cards;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0$1frame1 extends ModuleBody {
  /**
   * Picture given by lambda11proc; every card this frame picks is paired with it.
   */
  Object pic;
  final ModuleMethod pickCardMethod;
  /**
   * Owner of the card list; pickCard reads it and shrinks it, so another frame made from the same
   * owner cannot pick a removed card.
   */
  Screen1$frame0 outer;

  public Screen1$frame0$1frame1() {
    // Selector 1 is the key that apply1 and match1 compare to reach pickCard.
    this.pickCardMethod = new ModuleMethod(this, 1, null, 4097);
  }

  // Picks a random remaining card, pairs it with the picture and removes it from the remaining cards
  Object pickCard(Object number) throws Throwable {
    Object card = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnpick$Mnrandom, LList.list1(this.outer.$cards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit55), " is not bound in the current context"), "Unbound Variable") : this.outer.$cards), Screen1.Lit56, "pick random item");
    // Appends a two-item list, card then picture, to the global Lit10, looked up in the form
    // environment with the null value as fallback.
    runtime.callYailPrimitive(runtime.yail$Mnlist$Mnadd$Mnto$Mnlist$Ex, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit10, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list2(card instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable") : card, this.pic instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit57), " is not bound in the current context"), "Unbound Variable") : this.pic), Screen1.Lit58, "make a list")), Screen1.Lit59, "add items to list");
    Object cardList = this.outer.$cards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit55), " is not bound in the current context"), "Unbound Variable") : this.outer.$cards;
    // A Package value marks an unbound variable, so this raises the "Unbound Variable" error
    // instead of passing the value on.
    if (card instanceof Package) {
      card = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit12), " is not bound in the current context"), "Unbound Variable");
    }
    // Removing the card at the position index in list reports keeps it from being picked again;
    // with cards A, B, C and B picked, the list becomes A, C.
    return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnremove$Mnitem$Ex, LList.list2(cardList, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(card, this.outer.$cards instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit55), " is not bound in the current context"), "Unbound Variable") : this.outer.$cards), Screen1.Lit60, "index in list")), Screen1.Lit61, "remove list item");
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
    return moduleMethod.selector == 1 ? pickCard(argument) : super.apply1(moduleMethod, argument);
  }

  @Override
  public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
    if (moduleMethod.selector != 1) {
      return super.match1(moduleMethod, argument, callContext);
    }
    // Keeps the argument and procedure for the later call; 0 reports a successful match.
    callContext.value1 = argument;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }
}
