/*
 * Lists the supplications stored in the local database and opens the detail screen for the one
 * tapped. onCreate opens a readable database through DatabaseHelper and queries tbl_dua into the
 * cursor field. It copies the rows into DuaListEntity objects, then closes the cursor and
 * database, so the list lives only in memory afterwards. The adapter is wrapped in a slide-in
 * animation adapter. setActionListeners attaches the tap handler to the inner adapter, so onCreate
 * must have created it first.
 */
package com.quatalin.view;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.quatalin.R;
import com.quatalin.activity.DetailDuaActivity;
import com.quatalin.activity.DuaListActivity;
import com.quatalin.adapterDelegate.DuaListAdapterDelegate;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.DuaListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class DuaListActivityView extends BaseView {
    RecyclerView recyclerView;

    BaseRecyclerAdapter adapter;
    /**
     * The cursor and database are held as fields only between getDataBaseData and the close calls
     * in onCreate.
     */
    Cursor cursor;
    SQLiteDatabase sql;
    List<DuaListEntity> dataModel;

    public DuaListActivityView(Controller controller) {
        super(controller);

    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolBar) {
        super.onToolBarSetup(toolBar);

        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView toolbarText = (CustomTextView) toolBar.findViewById(R.id.toolbarText);
        toolbarText.setText(R.string.duaen);
        toolBar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolBar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_dua_list_activity;
    }

    @Override
    protected void onCreate() {
        recyclerView = (RecyclerView) findViewById(R.id.duaRecyclerView);
        // Query, copy and close must run in this order. getList reads the cursor, so closing it
        // any earlier would leave nothing readable.
        getDataBaseData();
        dataModel = getList();
        // The null checks cover the case where the query threw and left cursor null.
        if (cursor != null) {
            cursor.close();
        }
        if (sql != null) {
            sql.close();
        }
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(recyclerViewLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                recyclerViewLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new BaseRecyclerAdapter<>(dataModel);
        adapter.addAdapterDelegates(new DuaListAdapterDelegate(getBaseActivity()));
        // The click interface is later set on the inner BaseRecyclerAdapter, not on this animation
        // wrapper.
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);
    }

    private void getDataBaseData() {
        sql = new DatabaseHelper(getBaseActivity()).getReadableDatabase();
        try {
            // DISTINCT over the id and both names collapses duplicate rows. The id is aliased to
            // _id, and rows with dua_ID 109 are left out.
            cursor = sql.rawQuery("select  distinct dua_ID as _id, dua_name_eng,dua_name from tbl_dua " +
                    "where dua_ID != 109", null);
        } catch (Exception e) {
            e.printStackTrace();
            Crashlytics.logException(e);
        }
    }

    /**
     * Walks the cursor from its first row until it is past the last. On an empty result
     * moveToFirst fails and isAfterLast is already true, so an empty list comes back.
     */
    private List<DuaListEntity> getList() {
        // Assigns the field as well as returning it, so onCreate's assignment stores this same
        // list.
        dataModel = new ArrayList<>();
        if (cursor != null) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // The value of dua_name goes into the variable english and the value of
                // dua_name_eng into urdu. DuaListEntity receives them in the order (urdu, english,
                // id).
                String english = cursor.getString(cursor.getColumnIndex("dua_name"));
                String urdu = cursor.getString(cursor.getColumnIndex("dua_name_eng"));
                String id = cursor.getString(cursor.getColumnIndex("_id"));
                dataModel.add(new DuaListEntity(urdu, english, id));
                cursor.moveToNext();
            }
        }
        return dataModel;
    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View v, Object model, int position) {
                Intent intent = new Intent(getBaseActivity(), DetailDuaActivity.class);
                // position indexes dataModel, the list the adapter shows, so the tapped row's id
                // is passed as the "id" extra.
                intent.putExtra("id", dataModel.get(position).getId());
                ((DuaListActivity)controller).changeActivity(intent, false);
                // Sends a Supplication/Read analytics event labelled with the entry's getEnglish
                // value.
                GAUtils.setGoogleAnalyticsEvents("Supplication", "Read", "title :" + dataModel.get(position).getEnglish());
            }
        });
    }
}
