/*
 * Provides a removable bookmark row type whose holders get the controller, a removal callback and
 * a row position. isForViewType records the position it is asked about, and getViewHolder passes
 * the last recorded position to the new holder, so the two must run in that order.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.BookmarkViewHolder;

import java.util.List;

public class BookmarkAdapterDelegate implements AdapterDelegate<BookmarkViewHolder> {
    Controller controller;
    IBookmarkListCallback callback;
    /**
     * Holds 0 until isForViewType first runs.
     */
    int position;

    public BookmarkAdapterDelegate(Controller controller, IBookmarkListCallback callback) {
        this.callback = callback;
        this.controller = controller;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        this.position = position;
        return true;
    }

    @NonNull
    @Override
    public BookmarkViewHolder getViewHolder(View view) {
        return new BookmarkViewHolder(controller, view, callback, position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_bookmarks;
    }

    public interface IBookmarkListCallback {
        void removeBookmark(int position);
    }
}
