// Stands in for Kawa's kawa.lib.strings, with only what this screen calls: the Kawa served by
// Maven Central has no static stringAppend.
package kawa.lib;

public class strings {
    // The text of each argument, joined.
    public static String stringAppend(Object... arguments) {
        StringBuilder text = new StringBuilder();
        for (Object argument : arguments) {
            text.append(argument);
        }
        return text.toString();
    }
}
