/*
 * Lists Haj or Umrah guide titles for one language and opens the matching web link in an external
 * viewer on tap. The titles come from the HajUmrahListFragment controller's mList. Its mIsUrdu
 * flag, together with the hosting HajUmrahActivity's mSource, picks one of four URL string arrays.
 * The link used is the one at the clicked position, so each URL array must line up entry for entry
 * with its title array, and each tap that picks an array also sends an analytics event under Haj
 * or Umrah with the title.
 */
package com.quatalin.view;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.HajUmrahActivity;
import com.quatalin.adapterDelegate.HajUmrahListFragmentAdapterDelegate;
import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.fragment.HajUmrahListFragment;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HajUmrahListFragmentView extends BaseView {
    RecyclerView recyclerView;
    List<String> dataModel;
    BaseRecyclerAdapter adapter;

    public HajUmrahListFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        initRecyclerView();
    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View v, Object model, int position) {

                // The four branches cover each source and language pair; for example, an Umrah tap
                // on the Urdu tab at position 2 opens url_umrah_urdu[2] and reports under index 1.
                // The source is read from the activity, so this view must be hosted in a
                // HajUmrahActivity.
                String[] linkList = null;
                if (((HajUmrahActivity) getBaseActivity()).mSource == HajUmrahEnum.HAJ
                        && !((HajUmrahListFragment) controller).mIsUrdu) {
                    linkList = getBaseActivity().getResources().getStringArray(R.array.url_haj_english);
                    // model is the clicked String from dataModel, so toString yields the title
                    // itself.
                    setAnalytics(0, model.toString());
                } else if (((HajUmrahActivity) getBaseActivity()).mSource == HajUmrahEnum.HAJ &&
                        ((HajUmrahListFragment) controller).mIsUrdu) {
                    linkList = getBaseActivity().getResources().getStringArray(R.array.url_haj_urdu);
                    setAnalytics(0, model.toString());
                } else if (((HajUmrahActivity) getBaseActivity()).mSource == HajUmrahEnum.UMRAH
                        && !((HajUmrahListFragment) controller).mIsUrdu) {
                    linkList = getBaseActivity().getResources().getStringArray(R.array.url_umrah_english);
                    setAnalytics(1, model.toString());
                } else if (((HajUmrahActivity) getBaseActivity()).mSource == HajUmrahEnum.UMRAH
                        && ((HajUmrahListFragment) controller).mIsUrdu) {
                    linkList = getBaseActivity().getResources().getStringArray(R.array.url_umrah_urdu);
                    setAnalytics(1, model.toString());
                }
                getBaseActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(linkList[position])));
            }
        });
    }

    /**
     * Index 0 reports under the category "Haj" and any other value under "Umrah"; the label is the
     * title prefixed with "title :".
     */
    private void setAnalytics(int i, String title) {
        if (i == 0)
            GAUtils.setGoogleAnalyticsEvents("Haj", "View", "title :"+title);
        else {
            GAUtils.setGoogleAnalyticsEvents("Umrah", "View", "title :"+title);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_haj_umrah_list_fragment;
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        dataModel = getListData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());

        recyclerView.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, which for a LinearLayoutManager
        // built this way is vertical.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new BaseRecyclerAdapter(dataModel);
        // The delegate receives the same Urdu flag that the click handler reads, so the row
        // display and the link choice agree on the language.
        adapter.addAdapterDelegates(new HajUmrahListFragmentAdapterDelegate(getBaseActivity(), ((HajUmrahListFragment) controller).mIsUrdu));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the controller's array into a new ArrayList and assigns the field as a side effect;
     * initRecyclerView then assigns the same list to the field again.
     */
    private List<String> getListData() {
        dataModel = new ArrayList<>();
        dataModel.addAll(Arrays.asList(((HajUmrahListFragment) controller).mList));
        return dataModel;
    }
}
