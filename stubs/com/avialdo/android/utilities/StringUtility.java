// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
package com.avialdo.android.utilities;

public final class StringUtility {

    private StringUtility() {
    }

    public static boolean isEmptyOrNull(String text) {
        return text == null || text.isEmpty();
    }
}
