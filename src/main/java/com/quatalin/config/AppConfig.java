/*
 * Holds one mutable static flag, isAdLoaded, shared process-wide and initially false.
 */
package com.quatalin.config;

public class AppConfig {
    public static boolean isAdLoaded = false;

}
