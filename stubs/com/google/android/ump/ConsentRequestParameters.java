// Stand-in for com.google.android.ump:user-messaging-platform (ConsentRequestParameters), which
// no registry serves.
package com.google.android.ump;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
