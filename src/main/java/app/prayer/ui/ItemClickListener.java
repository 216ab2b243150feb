/*
 * Click listener that hands a position, fixed when it was created, to a callback each time the
 * view is clicked; the int is boxed to Integer.
 */
package app.prayer.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements View.OnClickListener {
    public final Function1 listener;
    public final int position;

    public ItemClickListener(Function1 listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.invoke(this.position);
    }
}
