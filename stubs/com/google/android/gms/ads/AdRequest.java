// Stand-in for com.google.android.gms:play-services-ads (AdRequest): the registry serves no
// version that holds the API the app uses.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
