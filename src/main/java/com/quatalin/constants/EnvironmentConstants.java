package com.quatalin.constants;

public final class EnvironmentConstants {

    /**
     * Has no trailing slash, so appended paths must start with one.
     */
    public static final String APP_BASEURL = "https://www.google.com.pk";

    private EnvironmentConstants()
    {
        // Private constructor to prevent instantiation
    }
}
