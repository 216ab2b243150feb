// Stand-in for com.google.android.gms:play-services-ads (AdError): the registry serves no version
// that holds the API the app uses.
package com.google.android.gms.ads;

public class AdError {

    private final int code;
    private final String message;

    AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
