/*
 * Forwards a tap on a greeting image to the adapter's SelectionListener, with the position
 * captured when the row was bound.
 */
package app.adapters;

import android.view.View;

public final class GreetingImageClickListener implements View.OnClickListener {
    public final GreetingImagesAdapter adapter;

    public final int i;

    @Override
    public final void onClick(View view) {
        int position = this.i;
        adapter.listener.onSelected(position);
    }

    public GreetingImageClickListener(GreetingImagesAdapter adapter, int i) {
        this.adapter = adapter;
        this.i = i;
    }
}
