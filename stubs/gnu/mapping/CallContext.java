// Stands in for Kawa's gnu.mapping.CallContext, with only the fields that match1 sets.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    public int pc;
}
