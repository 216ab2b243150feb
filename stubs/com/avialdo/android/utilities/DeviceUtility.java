// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
package com.avialdo.android.utilities;

import android.content.Context;

public final class DeviceUtility {

    private DeviceUtility() {
    }

    /** The id of the app's drawable of that name, or 0 where there is none. */
    public static int getDrawableFromString(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
