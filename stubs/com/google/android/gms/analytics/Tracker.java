// Stand-in for Google Analytics' Tracker (com.google.android.gms:play-services-analytics): the
// registry serves no version whose classes are there (its -impl is refused). Analytics stand-in:
// a hit is dropped.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    public void send(Map<String, String> params) {
    }
}
