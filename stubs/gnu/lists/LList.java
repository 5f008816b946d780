// Stands in for Kawa's gnu.lists.LList, with only what this screen calls. It is also the list type
// of the App Inventor stand-in, for argument lists and block lists alike.
package gnu.lists;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Kawa's LList chains Pair cells; this one is a growable ArrayList.
 */
public class LList extends ArrayList<Object> {
    public static LList list1(Object first) {
        return makeList(new Object[] {first}, 0);
    }

    public static LList list2(Object first, Object second) {
        return makeList(new Object[] {first, second}, 0);
    }

    // A new list of the values from offset on.
    public static LList makeList(Object[] values, int offset) {
        LList list = new LList();
        list.addAll(Arrays.asList(values).subList(offset, values.length));
        return list;
    }
}
