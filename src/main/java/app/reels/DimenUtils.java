/*
 * Converts dp to pixels by the system display density, rounding by adding 0.5.
 */
package app.reels;

import android.content.res.Resources;

public final class DimenUtils {

    public static final int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }
}
