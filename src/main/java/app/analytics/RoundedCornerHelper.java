/*
 * Returns the window's rounded corner at position index 0, or null when absent.
 */
package app.analytics;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class RoundedCornerHelper {
    public static RoundedCorner getFirstRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }
}
