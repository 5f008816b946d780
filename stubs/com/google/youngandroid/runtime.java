// Stands in for App Inventor's block runtime. App Inventor is the host that loads this screen on a
// phone, and no registry serves it. Only the calls of Screen1 and its frames, on LList lists.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kawa.lib.strings;

/**
 * The list primitives are ModuleMethods of one runtime module, and each takes its whole argument
 * list. The globals are those of the one screen that runs.
 */
public class runtime extends ModuleBody {
    static final runtime $instance = new runtime();
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnlist$Mnpick$Mnrandom = new ModuleMethod($instance, 2, "yail-list-pick-random", 4097);
    public static final ModuleMethod yail$Mnlist$Mnadd$Mnto$Mnlist$Ex = new ModuleMethod($instance, 3, "yail-list-add-to-list!", -4095);
    public static final ModuleMethod yail$Mnlist$Mnindex = new ModuleMethod($instance, 4, "yail-list-index", 8194);
    public static final ModuleMethod yail$Mnlist$Mnremove$Mnitem$Ex = new ModuleMethod($instance, 5, "yail-list-remove-item!", 8194);
    public static final Object $Stthe$Mnnull$Mnvalue$St = null;
    static final Map<Object, Object> globals = new HashMap<>();
    static final Random random = new Random();

    /**
     * App Inventor coerces the arguments to argumentTypes and names blockName in its errors; this
     * stub ignores both and passes the argument list on as it is.
     */
    public static Object callYailPrimitive(Object primitive, Object arguments, Object argumentTypes, Object blockName) throws Throwable {
        return ((ModuleMethod) primitive).apply1(arguments);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object argument) throws Throwable {
        List<Object> arguments = (LList) argument;
        switch (moduleMethod.selector) {
        case 1:
            return LList.makeList(arguments.toArray(), 0);
        case 2:
            List<Object> list = (LList) arguments.get(0);
            return list.isEmpty() ? signalRuntimeError("Pick random item: Attempt to pick a random element from an empty list", "Invalid list operation") : list.get(random.nextInt(list.size()));
        case 3:
            ((LList) arguments.get(0)).addAll(arguments.subList(1, arguments.size()));
            return $Stthe$Mnnull$Mnvalue$St;
        case 4:
            return ((LList) arguments.get(1)).indexOf(arguments.get(0)) + 1;
        case 5:
            List<Object> items = (LList) arguments.get(0);
            int index = ((Number) arguments.get(1)).intValue();
            if (index < 1 || index > items.size()) {
                signalRuntimeError(strings.stringAppend("Remove list item: Attempt to remove item ", index, " of a list of length ", items.size()), "Invalid list operation");
            }
            items.remove(index - 1);
            return $Stthe$Mnnull$Mnvalue$St;
        default:
            return super.apply1(moduleMethod, argument);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object argument, CallContext callContext) {
        if (moduleMethod.selector < 1 || moduleMethod.selector > 5) {
            return super.match1(moduleMethod, argument, callContext);
        }
        callContext.value1 = argument;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }

    // Calls body once per number from start to end by step, counting down when step is negative.
    public static Object yailForRange(Object body, Object start, Object end, Object step) throws Throwable {
        // Numbers are cut to int here, while App Inventor's for-range counts in the numbers as
        // given, fractions included.
        int last = ((Number) end).intValue();
        int by = ((Number) step).intValue();
        for (int number = ((Number) start).intValue(); by > 0 ? number <= last : number >= last; number += by) {
            ((ModuleMethod) body).apply1(number);
        }
        return $Stthe$Mnnull$Mnvalue$St;
    }

    // Calls body once per item of the list.
    public static Object yailForEach(Object body, Object list) throws Throwable {
        // A value that is not a list fails here with ClassCastException, where App Inventor raises
        // its own runtime error.
        for (Object item : (LList) list) {
            ((ModuleMethod) body).apply1(item);
        }
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) {
        globals.put(name, value);
        return $Stthe$Mnnull$Mnvalue$St;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) {
        return globals.getOrDefault(name, defaultValue);
    }

    // Sets the named property, once the component is seen to be of componentType. The value is
    // kept as it is given.
    public static Object setAndCoercePropertyAndCheck$Ex(Object component, Object componentType, Object property, Object value, Object propertyType) {
        if (!component.getClass().getSimpleName().equals(componentType)) {
            signalRuntimeError(strings.stringAppend("Property setter was expecting a ", componentType, " component but got ", getDisplayRepresentation(component)), "Problem with application");
        }
        ((Button) component).properties.put(property, value);
        return $Stthe$Mnnull$Mnvalue$St;
    }
}
