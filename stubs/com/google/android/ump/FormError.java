// Stand-in for com.google.android.ump:user-messaging-platform (FormError), which no registry
// serves. The stand-in never fails, so nothing creates one.
package com.google.android.ump;

public class FormError {

    private final int errorCode;
    private final String message;

    private FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
