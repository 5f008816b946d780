// Stands in for App Inventor's YailRuntimeError, the error that a block raises at run time. App
// Inventor is the host that loads this screen on a phone, and no registry serves it.
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException {
    /**
     * App Inventor exposes this through getErrorType instead.
     */
    public final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }
}
