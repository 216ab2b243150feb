/*
 * Shows a grid of hadith book entries plus a bookmark entry under a sub-header, and opens either
 * the chapter list for the chosen book or the bookmark screen. onCreate builds the fixed entry
 * list and then the grid adapter over it. setActionListeners attaches the click handler to that
 * adapter, so init must have run first. Each entry's tag decides where a tap goes: a numeric tag
 * becomes the book id extra, and the tag "Bookmark" opens bookmarks instead. The view's pause and
 * resume callbacks are passed on to the sub-header.
 */
package com.quatalin.view;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AlriroBookmarkActivity;
import com.quatalin.activity.AlriroChapterListActivity;
import com.quatalin.adapterDelegate.ListItemAdapterDeleagte;
import com.quatalin.components.SubHeader;
import com.quatalin.entity.ListItemEntity;
import com.quatalin.fragment.HadithsFragment;
import com.quatalin.model.AlriroSearch;

import java.util.ArrayList;
import java.util.List;

public class HadithsFragmentView extends BaseView {

    BaseRecyclerAdapter adapter;
    RecyclerView recyclerView;
    List<ListItemEntity> dataModel;
    private SubHeader subHeader;

    public HadithsFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        init();
    }


    /**
     * The list data is filled before the adapter is created because the adapter is constructed
     * over dataModel. The column count comes from an integer resource, so it can differ per
     * configuration.
     */
    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        subHeader = (SubHeader) findViewById(R.id.subHeader);
        subHeader.setData(getBaseActivity());
        subHeader.setBackground(R.drawable.hadeess_bg);

        setListData();
        int columnCount = getBaseActivity().getResources().getInteger(R.integer.columnCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseActivity(), columnCount);
        recyclerView.setLayoutManager(layoutManager);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new ListItemAdapterDeleagte(getBaseActivity()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tags "1" through "9" are parsed into book ids by parseBookId, so each book tag must stay a
     * plain integer string. Some icons are shared by more than one book. The bookmark entry comes
     * last and is the only one with a non-numeric tag.
     */
    private void setListData() {
        dataModel = new ArrayList<>();
        dataModel.add(new ListItemEntity(getString(R.string.name_bukhari), R.drawable.ic_alriro_one, "1"));
        dataModel.add(new ListItemEntity(getString(R.string.name_muslim), R.drawable.ic_alriro_two, "2"));
        dataModel.add(new ListItemEntity(getString(R.string.name_tarmezi), R.drawable.ic_alriro_three, "3"));
        dataModel.add(new ListItemEntity(getString(R.string.name_dawood), R.drawable.ic_alriro_four, "4"));
        dataModel.add(new ListItemEntity(getString(R.string.name_nisai), R.drawable.ic_alriro_five, "5"));
        dataModel.add(new ListItemEntity(getString(R.string.name_maja), R.drawable.ic_alriro_one, "6"));
        dataModel.add(new ListItemEntity(getString(R.string.name_silsila), R.drawable.ic_alriro_four, "7"));
        dataModel.add(new ListItemEntity(getString(R.string.name_musnad), R.drawable.ic_alriro_two, "8"));
        dataModel.add(new ListItemEntity(getString(R.string.name_miskat), R.drawable.ic_alriro_three, "9"));
        dataModel.add(new ListItemEntity(getString(R.string.bookmark), R.drawable.ic_bookmark, "Bookmark"));

    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View v, Object model, int position) {
                ListItemEntity entity = (ListItemEntity) model;
                // The bookmark check runs first, so the one non-numeric tag never reaches
                // Integer.parseInt; the match ignores case.
                if ((entity.getTag()).equalsIgnoreCase(("Bookmark"))) {
                    ((HadithsFragment) controller).changeActivity(new Intent(getBaseActivity(), AlriroBookmarkActivity.class), false);
                } else {

                    parseBookId(entity);
                }

            }
        });
    }

    /**
     * Example: the entry tagged "3" starts the chapter list activity with AlriroSearch.BOOK_ID set
     * to the int 3. The controller must be a HadithsFragment for the cast to hold.
     */
    private void parseBookId(ListItemEntity entity) {
        Intent i = new Intent(getBaseActivity(), AlriroChapterListActivity.class);
        i.putExtra(AlriroSearch.BOOK_ID, Integer.parseInt(entity.getTag()));
        ((HadithsFragment) controller).changeActivity(i, false);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_hadith_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // subHeader is assigned in init, so these forwards assume onCreate has already run.
        subHeader.onViewResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        subHeader.onViewPause();
    }
}
