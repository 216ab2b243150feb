/*
 * Shows the details of Alriro entries. One factory stores a search mode and keyword under plain
 * keys. The other stores a JSON list of TblAlriroEntity, a start index and the search terms. In
 * onCreate the fragment decodes that JSON with Utilities.getObjectFromGSON, copies the entries
 * into a fresh list on the AlriroDetailFragmentView, and sets the index the view starts from. The
 * view's list and index are therefore filled only when onCreate runs with arguments.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.common.Utilities;
import com.quatalin.entity.TblAlriroEntity;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.AlriroDetailFragmentView;

import java.util.ArrayList;
import java.util.Collections;

public class AlriroDetailFragment extends BaseFragment {


    public static AlriroDetailFragment newInstance(String searchBy , String keyWord) {
        AlriroDetailFragment fragment = new AlriroDetailFragment();
        Bundle args = new Bundle();
        args.putString("param1", searchBy);
        args.putString("param2", keyWord);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search mode read from SEARCH_BY in onCreate; null when no arguments were set or that key is
     * absent.
     */
    public String mSearchBy;

    /**
     * param1 is a JSON array of TblAlriroEntity and param2 the index shown first. Note the order:
     * param3 is the keyword and param4 the search mode.
     */
    public static AlriroDetailFragment newInstance(String param1, int param2, String param3 ,String param4) {
        AlriroDetailFragment fragment = new AlriroDetailFragment();
        Bundle args = new Bundle();
        args.putString("ALRIRO_OBJECT", param1);
        args.putInt("CURRENT_INDEX", param2);
        args.putString("SEARCH_BY", param4);
        args.putString("KEY_WORD", param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        // Each call makes a new view for the controller; onCreate casts view back to this type.
        return new AlriroDetailFragmentView(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for this fragment to take part in the options menu.
        setHasOptionsMenu(true);
        if (getArguments() != null) {
            ((AlriroDetailFragmentView) view).mList =new  ArrayList < > ();
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
            String mKeyWord = getArguments().getString("KEY_WORD");
            mSearchBy = getArguments().getString("SEARCH_BY");
            // The JSON array becomes an entity array, and Collections.addAll appends it in array
            // order, so CURRENT_INDEX counts positions in that same order. Example: for a
            // three-entry array with CURRENT_INDEX 2, the view starts on the last entry.
            TblAlriroEntity[] list = Utilities.getObjectFromGSON(getArguments().getString("ALRIRO_OBJECT"), TblAlriroEntity[].class);
            Collections.addAll(((AlriroDetailFragmentView) view).mList, list);
            ((AlriroDetailFragmentView) view).mAlriroIndex = getArguments().getInt("CURRENT_INDEX");
        }
    }
}
