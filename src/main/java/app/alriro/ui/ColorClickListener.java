/*
 * Handles a tap on a color swatch. It records the row's current position as the selection, redraws
 * every swatch so the marker moves, then passes the position to the adapter's color callback.
 */
package app.alriro.ui;

import android.view.View;

public final class ColorClickListener implements View.OnClickListener {

    public final ColorPickerAdapter adapter;
    public final ColorViewHolder holder;

    public ColorClickListener(ColorPickerAdapter adapter, ColorViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time rather than at bind time, so a row that has moved
        // reports where it is now.
        int position = holder.getBindingAdapterPosition();
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onColorSelected.invoke(adapter.selectedPosition);
    }
}
