/*
 * Shows a grid of five worship topics under a sub header, and a tap on a tile opens a detail
 * screen through the controlling IbadaatFragment. Namaz, Roza and Namaz-e-Janaza open a list
 * screen that is given a JSON resource id and an array name, while Hajj and Umrah open a shared
 * screen that is given an enum value. onCreate builds the list and adapter before
 * setActionListeners attaches the click handler to that adapter. Pause and resume are passed on to
 * the sub header.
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
import com.quatalin.activity.HajUmrahActivity;
import com.quatalin.activity.NamazRozaListActivity;
import com.quatalin.adapterDelegate.ListItemAdapterDeleagte;
import com.quatalin.components.SubHeader;
import com.quatalin.entity.ListItemEntity;
import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.fragment.IbadaatFragment;

import java.util.ArrayList;
import java.util.List;

public class IbadaatFragmentView extends BaseView {
    private SubHeader subHeader;
    RecyclerView recyclerView;
    List<ListItemEntity> dataModel;
    BaseRecyclerAdapter adapter;

    public IbadaatFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Turns off nested scrolling for the grid, so it does not take part in a scrolling
        // parent's nested scroll.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        subHeader = (SubHeader) findViewById(R.id.subHeader);
        subHeader.setData(getBaseActivity());
        subHeader.setBackground(R.drawable.ibadaat_bg);
        // Must run before the adapter is built, because the adapter reads dataModel.
        setListData();
        adapter = new BaseRecyclerAdapter<ListItemEntity>(dataModel);
        adapter.addAdapterDelegates(new ListItemAdapterDeleagte(getBaseActivity()));
        // The column count comes from a resource, so it can differ per device configuration
        // without code changes.
        int columnCount = getBaseActivity().getResources().getInteger(R.integer.columnCount);
        GridLayoutManager manager = new GridLayoutManager(getBaseActivity(), columnCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Tile order sets the positions that the click switch in setActionListeners relies on: 0
     * Namaz, 1 Roza, 2 Hajj, 3 Umrah, 4 Namaz-e-Janaza.
     */
    private void setListData() {
        dataModel = new ArrayList<>();
        dataModel.add(new ListItemEntity("Namaz", R.drawable.ic_ex_prayer));
        dataModel.add(new ListItemEntity("Roza", R.drawable.ic_ex_roza));
        dataModel.add(new ListItemEntity("Hajj", R.drawable.ic_ex_hajj));
        dataModel.add(new ListItemEntity("Umrah", R.drawable.ic_ex_umrah));
        dataModel.add(new ListItemEntity("Namaz-e-Janaza", R.drawable.ic_namaz_janaza));
    }


    @Override
    protected void setActionListeners() {
        // Casts the controller to IbadaatFragment, so this view only works when that fragment is
        // its controller; positions outside 0 to 4 do nothing.
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object objectData, int position) {
                switch (position) {
                    case 0:
                        //Namaz
                        Intent intentPrayer = new Intent(getBaseActivity(), NamazRozaListActivity.class);
                        // Passes the resource id of the JSON name, not the string itself, along
                        // with the key of the array to read.
                        intentPrayer.putExtra("json_name", R.string.namaz_json);
                        intentPrayer.putExtra("array_name", "namaz");
                        ((IbadaatFragment) controller).changeActivity(intentPrayer, false);
                        break;
                    case 1:
                        //Roza
                        Intent intentRoza = new Intent(getBaseActivity(), NamazRozaListActivity.class);
                        intentRoza.putExtra("json_name", R.string.roza_json1);
                        intentRoza.putExtra("array_name", "roza");
                        ((IbadaatFragment) controller).changeActivity(intentRoza, false);
                        break;
                    case 2:
                        //Hajj
                        Intent intentHajj = new Intent(getBaseActivity(), HajUmrahActivity.class);
                        // The enum value tells the shared activity whether to show Hajj or Umrah
                        // content, with Umrah selected by case 3.
                        intentHajj.putExtra("KEY_SOURCE", HajUmrahEnum.HAJ);
                        ((IbadaatFragment) controller).changeActivity(intentHajj, false);
                        break;
                    case 3:
                        //Umrah
                        Intent intentUmrah = new Intent(getBaseActivity(), HajUmrahActivity.class);
                        intentUmrah.putExtra("KEY_SOURCE", HajUmrahEnum.UMRAH);
                        ((IbadaatFragment) controller).changeActivity(intentUmrah, false);
                        break;
                    case 4:
                        //Namaz-e-Janaza
                        Intent intentJanaza = new Intent(getBaseActivity(), NamazRozaListActivity.class);
                        intentJanaza.putExtra("json_name", R.string.janaza_json1);
                        intentJanaza.putExtra("array_name", "namz-e-janaza");
                        ((IbadaatFragment) controller).changeActivity(intentJanaza, false);
                        break;
                }
            }
        });
    }


    @Override
    protected int getViewLayout() {
        return R.layout.view_ibadaat_fragment;
    }

    /**
     * Forwards the pause and resume events to the sub header so it can stop and restart its own
     * work with the screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        subHeader.onViewPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        subHeader.onViewResume();
    }
}
