// Stand-in for com.google.android.gms:play-services-ads (MobileAds): the registry serves no
// version that holds the API the app uses. Ads stand-in: there is nothing to initialize.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
