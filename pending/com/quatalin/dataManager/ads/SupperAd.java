/*
 * A mutable holder that maps string keys to Ads objects, exposed both as a public field and
 * through a getter and setter.
 */
package com.quatalin.dataManager.ads;

import java.util.Map;

public class SupperAd {

    public Map<String, Ads> adsMap;

    public Map<String, Ads> getAdsMap() {
        return adsMap;
    }

    public void setAdsMap(Map<String, Ads> adsMap) {
        this.adsMap = adsMap;
    }
}
