/*
 * Shows a fixed list of three prayer-time conventions in a vertical RecyclerView. onCreate builds
 * the model list and wraps it in a BaseRecyclerAdapter. It then registers a
 * PrayerTimeConventionAdapterDelegate on that adapter and attaches a LinearLayoutManager and the
 * adapter to the list. The toolbar gets the convention title and an up button.
 */
package com.quatalin.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.adapterDelegate.PrayerTimeConventionAdapterDelegate;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.PrayerTimeConventionsModel;

import java.util.ArrayList;

public class PrayerTimeConventionActivityView extends BaseView {

    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private ArrayList<PrayerTimeConventionsModel> list;

    public PrayerTimeConventionActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_prayer_time_convention;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }


    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.prayer_time_convention);
        // The toolbar is installed as the action bar first, so getSupportActionBar on the next
        // line returns a bar built from this toolbar.
        getBaseActivity().setSupportActionBar(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setActionListeners() {

    }

    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        list = new ArrayList<>();
        // Each model takes a name, a Fajr/isha text and a boolean. Only the first entry, "Custom",
        // is built with true.
        list.add(new PrayerTimeConventionsModel("Custom","Fajr: 16.0 / isha: 14.0",true));
        list.add(new PrayerTimeConventionsModel("Islamic University of karachi","Fajr: 18.0 / isha: 18.0",false));
        list.add(new PrayerTimeConventionsModel("France","Fajr: 15.0 / isha: 15.0",false));
        adapter = new BaseRecyclerAdapter<PrayerTimeConventionsModel>(list);
        // The delegate receives the same list instance that the adapter was built with.
        adapter.addAdapterDelegates(new PrayerTimeConventionAdapterDelegate(getBaseActivity(),list));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }
}
