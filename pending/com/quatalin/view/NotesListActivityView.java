/*
 * Lists Quran verses that have a note and lets the user delete one. The recycler starts with an
 * empty list. getDataFromDatabase loads rows whose notes column is not empty, hands them to the
 * repository's bookmark list and swaps them into the adapter. removeNote, called back by the row
 * delegate, clears that note in the table, removes it from the locally saved notes model and drops
 * the row. quranList is shared by loading, tapping and removing, so positions always refer to its
 * current contents.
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
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.NotesListActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.adapterDelegate.NotesListAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.NotesListEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.model.NotesModel;
import com.quatalin.repository.QuranRepository;

import java.util.ArrayList;
import java.util.List;

public class NotesListActivityView extends BaseView implements NotesListAdapterDelegate.INoteListCallback {

    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    /**
     * Rows currently shown; replaced whole by getDataFromDatabase and shortened by
     * removeNotesList.
     */
    ArrayList<TblCompleteQuranEntity> quranList;
    /**
     * Locally saved notes; stays null when NotesModel.getInstance returns null.
     */
    ArrayList<NotesListEntity> mNotesLocalList;
    SQLiteDatabase mDatabase;

    public NotesListActivityView(Controller controller) {
        super(controller);

    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // The up arrow is turned off, but a back icon is set straight on the toolbar before it
        // becomes the action bar.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView titleText = (CustomTextView)
                toolbar.findViewById(R.id.toolbarText);
        titleText.setText(R.string.Notes);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_notes_list_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate() {

        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        quranList = new ArrayList<TblCompleteQuranEntity>();
        NotesModel notesModel = NotesModel.getInstance(getBaseActivity());
        if (notesModel != null) {
            mNotesLocalList = notesModel.getNotesList();
        }
        LinearLayoutManager manager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                manager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter starts with the empty list; rows arrive later through setDataList.
        adapter = new BaseRecyclerAdapter<>(quranList);
        adapter.addAdapterDelegates(new NotesListAdapterDelegate(getBaseActivity(),NotesListActivityView.this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object data, int position) {
                // Opens search results in bookmark mode, passing the tapped position within
                // quranList as "index".
                Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                intent.putExtra("SEARCH_BY", "SEARCH_BY_BOOKMARKS");
                intent.putExtra("index", position);
                ((NotesListActivity) controller).changeActivity(intent, false);
            }
        });

    }

    public void getDataFromDatabase() {
        DatabaseHelper helper = new DatabaseHelper(getBaseActivity());
        // Selects every verse row whose notes value is not the empty string.
        helper.getDatabaseCursor("SELECT * FROM tbl_QuranComplete where notes !=''", new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {

                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> arrayList) {
                        // The loaded list goes to the repository's bookmark list and also becomes
                        // quranList, so later taps and removals index into it.
                        QuranRepository.getInstance().setBookmarkList(arrayList);
                        quranList = arrayList;
                        adapter.setDataList((List) quranList);

                    }
                });

                // Returns 0 whatever was loaded. A failed query, handled below, leaves the current
                // rows as they are.
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });

    }

    @Override
    public void removeNote(int position ) {
        removeNotesList(position);
    }

    private void removeNotesList(final int position) {

        // Runs on the UI thread because it ends by changing quranList and notifying the adapter.
        controller.getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The note is cleared to the empty string, which is exactly what the load query
                // filters out, so the verse no longer appears on the next load.
                String query =
                        "UPDATE tbl_QuranComplete SET notes ='' WHERE surat_id = "
                                + quranList.get(position).getSurat_id() + " AND ayat_number = "
                                + quranList.get(position).getAyat_number();
                // A writable database is opened for this delete and closed right after it.
                mDatabase = new DatabaseHelper(getBaseActivity()).getWritableDatabase();
                try {
                    mDatabase.execSQL(query);
                } finally {
                    mDatabase.close();
                }
                if(mNotesLocalList!=null && mNotesLocalList.size()>0){
                    // remove gets a new entity with the same surah and ayah numbers and empty
                    // text, so a match depends on how NotesListEntity defines equality.
                    mNotesLocalList.remove(new NotesListEntity(Integer.parseInt(String.valueOf(quranList.get(position).getSurat_id())),
                            Integer.parseInt(quranList.get(position).getAyat_number()), ""));

                    // The shortened list is saved back as a new NotesModel.
                    NotesModel.setInstance(Islam360.getInstance().getApplicationContext(),new NotesModel(mNotesLocalList));
                }
                // The row is removed only after its ids have been read above; notifyDataSetChanged
                // then redraws every row.
                quranList.remove(position);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
