/*
 * Hosts a ListOfSubjectFragmentView and carries a topic list and a source-language string into it
 * through fragment arguments. newInstance stores them under "agr_list" and "agr_list_lang".
 * onCreate copies them into the public fields mTopicList and mSourceLanguage, which stay null when
 * no arguments were set.
 */
package com.quatalin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.view.ListOfSubjectFragmentView;

import java.util.ArrayList;

public class ListOfSubjectFragment extends BaseFragment {
    /**
     * Filled in onCreate, so it is null before onCreate runs or when the fragment was not built
     * through newInstance.
     */
    public ArrayList<String> mTopicList;
    public String mSourceLanguage;


    public ListOfSubjectFragment() {
        // Required empty public constructor
    }


    public static ListOfSubjectFragment newInstance(ArrayList<String> list, String sourceLang) {
        ListOfSubjectFragment fragment = new ListOfSubjectFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("agr_list", list);
        args.putString("agr_list_lang", sourceLang);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTopicList = getArguments().getStringArrayList("agr_list");
            mSourceLanguage = getArguments().getString("agr_list_lang");

        }
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        // The new view is returned without being assigned to the inherited view field here.
        return new ListOfSubjectFragmentView(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }


}
