/*
 * Shows and edits per-prayer minute offsets. getManualCorrectionList reads a JSON list saved under
 * keyList, or on first use creates five entries with offset 0 and saves them. initView binds that
 * list to a RecyclerView. Tapping a row opens a single-choice dialog of offsets from -59 to +60,
 * and Done writes the choice into the list, saves the whole list as JSON and refreshes the
 * adapter. The adapter, its delegate and the click handler all share one list instance, and
 * setActionListeners dereferences adapter, so initView must have run first.
 */
package com.quatalin.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalin.R;
import com.quatalin.adapterDelegate.ManualCorrectionAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.model.ManualCorrectionModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class ManualCorrectionActivityView extends BaseView {

    private RecyclerView recyclerView;
    private BaseRecyclerAdapter adapter;
    private ArrayList<ManualCorrectionModel> list;
    /**
     * Storage key for the JSON-encoded list; public and static so every caller of
     * getManualCorrectionList reads and writes the same entry.
     */
    public static String keyList = "manualCorrectionList";

    public ManualCorrectionActivityView(Controller controller) {
        super(controller);
    }

    /**
     * A null saved string means nothing has been stored yet, and the five defaults are written
     * back immediately, so later calls take the Gson branch.
     */
    public static ArrayList<ManualCorrectionModel> getManualCorrectionList(Context context){

        ArrayList<ManualCorrectionModel> list = new ArrayList<ManualCorrectionModel>();

        if (Utilities.getSaveString(context, keyList) == null) {

            list.add(new ManualCorrectionModel("Fajr", 0));
            list.add(new ManualCorrectionModel("Dohr", 0));
            list.add(new ManualCorrectionModel("Asr", 0));
            list.add(new ManualCorrectionModel("Magarib", 0));
            list.add(new ManualCorrectionModel("Isha", 0));

            Gson gson = new Gson();
            String saveString = gson.toJson(list);
            Utilities.saveString(context,keyList,saveString);

        }else {

            String saveString = Utilities.getSaveString(context, keyList);

            Gson gson = new Gson();

            // TypeToken keeps the generic element type so Gson builds ManualCorrectionModel
            // objects rather than untyped maps.
            Type listType = new TypeToken<ArrayList<ManualCorrectionModel>>() {}.getType();

            list = gson.fromJson(saveString, listType);

        }

        return list;

    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View v, final Object object, final int position) {

                // Index i holds offset i - 59: index 0 is -59, index 59 is 0 and index 119 is +60.
                final String[] mercedesModels = new String[120];
                final int[] minutes = new int[120];

                // offsets from -59 to +60 minutes
                int count = 0;
                for(int i=-59;i<=60;++i) {

                    mercedesModels[count] = String.valueOf(i + " minutes");
                    minutes[count] = i;

                    count++;

                }

                // The preselected index is the stored minutes plus 59, so a saved 0 checks "0
                // minutes" at index 59 and a saved -10 checks index 49.
                new AlertDialog.Builder(getBaseActivity())
                        .setSingleChoiceItems(mercedesModels, ((ManualCorrectionModel)object).getMinutes() + 59, null)
                        .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {

                                // The item listener is null, so the choice is read from the list
                                // view's checked position when Done is pressed.
                                int selectedPosition = ((AlertDialog)dialog).getListView().getCheckedItemPosition();

                                int m = minutes[selectedPosition];

                                // position is the tapped row, and list is the same instance given
                                // to the adapter, so the change shows after notifyDataSetChanged.
                                list.get(position).setMinutes(m);

                                String saveString = new Gson().toJson(list);
                                // The whole list is serialized and saved again on every change,
                                // not just the edited entry.
                                Utilities.saveString(getBaseActivity(), keyList, saveString);

                                adapter.notifyDataSetChanged();

                                dialog.dismiss();
                            }
                        })
                        .show();

            }
        });
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        CustomTextView toolbarText = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        toolbarText.setText(R.string.manual_correction);

        getBaseActivity().setSupportActionBar(toolbar);
        // Unlike the makhraj screen, this one enables the up button after installing the toolbar.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    protected void onCreate() {

        initView();

    }

    private void initView() {

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        list = getManualCorrectionList(getBaseActivity());

        adapter = new BaseRecyclerAdapter(list);
        adapter.addAdapterDelegates(new ManualCorrectionAdapterDelegate(getBaseActivity(), list));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);


    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_manual_correction;
    }
}
