/*
 * Shows the full details of the single dua whose id arrives in the launching intent as the "id"
 * extra, in a RecyclerView with dividers. onCreate first runs getDatabaseData to open the database
 * and query tbl_dua into the shared cursor field. It then runs getList to turn the rows into
 * entities, and only after that closes the cursor and the helper. The list is rendered through a
 * BaseRecyclerAdapter with a DuaDetailListAdapterDelegate.
 */
package com.quatalin.view;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.quatalin.R;
import com.quatalin.adapterDelegate.DuaDetailListAdapterDelegate;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.DuaListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailDuaActivityView extends BaseView {
	RecyclerView recyclerView;
	List<DuaListEntity> dataModel;
	BaseRecyclerAdapter adapter;
	/**
	 * Set by getDatabaseData and read by getList; it stays null if the query throws.
	 */
	Cursor cursor;
	String id;
	DatabaseHelper mDbHelper;
	public DetailDuaActivityView(Controller controller) {
		super(controller);
	}

	@Override
	protected int getViewLayout() {
		return R.layout.view_detail_dua_activity;
	}

	@Override
	protected void onToolBarSetup(Toolbar toolbar) {
		super.onToolBarSetup(toolbar);
		// Home-as-up is turned off on the current action bar, then the toolbar gets a back icon,
		// the dua title text, and is set as the support action bar.
		getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		CustomTextView tv = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
		tv.setText(R.string.duaen);
		toolbar.setNavigationIcon(R.drawable.md_nav_back);
		getBaseActivity().setSupportActionBar(toolbar);
	}

	@Override
	protected  void onCreate(){
		recyclerView = (RecyclerView) findViewById(R.id.duaDetailListRecyclerView);
		id = getBaseActivity().getIntent().getStringExtra("id");
		// Order matters here: getDatabaseData creates mDbHelper and the cursor, getList reads the
		// cursor, and only then are both closed.
		getDatabaseData();
		dataModel = getList();
		if (cursor != null) {
			cursor.close();
		}
		mDbHelper.close();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
		recyclerView.setLayoutManager(linearLayoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
				linearLayoutManager.getOrientation());
		recyclerView.addItemDecoration(dividerItemDecoration);
		adapter = new BaseRecyclerAdapter(dataModel);
		adapter.addAdapterDelegates(new DuaDetailListAdapterDelegate(getBaseActivity()));
		recyclerView.setAdapter(adapter);
	}

	@Override
	protected int getToolbarId() {
		return R.id.toolbar;
	}

	/**
	 * Walks the cursor from the first row to past the last one, copying seven columns into one
	 * reused DuaListEntity and adding new DuaListEntity(duaListModel) for each row. With a null
	 * cursor it returns an empty list.
	 */
	private List<DuaListEntity> getList(){
		dataModel = new ArrayList<>();
		DuaListEntity duaListModel = new DuaListEntity();
		if(cursor!=null) {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				duaListModel.setNameInEnglish(cursor.getString(cursor.getColumnIndex("dua_name_eng")));
				duaListModel.setNameInUrdu(cursor.getString(cursor.getColumnIndex("dua_name")));
				duaListModel.setArabic(cursor.getString(cursor.getColumnIndex("arabic")));
				duaListModel.setUrdu(cursor.getString(cursor.getColumnIndex("urdu")));
				duaListModel.setEnglish(cursor.getString(cursor.getColumnIndex("english")));
				duaListModel.setRef(cursor.getString(cursor.getColumnIndex("ref")));
				duaListModel.setEnglishRef(cursor.getString(cursor.getColumnIndex("eng_ref")));
				dataModel.add(new DuaListEntity(duaListModel));
				cursor.moveToNext();

			}
		}
		return dataModel;
	}

	private void getDatabaseData(){
		mDbHelper = new DatabaseHelper(getBaseActivity());
		SQLiteDatabase db = mDbHelper.getReadableDatabase();
		try {
			// The intent id is bound as a query argument, and dua_ID is also returned under the
			// alias _id. If rawQuery throws, the error is logged, and getList then produces an
			// empty list.
			cursor = db.rawQuery("Select dua_ID as _id,* from tbl_dua where dua_ID = ?", new String[]{id});

		} catch (Exception e) {
			e.printStackTrace();
			Crashlytics.logException(e);
		}
	}
	@Override
	protected void setActionListeners() {

	}
}
