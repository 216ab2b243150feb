/*
 * Shows the chapters of one book. newInstance packs the book id into the arguments, and onCreate
 * copies it into mBookId. Once the activity exists, onActivityCreated tells the
 * AlriroChapterListFragmentView built by getViewForController to load its data from the database.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.model.AlriroSearch;
import com.quatalin.view.AlriroChapterListFragmentView;

public class AlriroChapterListFragment extends BaseFragment {

    /**
     * Written only in onCreate; nothing else in this class changes it.
     */
    public int mBookId;

    /**
     * The book id is stored under AlriroSearch.BOOK_ID. Without arguments, mBookId stays 0.
     */
    public static AlriroChapterListFragment newInstance(int bookId) {
        AlriroChapterListFragment fragment = new AlriroChapterListFragment();
        Bundle args = new Bundle();
        args.putInt(AlriroSearch.BOOK_ID, bookId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        // A new view bound to the given controller; the cast in onActivityCreated depends on this
        // exact type being returned.
        return new AlriroChapterListFragmentView(controller);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mBookId = getArguments().getInt(AlriroSearch.BOOK_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The superclass runs first, and only then does the typed view start its database load.
        super.onActivityCreated(savedInstanceState);
        ((AlriroChapterListFragmentView) view).getDataFromDataBase();

    }
}
