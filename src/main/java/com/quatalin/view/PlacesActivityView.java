/*
 * Runs the places screen for either masjids or halal places, switching between a list fragment and
 * a map fragment in one container. onCreate reads TYPE from the PlacesActivity controller and
 * shows the list first. navigateToMap and navigateToList each replace the container's content with
 * a new fragment using a fade transition. The toolbar title is chosen from TYPE.
 */
package com.quatalin.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.PlacesActivity;
import com.quatalin.components.CustomTextView;
import com.quatalin.fragment.PlaceListFragment;
import com.quatalin.fragment.PlaceMapFragment;

public class PlacesActivityView extends BaseView  {

    /**
     * 1 selects the masjid title; any other value, including the default 0 before onCreate sets
     * it, selects the halal title.
     */
    int TYPE;


    public PlacesActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_places_activity;
    }

    @Override
    protected void onCreate() {
        TYPE = ((PlacesActivity) controller).getTYPE();
        navigateToList();
    }

    @Override
    protected int getProgressBarId() {
        return R.id.progress;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }


    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The title is right only if onCreate has already set TYPE when this runs.
        if(TYPE==1)
            ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.masjid_place);
        else
            ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.halal_place);

        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }


    @Override
    protected void setActionListeners() {
    }


    public void navigateToMap() {
        FragmentManager fragmentManager =  getBaseActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment is in the container and adds a new instance. No
        // back-stack entry is added, so Back does not return to the list.
        fragmentTransaction.replace(R.id.container, new PlaceMapFragment());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commit schedules the transaction rather than running it at once.
        fragmentTransaction.commit();
    }
    public void navigateToList() {
        FragmentManager fragmentManager =  getBaseActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, new PlaceListFragment());
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }
}
