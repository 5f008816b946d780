// Stands in for Kawa's gnu.expr.ModuleBody, with only what this screen calls: the Kawa served by
// Maven Central has no match1.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module whose procedures are ModuleMethods told apart by selector. A subclass answers its own
 * selectors and hands the rest to these defaults, which own none.
 */
public abstract class ModuleBody {
    public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
        throw new IllegalStateException(getClass().getName() + " has no procedure with selector " + moduleMethod.selector);
    }

    // A non-zero result reports that this module has no procedure with that selector.
    public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
        return -1;
    }
}
