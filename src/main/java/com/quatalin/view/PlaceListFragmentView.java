/*
 * Shows the places from the hosting PlacesActivity's model in an animated vertical list. A tap
 * asks the activity to switch to routing for that place. onCreate builds the list and adapter,
 * which setActionListeners then needs for attaching the click handler. refreshView loads the
 * model's current list into the same adapter.
 */
package com.quatalin.view;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.PlacesActivity;
import com.quatalin.adapterDelegate.PlaceListAdapterDelegate;
import com.quatalin.entity.PlacesEntity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class PlaceListFragmentView extends BaseView {
    RecyclerView placeRecycleList;
    /**
     * Starts empty, so the adapter has a list even when the activity has no model.
     */
    List<PlacesEntity> placeList = new ArrayList<>();
    BaseRecyclerAdapter adapter;

    public PlaceListFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_place_list_fragment;
    }

    @Override
    protected void onCreate() {
        initView();
    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            // data is the tapped list item, handed to the activity as a PlacesEntity.
            @Override
            public void onViewClicked(View view, Object data, int position) {
                ((PlacesActivity) getBaseActivity()).switchToRouting((PlacesEntity) data);
            }
        });
    }

    private void initView() {
        placeRecycleList = (RecyclerView) findViewById(R.id.place_list);

        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        placeRecycleList.setLayoutManager(manager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(placeRecycleList.getContext(),
                manager.getOrientation());

        placeRecycleList.addItemDecoration(dividerItemDecoration);

        // Without a model, the empty starting list is kept.
        if (((PlacesActivity) getBaseActivity()).getModel() != null) {
            placeList = ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList();
        }

        adapter = new BaseRecyclerAdapter<>(placeList);
        adapter.addAdapterDelegates(new PlaceListAdapterDelegate());
        // The list view gets the slide-in wrapper, but the inner adapter still holds the data and
        // the click listener, so refreshView updates go through it.
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);

        placeRecycleList.setAdapter(slideInBottomAnimationAdapter);
    }

    public void refreshView() {

        // Only a non-empty model list replaces placeList. With no model or an empty list, the
        // previous items are set again.
        if (((PlacesActivity) getBaseActivity()).getModel() != null && ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList().size() > 0) {
            placeList = ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList();
        }

        adapter.setDataList(placeList);
    }

}
