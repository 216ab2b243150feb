/*
 * Shows the user's bookmarked entries from nine book tables as a vertical list, and opens the
 * detail screen for a tapped row. onCreate only prepares the RecyclerView. Rows appear once
 * getAlriroFromDatabase runs its query, whose callback turns the cursor into AlriroListEntity
 * objects in setAdapter. That list is also stored in the AlriroRepository singleton, and a tap
 * passes only the row index, so the detail screen and this list must keep the same order.
 * getListData is a separate path that reads bookmarks from AlriroBookmarkModel instead of the
 * database.
 */
package com.quatalin.view;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AlriroBookmarkActivity;
import com.quatalin.activity.AlriroDetailActivity;
import com.quatalin.adapterDelegate.AlriroBookmarkAdapterDelegate;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.model.AlriroBookmarkModel;
import com.quatalin.repository.AlriroRepository;

import java.util.ArrayList;
import java.util.List;

public class AlriroBookmarkActivityView extends BaseView {

    RecyclerView recyclerView;
    public BaseRecyclerAdapter adapter;
    /**
     * Filled only by getListData; the database path never writes it.
     */
    ArrayList<AlriroListEntity>bookmarkDataModel;
    /**
     * The rows currently shown. The same list object is handed to AlriroRepository, so its indexes
     * are what CURRENT_INDEX refers to.
     */
    List<AlriroListEntity>dataModel;

    public AlriroBookmarkActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // The default up arrow is turned off because the toolbar gets its own navigation icon
        // below. The title is written into the toolbar's CustomTextView rather than the action bar
        // title.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.bookmarks);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate() {
        // Only the list container is prepared here and no data is loaded, so the screen stays
        // empty until getAlriroFromDatabase is called.
        initRecyclerView();
    }

    private void initRecyclerView()   {
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration (recyclerView.getContext(),
                layoutManager.getOrientation());
        // Draws a divider between rows, using the layout manager's vertical orientation.
        recyclerView.addItemDecoration(dividerItemDecoration);
    }
    /**
     * Must be called after onCreate, because the query callback ends in setAdapter, which uses the
     * recyclerView set up in initRecyclerView.
     */
    public void getAlriroFromDatabase(){
        StringBuilder bookmarkQueryBuilder = new StringBuilder();
        // Each of the nine SELECTs must list the same columns in the same order for UNION to
        // accept them, so a new column has to be added to every one. UNION also drops rows that
        // match in every column. With no ORDER BY, the list order is whatever SQLite returns. _id
        // comes from each table's own rowid, so rows from two different tables can share an _id.
        bookmarkQueryBuilder.append("SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Bukhari WHERE IS_BOOKMARKED = 1 "
        +"UNION  \n"
        +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Muslim WHERE IS_BOOKMARKED = 1 "
        +"UNION  \n"
        +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Tirmazi WHERE IS_BOOKMARKED = 1 "
        +"UNION  \n"
        +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_AbuDawood WHERE IS_BOOKMARKED = 1 "
        +"UNION  \n"
        +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Nasai WHERE IS_BOOKMARKED = 1 "
         +"UNION  \n"
         +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_IbneMaja WHERE IS_BOOKMARKED = 1 "
         +"UNION  \n"
         +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Sahiha WHERE IS_BOOKMARKED = 1 "
         +"UNION  \n"
         +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Musnad WHERE IS_BOOKMARKED = 1 "
        +"UNION  \n"
        +"SELECT rowid as _id, alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng , Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked  FROM tbl_Mishkat WHERE IS_BOOKMARKED = 1"
        +"\n");

        DatabaseHelper databaseHelper = new DatabaseHelper(getBaseActivity());
        databaseHelper.getDatabaseCursor(bookmarkQueryBuilder.toString(),new Query() {

            @Override
            public int onQueryFinished(Cursor cursor) {
                // Every result builds a new list and a new adapter rather than updating the
                // existing adapter.
                setAdapter(cursor);
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }

    @Override
    protected void setActionListeners() {

    }

    private void setAdapter(Cursor cursor)   {
        // getDataFromCursor reads and then closes the cursor, so the cursor must not be used after
        // this line.
        dataModel = getDataFromCursor(cursor);
        // The list is shared before the adapter is built, so the detail screen, which is reached
        // by index, sees exactly the rows shown here.
        AlriroRepository.getInstance().setAlriroList(dataModel);
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new AlriroBookmarkAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object o, int pos) {
                // The cast of controller below requires this view to be owned by an
                // AlriroBookmarkActivity; any other controller throws ClassCastException on tap.
                final Intent intent = new Intent(getBaseActivity(), AlriroDetailActivity.class);
                // pos is the only way the detail screen is told which hadith was tapped. It is an
                // index into the list stored in AlriroRepository above.
                intent.putExtra("CURRENT_INDEX",pos);
                ((AlriroBookmarkActivity) controller).changeActivity(intent, false);
            }
        });
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_alriro_bookmark_activity;
    }
    /**
     * Returns an empty list when no AlriroBookmarkModel instance is available, otherwise that
     * model's list. The result is also kept in bookmarkDataModel.
     */
    public ArrayList<AlriroListEntity> getListData() {

        AlriroBookmarkModel bookmarkModel = AlriroBookmarkModel.getInstance(getBaseActivity());
        if(bookmarkModel == null)
        {
            bookmarkDataModel = new ArrayList<>();
        }
        else
        {
            bookmarkDataModel = bookmarkModel.getBookmarksListModels();
        }
        return bookmarkDataModel;
    }
    /**
     * A null cursor yields an empty list. Otherwise each row from the current position onward is
     * read with moveToNext, each entity fills itself from the cursor's columns, and the cursor is
     * closed afterwards. The result is also assigned to the dataModel field, which setAdapter then
     * reassigns with the same object.
     */
    private List<AlriroListEntity> getDataFromCursor(Cursor cursor) {
        dataModel = new ArrayList<AlriroListEntity>();
        if(cursor != null) {
            while (cursor.moveToNext()) {
                AlriroListEntity model = new AlriroListEntity();
                model.fillSelf(cursor);
                dataModel.add(model);
            }
            cursor.close();
        }
        return dataModel;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }
}
