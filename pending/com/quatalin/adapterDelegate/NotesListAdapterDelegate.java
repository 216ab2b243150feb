/*
 * Provides a removable note row type. isForViewType stores the position it is asked about, and
 * getViewHolder passes the controller, the removal callback and that last stored position to the
 * new holder.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.NotesListViewHolder;

import java.util.List;

public class NotesListAdapterDelegate implements AdapterDelegate<NotesListViewHolder> {
    Controller controller;
    INoteListCallback callback;
    /**
     * Holds 0 until the first isForViewType call.
     */
    int position;

    public NotesListAdapterDelegate(Controller controller, INoteListCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        this.position = position;
        return true;
    }

    @NonNull
    @Override
    public NotesListViewHolder getViewHolder(View view) {
        return new NotesListViewHolder(controller, view, callback, position);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_notes_view;
    }

    /**
     * The delegate only forwards this same callback instance to every holder it creates.
     */
    public interface INoteListCallback {
        void removeNote(int position);
    }
}
