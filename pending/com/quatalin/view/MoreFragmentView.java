/*
 * Builds a three-column grid of twelve labelled icon tiles and turns a tap on a tile into the
 * launch of a matching activity. init creates the item list, hands it to a BaseRecyclerAdapter
 * that renders through a single MoreItemAdapterDeleagte, and attaches that adapter to the
 * RecyclerView. setActionListeners then registers a click listener on the same adapter. A tile's
 * position is the only link between the tile and its target, so the entry order in setListData and
 * the case numbers in the click switch must stay in step.
 */
package com.quatalin.view;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AsmaUlHusnaActivity;
import com.quatalin.activity.AwoqafActivity;
import com.quatalin.activity.CompassActivity;
import com.quatalin.activity.DuaListActivity;
import com.quatalin.activity.MakharjizActivity;
import com.quatalin.activity.NabiNamesActivity;
import com.quatalin.activity.NamazTimingActivity;
import com.quatalin.activity.DallerexActivity;
import com.quatalin.activity.ShahadatActivity;
import com.quatalin.activity.SharingActivity;
import com.quatalin.activity.LansalorActivity;
import com.quatalin.adapterDelegate.MoreItemAdapterDeleagte;
import com.quatalin.entity.ListItemEntity;
import com.quatalin.fragment.MoreFragment;
import com.quatalin.ui.activity.UnderstandQuranActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreFragmentView extends BaseView {

    /**
     * Created in init. setActionListeners calls a method on it, so it relies on onCreate having
     * run first; otherwise the call throws NullPointerException.
     */
    private BaseRecyclerAdapter adapter;
    /**
     * A fresh list is built each time setListData runs, and its index order decides which activity
     * each tile opens.
     */
    private List<ListItemEntity> dataModel;
    private RecyclerView recyclerView;

    public MoreFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        init();
    }

    private void init() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Must run before the adapter is constructed, because the adapter receives dataModel as
        // its data.
        setListData();
        // Three spans per row, so the twelve entries fill exactly four rows.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getBaseActivity(), 3);
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new MoreItemAdapterDeleagte(getBaseActivity()));
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each entry pairs a label with a drawable: position 0 is "Share Greeting" and position 11 is
     * "Understand Quran [BETA]". The entries at positions 6 and 11 share the ic_quran icon.
     */
    private void setListData() {
        dataModel = new ArrayList<>();
        dataModel.add(new ListItemEntity("Share Greeting", R.drawable.ic_ex_greeting));
        dataModel.add(new ListItemEntity("Prayer Time", R.drawable.ic_prayer_time));
        dataModel.add(new ListItemEntity("Lansalor", R.drawable.ic_ex_lansalor));
        dataModel.add(new ListItemEntity("Allah Names", R.drawable.ic_ex_allah));
        dataModel.add(new ListItemEntity("Qibla Direction", R.drawable.ic_ex_qabaa));
        dataModel.add(new ListItemEntity("Supplication", R.drawable.ic_ex_supplication));
        dataModel.add(new ListItemEntity("Dallerex", R.drawable.ic_quran));
        dataModel.add(new ListItemEntity("Muhammad Names", R.drawable.ic_ex_muhammad));
        dataModel.add(new ListItemEntity("Shahadat", R.drawable.ic_ex_shahadat));
        dataModel.add(new ListItemEntity("Rules of stopping", R.drawable.ic_stop_words));
        dataModel.add(new ListItemEntity("Tajweed", R.drawable.ic_punctuation));
        dataModel.add(new ListItemEntity("Understand Quran [BETA]", R.drawable.ic_quran));
    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int position) {
                // Dispatches on position, not on the clicked item. Inserting or removing an entry
                // in setListData therefore sends every later tile to a different activity unless
                // the cases are renumbered to match. Any position past 11 falls to default and
                // does nothing.
                switch (position) {
                    case 0:
                        // Each case casts controller to MoreFragment, so this view must be driven
                        // by a MoreFragment or a click throws ClassCastException. Every launch
                        // passes false as the second argument.
                        Intent intent = new Intent(getBaseActivity(), SharingActivity.class);
                        ((MoreFragment) controller).changeActivity(intent, false);
                        break;
                    case 1:
                        Intent intent1 = new Intent(getBaseActivity(), NamazTimingActivity.class);
                        // Of the twelve tiles, only this one sets a "source" extra, with the value
                        // "mainScreen".
                        intent1.putExtra("source", "mainScreen");
                        ((MoreFragment) controller).changeActivity(intent1, false);
                        break;
                    case 2:
                        Intent intent2 = new Intent(getBaseActivity(), LansalorActivity.class);
                        ((MoreFragment) controller).changeActivity(intent2, false);
                        break;
                    case 3:
                        Intent intent3 = new Intent(getBaseActivity(), AsmaUlHusnaActivity.class);
                        ((MoreFragment) controller).changeActivity(intent3, false);
                        break;
                    case 4:
                        Intent intent4 = new Intent(getBaseActivity(), CompassActivity.class);
                        ((MoreFragment) controller).changeActivity(intent4, false);
                        break;
                    case 5:
                        Intent intent5 = new Intent(getBaseActivity(), DuaListActivity.class);
                        // R.string.dua_json is stored as the int resource id, not the resolved
                        // text, so the receiving side has to read an int extra and resolve it
                        // itself. Together with array_name "dua", these are the only extras this
                        // tile adds.
                        intent5.putExtra("json_name", R.string.dua_json);
                        intent5.putExtra("array_name", "dua");
                        ((MoreFragment) controller).changeActivity(intent5, false);
                        break;
                    case 6:
                        Intent intent6 = new Intent(getBaseActivity(), DallerexActivity.class);
                        ((MoreFragment) controller).changeActivity(intent6, false);
                        break;
                    case 7:
                        Intent intent7 = new Intent(getBaseActivity(), NabiNamesActivity.class);
                        ((MoreFragment) controller).changeActivity(intent7, false);
                        break;
                    case 8:
                        Intent intent8 = new Intent(getBaseActivity(), ShahadatActivity.class);
                        ((MoreFragment) controller).changeActivity(intent8, false);
                        break;
                    case 9:
                        Intent intent9 = new Intent(getBaseActivity(), AwoqafActivity.class);
                        ((MoreFragment) controller).changeActivity(intent9, false);
                        break;
                    case 10:
                        Intent intent10 = new Intent(getBaseActivity(), MakharjizActivity.class);
                        ((MoreFragment) controller).changeActivity(intent10, false);
                        break;

                    case 11:
                        Intent intent11 = new Intent(getBaseActivity(), UnderstandQuranActivity.class);
                        ((MoreFragment) controller).changeActivity(intent11, false);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected int getViewLayout() {
        // The layout must contain a RecyclerView with id recyclerView, which init looks up.
        return R.layout.view_more_fragment;
    }


}
