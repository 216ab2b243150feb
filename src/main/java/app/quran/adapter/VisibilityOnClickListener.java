/*
 * Makes the stored view visible on any click, whichever view was clicked; 0 is View.VISIBLE.
 */
package app.quran.adapter;

import android.view.View;

public final class VisibilityOnClickListener implements View.OnClickListener {
    public final View button;

    public VisibilityOnClickListener(View view) {
        this.button = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.button.setVisibility(0);
    }
}
