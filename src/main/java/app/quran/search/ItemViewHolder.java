/*
 * A bare row holder: the constructor does not set binding, so whoever creates it must assign the
 * field.
 */
package app.quran.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.QuranSearchBinding3;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public QuranSearchBinding3 binding;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
