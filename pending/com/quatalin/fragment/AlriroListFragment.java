/*
 * Lists Alriro search results. The factory stores the search mode, keyword and type under
 * AlriroSearch keys, and onCreate copies them into public fields. The AlriroListFragmentView made
 * by getViewForController holds the result list, and getDataModelSize reports its size.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.common.Utilities;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.model.AlriroSearch;
import com.quatalin.view.AlriroListFragmentView;

public class AlriroListFragment extends BaseFragment {
    /**
     * These three fields stay null until onCreate finds arguments; mType holds the enum constant's
     * name as text, not the enum itself.
     */
    public String mKeyWord;
    public String mType;
    public String mSearchBy;

    /**
     * alriroType is stored by name() and read back as the string mType. A null alriroType throws
     * here.
     */
    public static AlriroListFragment newInstance(String searchBy , String keyword, Utilities.AlriroType alriroType) {
        AlriroListFragment fragment = new AlriroListFragment();
        Bundle args = new Bundle();
        args.putString(AlriroSearch.SEARCH_BY, searchBy);
        args.putString(AlriroSearch.KEYWORD, keyword);
        args.putString(AlriroSearch.ALRIRO_TYPE, alriroType.name());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        // Each call makes a fresh view for the controller; getDataModelSize casts view back to
        // this type.
        return new AlriroListFragmentView(controller);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            mKeyWord = getArguments().getString(AlriroSearch.KEYWORD);
            mType = getArguments().getString(AlriroSearch.ALRIRO_TYPE);
            mSearchBy = getArguments().getString(AlriroSearch.SEARCH_BY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Reads the size of the view's dataModel, so the count is only as current as the last data
     * loaded into it.
     */
    public int getDataModelSize() {
        return ((AlriroListFragmentView) view).dataModel.size();
    }
}
