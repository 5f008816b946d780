// Stands in for Kawa's gnu.expr.ModuleMethod, with only what this screen calls: the Kawa served by
// Maven Central takes a String name where the frames pass null.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * One procedure of a module, named by its selector. name and numArgs are not used here.
 */
public class ModuleMethod {
    final ModuleBody module;
    public final int selector;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
    }

    // match1 records the argument and returns 0 when the module owns the selector, then apply1 runs
    // with what it recorded.
    public Object apply1(Object argument) throws Throwable {
        CallContext callContext = new CallContext();
        if (module.match1(this, argument, callContext) != 0) {
            return module.apply1(this, argument);
        }
        return module.apply1(callContext.proc, callContext.value1);
    }
}
