/*
 * Constants: a default of 0 and the tap timeout in milliseconds, read from ViewConfiguration once
 * when the class initializes.
 */
package app.format;

import android.view.ViewConfiguration;

public final class ViewConfigurationDefaults {
    public static final int defaultValue = 0;

    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
}
