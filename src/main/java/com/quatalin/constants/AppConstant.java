/*
 * Static strings for ad ids, the Play Store link and an ad-inquiry email, plus a fixed list of
 * country names; each string is a compile-time constant and the array is a static final reference.
 */
package com.quatalin.constants;

public class AppConstant {

    /**
     * The app-level id uses a "~" separator, while both ad-unit ids use "/", following AdMob's id
     * format.
     */
    public static final String ADS_ID = "ca-app-pub-0000000000000000~0000000000";
    public static final String INTERESTITIAL_ADS_ID = "ca-app-pub-0000000000000000/0000000000";

    public static final String ADVIEW_ADS_ID = "ca-app-pub-3940256099942544/6300978111";

    /**
     * Play Store listing for the package id com.quatalin.
     */
    public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.quatalin";

    /**
     * Two recipients, a subject and body text for an email about placing an ad.
     */
    public static final String ADS_EMAIL_TO_1 = "support@mail.example";
    public static final String ADS_EMAIL_TO_2 = "contact@mail.example";
    public static final String ADS_EMAIL_SUBJECT = "ADS: Place an Ad";
    public static final String ADS_EMAIL_TEXT = "Kindly write your message below and provide as much information as you can.";
    /**
     * Holds 34 names in no sorted order; matches must use exact spelling, e.g. "The Comoros"
     * includes the article.
     */
    public static final String[] MUSLIM_COUNTRIES_ARR = {
            "Maldives",
            "Mauritania",
            "Afghanistan",
            "Tunisia",
            "Iran",
            "Western Sahara",
            "Iraq",
            "Morocco",
            "Yemen",
            "Somalia",
            "Mayotte",
            "Turkey",
            "The Comoros",
            "Niger",
            "Algeria",
            "Palestinian Territories",
            "Saudi Arabia",
            "Djibouti",
            "Sudan",
            "Azerbaijan",
            "Tajikistan",
            "Libya",
            "Uzbekistan",
            "Pakistan",
            "Senegal",
            "Bahrain",
            "United Arab Emirates",
            "Qatar",
            "Syria",
            "Egypt",
            "Indonesia",
            "Oman",
            "Bangladesh",
            "Turkmenistan"
    };
}
