package app.hajumrah;

import android.view.View;

/**
 * The Haj/Umrah screen's root click listener: it takes the click and does nothing with it, so a
 * tap on the empty parts of the screen does not reach the views behind it.
 */
public final class HajUmrahClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public HajUmrahClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
