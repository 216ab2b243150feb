/*
 * Supplies a search-result row type: every position matches, each row uses the row_list_alriro
 * layout, and each holder is built from the stored controller, search language and keyword.
 */
package com.quatalin.adapterDelegate;

import android.support.annotation.NonNull;
import android.view.View;

import com.avialdo.android.adapters.AdapterDelegate;
import com.avialdo.android.interfaces.Controller;
import com.quatalin.R;
import com.quatalin.viewHolder.AlriroListViewHolder;

import java.util.List;

public class AlriroListAdapterDelegate implements AdapterDelegate<AlriroListViewHolder> {
    Controller controller;
    String keyWord;
    String searchLanguage;

    public AlriroListAdapterDelegate(Controller controller, String searchLanguage, String keyWord) {
        this.controller = controller;
        this.searchLanguage = searchLanguage;
        this.keyWord = keyWord;
    }

    @NonNull
    @Override
    public AlriroListViewHolder getViewHolder(View view) {
        // Every holder this delegate creates receives the same language and keyword strings stored
        // at construction; the constructor takes language before keyword.
        return new AlriroListViewHolder(controller, view, searchLanguage, keyWord);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.row_list_alriro;
    }

    @Override
    public boolean isForViewType(@NonNull List list, int position) {
        return true;
    }
}
