// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// A list row's holder: bind fills the row from its item.
package com.avialdo.android.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
