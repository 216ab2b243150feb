/*
 * Holds one endpoint prefix ending at "date=", so the date value must be appended.
 */
package com.quatalin.constants;

public class ServiceConstant {
    public static final String URL_FETCH_HIJRI_DATE = "http://api.aladhan.com/gToH?date=";
}
