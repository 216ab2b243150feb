package app.dallerex;

import android.view.View;

// Row-tap handler: passes the tapped position to the hosting activity.
public final class SabaqClickListener implements View.OnClickListener {

    public final SabaqAdapter adapter;
    /**
     * Captured at bind time. Every bind installs a fresh listener, so this matches the row's
     * current position.
     */
    public final int position;

    public SabaqClickListener(SabaqAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        adapter.activity.onSelected(position);
    }
}
