/*
 * Shows the stored note for one surah and ayah in an editable text box, with both numbers in the
 * toolbar title. The note text and both numbers come from intent extras read in initView.
 * checkNoteLength is the exit path: non-empty text goes to saveNotes, and empty text just closes
 * the screen. Saving updates the matching row of tbl_QuranComplete, then appends an entry to the
 * list kept in NotesModel, which setListData loads beforehand.
 */
package com.quatalin.view;

import android.database.sqlite.SQLiteDatabase;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.NotesListEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.model.NotesModel;

import java.util.ArrayList;

/**
 * Edits the note of one surah/ayah passed in through intent extras.
 */
public class NotesActivityView extends BaseView {

    /**
     * Kept as strings from the extras. They are bound as SQL arguments and parsed to int only when
     * saving.
     */
    private String mSuratNumber;
    private String mAyatNumber;
    private EditText txtNotes;
    /**
     * Loaded by setListData and appended to by saveNotes.
     */
    private ArrayList<NotesListEntity> mNotesList;

    public NotesActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView titleText = (CustomTextView)
                toolbar.findViewById(R.id.toolbarText);
        // Uses the numbers that initView reads from the extras.
        titleText.setText("Surat " + mSuratNumber + " Ayat " + mAyatNumber);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_notes_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate() {
        initView();
    }

    @Override
    protected void setActionListeners() {

    }

    private void initView() {
        txtNotes = (EditText) findViewById(R.id.txt_notes);
        // The intent must carry extras, because getExtras() returning null throws here.
        String notes = getBaseActivity().getIntent().getExtras().getString("NOTES");
        mSuratNumber = getBaseActivity().getIntent().getExtras().getString("SURAT_NUMBER");
        mAyatNumber = getBaseActivity().getIntent().getExtras().getString("AYAT_NUMBER");
        txtNotes.setText(notes);
        // Places the cursor after any existing text.
        if (txtNotes.getText().length() > 0)
            txtNotes.setSelection(txtNotes.getText().length());
    }

    /**
     * Writes on a background thread while the activity finishes at once without waiting.
     * setListData must have set mNotesList first. Non-numeric surah or ayah extras throw inside
     * the thread.
     */
    private void saveNotes() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Arguments bind in order: note text, surah, ayah. If no row matches both numbers,
                // nothing is updated.
                String query = "UPDATE  tbl_QuranComplete set notes = ? where surat_id = ? AND ayat_number = ?";
                SQLiteDatabase mDatabase = new DatabaseHelper(getBaseActivity()).getWritableDatabase();
                try {
                    // The text is read on the worker thread, after finish has already been called.
                    mDatabase.execSQL(query, new Object[]{txtNotes.getText().toString(), mSuratNumber, mAyatNumber});
                } finally {
                    // Closing in finally releases the connection even when execSQL throws.
                    mDatabase.close();
                }

                // Always appends. An entry already held for this ayah is not replaced here.
                mNotesList.add(new NotesListEntity(Integer.parseInt(mSuratNumber),
                        Integer.parseInt(mAyatNumber), new String(txtNotes.getText().toString())));

                // Saves the whole list as the new NotesModel.
                NotesModel.setInstance(getBaseActivity(),new NotesModel(mNotesList));

            }
        }).start();
        getBaseActivity().finish();

    }

    /**
     * Empty text just closes the screen, and the stored note is left as it was.
     */
    public void checkNoteLength() {

        // Only the length is checked, so whitespace-only text counts as a note and is saved.
        if (txtNotes.getText().length() > 0) {

            saveNotes();
        } else {
            getBaseActivity().finish();
        }
    }

    /**
     * Guarantees mNotesList is non-null afterwards.
     */
    public void setListData() {
        NotesModel notesModel = NotesModel.getInstance(getBaseActivity());
        if (notesModel == null) {
            mNotesList = new ArrayList<>();
        } else {
            mNotesList = notesModel.getNotesList();
            if (mNotesList == null)
                mNotesList = new ArrayList<>();
        }
    }
}
