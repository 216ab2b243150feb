/*
 * Draws the places held in the PlacesActivity model on a MyMapView. onCreate finds the map and
 * registers this view as its gesture listener. refreshView and the onMapRefresh callback run the
 * same check and draw the model's whole place list, while the three movement callbacks do nothing.
 */
package com.quatalin.view;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.PlacesActivity;
import com.quatalin.components.MyMapView;
import com.quatalin.entity.PlacesEntity;

import java.util.ArrayList;
import java.util.List;

public class PlaceMapFragmentView extends BaseView implements MyMapView.onMapGestureChangeListener {

    MyMapView mapView;
    /**
     * Starts empty and is replaced by the model's list each time places are drawn.
     */
    List<PlacesEntity> placeList = new ArrayList<>();


    public PlaceMapFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_place_map_fragment;
    }

    @Override
    protected void onCreate() {
        mapView = (MyMapView) findViewById(R.id.myMapView);
        mapView.setMapStateListener(this);
    }

    @Override
    protected void setActionListeners() {
    }

    public void refreshView() {
        // Draws only when a model exists and its list has at least one place; an empty list leaves
        // the map as last drawn. size() is called directly, so getPlacesEntityList must not return
        // null, and the activity must be a PlacesActivity.
        if (((PlacesActivity) getBaseActivity()).getModel() != null && ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList().size() > 0) {
            placeList = ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList();
            mapView.drawAll(placeList);
        }
    }

    @Override
    public void movedByUser() {

    }

    @Override
    public void movedByApp() {

    }

    @Override
    public void movedByCameraTap() {

    }

    @Override
    public void onMapRefresh() {
        // Same check and draw as refreshView, run when the map itself asks for a refresh.
        if (((PlacesActivity) getBaseActivity()).getModel() != null && ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList().size() > 0) {
            placeList = ((PlacesActivity) getBaseActivity()).getModel().getPlacesEntityList();
            mapView.drawAll(placeList);
        }
    }
}
