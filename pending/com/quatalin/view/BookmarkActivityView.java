/*
 * Lists the bookmarked verses held in QuranRepository's shared bookmark list and lets the user
 * open or remove them. Tapping a row opens SearchResultActivity with "SEARCH_BY_BOOKMARKS" and the
 * row position, so that screen must read the same list in the same order. getDataFromDatabase
 * reloads rows flagged IS_BOOKMARKED = 1 into the repository and puts them in the adapter.
 * removeBookmark clears the flag in tbl_QuranComplete and drops the entry from the shared list, so
 * table and list change together.
 */
package com.quatalin.view;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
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
import com.quatalin.activity.BookmarkActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.adapterDelegate.BookmarkAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.repository.QuranRepository;

import java.util.ArrayList;

/**
 * Implements the delegate callback so that each bookmark row can ask this view to remove itself.
 */
public class BookmarkActivityView extends BaseView implements BookmarkAdapterDelegate.IBookmarkListCallback {
    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    private SQLiteDatabase mDatabase;

    public BookmarkActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_bookmark_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // Home-as-up is switched off, and the navigation icon set on the toolbar draws the back
        // arrow instead.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.bookmarks);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);

    }

    @Override
    protected void onCreate() {
        initRecyclerView();
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mDatabase != null) {
            mDatabase.close();
        }
        new Handler().post(new Runnable() {
            @Override
            public void run() {

            }
        });

    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Used by the UPDATE statements in removeBookmark, which reopens it after onPause closes it.
        mDatabase = new DatabaseHelper(getBaseActivity()).getWritableDatabase();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(linearLayoutManager);


        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Starts with whatever the repository already holds; getDataFromDatabase replaces it with
        // a fresh read.
        adapter = new BaseRecyclerAdapter(QuranRepository.getInstance().getBookmarkList());
        adapter.addAdapterDelegates(new BookmarkAdapterDelegate(getBaseActivity(), this));

        recyclerView.setAdapter(adapter);
    }


    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int position) {
                Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                intent.putExtra("SEARCH_BY", "SEARCH_BY_BOOKMARKS");
                // The row position is only meaningful while the repository list keeps the order
                // shown on screen.
                intent.putExtra("index", position);
                ((BookmarkActivity) controller).changeActivity(intent, false);
            }
        });
    }

    public void getDataFromDatabase() {
        // Rows come back through the Query callback and are turned into entities by Utilities.
        // Only then are they stored in the repository and shown. A failed query is ignored and
        // leaves the current list.
        new DatabaseHelper(getBaseActivity()).getDatabaseCursor("SELECT * FROM tbl_QuranComplete where IS_BOOKMARKED = 1", new Query() {
            @Override
            public void onFailQuery() {

            }

            @Override
            public int onQueryFinished(Cursor results) {
                Utilities.getTblQuranList(getBaseActivity(), results, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> mQuranList) {
                        QuranRepository.getInstance().setBookmarkList(mQuranList);
                        setAdapter();
                    }
                });
                return 0;
            }
        });
    }

    /**
     * Points the adapter at the repository's current bookmark list.
     */
    private void setAdapter() {
        adapter.setDataList(QuranRepository.getInstance().getBookmarkList());
    }

    @Override
    public void removeBookmark(final int position) {

        try {
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Builds the WHERE clause from the row's surah and verse, e.g. surah 2, verse
                    // 255 gives "surat_id = 2 AND ayat_number = 255". The values are concatenated,
                    // so they must be plain numbers.
                    String queryWhere = "surat_id = " + QuranRepository.getInstance().getBookmarkList().get(position).getSurat_id() +
                            " AND ayat_number = " + QuranRepository.getInstance().getBookmarkList().get(position).getAyat_number();


                    String query = "UPDATE tbl_QuranComplete SET IS_BOOKMARKED = 0 WHERE " + queryWhere;
                    // Opens the database again if onPause has closed it since the screen was
                    // created.
                    if (mDatabase == null || !mDatabase.isOpen()) {
                        mDatabase = new DatabaseHelper(getBaseActivity()).getWritableDatabase();
                    }
                    mDatabase.execSQL(query);
                    // The entry is dropped from the list only after the UPDATE runs;
                    // notifyDataSetChanged then redraws every row.
                    QuranRepository.getInstance().getBookmarkList().remove(position);
                    adapter.notifyDataSetChanged();

                }
            });
        } catch (Exception ex) {
            try {
                // A failure inside the crash logger itself is ignored as well.
                Crashlytics.logException(ex);
            } catch (Exception e) {
            }

        }

    }

}
