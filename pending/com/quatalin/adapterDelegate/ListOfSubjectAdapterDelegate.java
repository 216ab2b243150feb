/*
 * Supplies a subject row type whose layout is chosen by a language flag set at construction; every
 * position matches and holders are built from the View alone.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.ListOfSubjectViewHolder;

import java.util.List;

public class ListOfSubjectAdapterDelegate  implements AdapterDelegate<ListOfSubjectViewHolder> {
    Controller controller;
    boolean isUrdu;
    public ListOfSubjectAdapterDelegate(Controller controller,boolean isUrdu) {
        this.controller = controller;
        this.isUrdu=isUrdu;
    }
    @Override
    public int getLayoutRes() {
        // When true the row_urdu layout is used, otherwise row_english; the choice is the same for
        // every row of this delegate.
        if (isUrdu){
            return R.layout.row_urdu;
        }else {
            return R.layout.row_english;
        }

    }
    @NonNull
    @Override
    public ListOfSubjectViewHolder getViewHolder(View view) {
        return new ListOfSubjectViewHolder(view);
    }
    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }
}
