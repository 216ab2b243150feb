package com.quatalin.common;

import android.widget.ImageView;

/**
 * Binding adapter for the alriro player's repeat button: fully opaque while repeat is on (any
 * non-zero repeat value), half transparent while it is off (0).
 */
public final class ButtonBindings {
    private ButtonBindings() {
    }

    public static void setButtonAlpha(ImageView button, int repeatValue) {
        button.setAlpha(repeatValue != 0 ? 1.0f : 0.5f);
    }
}
