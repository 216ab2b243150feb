// Stand-in for the maker's in-house Android MVC framework (com.avialdo.android), which no
// registry serves.
// One kind of row of a BaseRecyclerAdapter: which positions it takes, its layout and its holder.
package com.avialdo.android.adapters;

import android.view.View;

import com.avialdo.android.viewholders.BaseViewHolder;

import java.util.List;

public interface AdapterDelegate<VH extends BaseViewHolder> {

    VH getViewHolder(View view);

    int getLayoutRes();

    boolean isForViewType(List<?> items, int position);
}
