// Stands in for App Inventor's Button component. App Inventor is the host that loads this screen on
// a phone, and no registry serves it. Drawing the button is the phone's part and is not rebuilt:
// this one keeps the properties set on it so that they can be read back.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

public class Button {
    final String name;
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    /**
     * App Inventor's Button takes its container here, not a name.
     */
    public Button(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
