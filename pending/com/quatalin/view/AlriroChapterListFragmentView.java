/*
 * Shows the chapter list of one book and opens the hadith list for a tapped chapter. onCreate
 * attaches an adapter before any data exists. getDataFromDataBase then queries the chapters for
 * the owning fragment's mBookId and pushes the new list into that same adapter. The click handler
 * indexes dataModel by position, so the list given to the adapter and the one read on click must
 * be the same object.
 */
package com.quatalin.view;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AlriroListMainActivity;
import com.quatalin.adapterDelegate.AlriroChapterListAdapterDelegate;
import com.quatalin.entity.ChapterListEntity;
import com.quatalin.fragment.AlriroChapterListFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.model.AlriroSearch;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class AlriroChapterListFragmentView extends BaseView {

	RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    /**
     * Null until the first query finishes, then replaced by a new list on each query.
     */
    private ArrayList<ChapterListEntity>dataModel;

    public AlriroChapterListFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {

		initRecyclerView();
    }

    private void initRecyclerView()   {
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration (recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
		// setAdapter runs here while dataModel is still null; rows arrive later through
		// updateAdapterData.
		setAdapter();

    }

    @Override
    protected void setActionListeners() {
		// Uses the adapter created in onCreate, so this must run after onCreate or adapter is
		// null.
		adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
			@Override
			public void onViewClicked(View view, Object o, int pos) {
				final Intent intent = new Intent(getBaseActivity(), AlriroListMainActivity.class);
				// pos comes from the tapped row, and the rows were built from this same list, so
				// it indexes the matching chapter.
				intent.putExtra(AlriroSearch.CHAPTER_NAME, dataModel.get(pos).getKitabUrdu());
				intent.putExtra(AlriroSearch.BOOK_ID, ((AlriroChapterListFragment) controller).mBookId);
				intent.putExtra("KITAB_ID", dataModel.get(pos).getKitabId());

				// Books 1 and 2 are flagged as sahee
				if (((AlriroChapterListFragment) controller).mBookId == 1 || ((AlriroChapterListFragment) controller).mBookId == 2){
					intent.putExtra(AlriroSearch.IS_SAHEE,true);
				}else{
					intent.putExtra(AlriroSearch.IS_SAHEE,false);
				}

				// The label is the fixed text "book name:,Title" with the chapter's English name
				// appended.
				GAUtils.setGoogleAnalyticsEvents("Alriro", "Read",
						"book name:,Title"+dataModel.get(pos).getKitabEnglish());
				((AlriroChapterListFragment) controller).changeActivity(intent, false);

			}
		});
    }

	public void getDataFromDataBase() {

		// mBookId is an int, so the query text holds only digits. For book 3 it reads "... where
		// BookNo =  3 order by Kitab_ID", which returns that book's chapters in Kitab_ID order.
		String query = "Select * from tbl_Kitab where BookNo =  " +
				((AlriroChapterListFragment) controller).mBookId +
				" order by Kitab_ID";

		DatabaseHelper databaseHelper = new DatabaseHelper(getBaseActivity());
		databaseHelper.getDatabaseCursor(query, new Query() {

			@Override
			public int onQueryFinished(Cursor cursor) {
				// A fresh list on each call, so a repeated query replaces the rows rather than
				// appending to them.
				dataModel = new ArrayList<ChapterListEntity>();
				while (cursor.moveToNext()) {
					addDataOnList(cursor);
				}
				updateAdapterData();
				cursor.close();
				return cursor.getCount();
			}

			@Override
			public void onFailQuery() {

			}
		});

	}
	private void updateAdapterData()  {
		// The new list goes to the inner BaseRecyclerAdapter, while the RecyclerView itself holds
		// the SlideInBottomAnimationAdapter that wraps it.
		adapter.setDataList(dataModel);
		adapter.notifyDataSetChanged();
	}
	public void setAdapter() {
		adapter = new BaseRecyclerAdapter(dataModel);
		adapter.addAdapterDelegates(new AlriroChapterListAdapterDelegate(getBaseActivity()));
		SlideInBottomAnimationAdapter shoppingModeSpringAdapter = new SlideInBottomAnimationAdapter(adapter);
		recyclerView.setAdapter(shoppingModeSpringAdapter);
	}
	public void addDataOnList(Cursor dataCursor) {
		// Reads the first three columns by position, so it depends on the column order that Select
		// * returns for tbl_Kitab. The int at column 0 and the two strings after it go straight
		// into the ChapterListEntity constructor.
		dataModel.add(new ChapterListEntity(dataCursor.getInt(0), dataCursor.getString(1), dataCursor.getString(2)));
	}


    @Override
    protected int getViewLayout() {
        return R.layout.fragment_alriro_chapter_list;
    }
}
