/*
 * Steps through the ayat of one surat for recitation practice and checks spoken text against the
 * current ayat. loadSurat opens a cursor over the surat's rows and jumps to the requested ayat.
 * loadNext and loadPrevious move that cursor, and reciteProcess compares input with the current
 * row. The cursor is shared by these methods, so loadSurat must run first. onDestroy releases the
 * speech object and the cursor.
 */
package com.quatalin.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.view.AyatRecitationActivityView;

public class AyatRecitationActivity extends BaseActivity {

    private Cursor mCursor;

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new AyatRecitationActivityView(controller);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Returns true for every item, so no menu selection reaches super.
        return true;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (((AyatRecitationActivityView) view).speech != null) {
                ((AyatRecitationActivityView) view).speech.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mCursor != null) {
            mCursor.close();
        }

    }

    public void loadSurat(String surat_no, String ayat_no) {

        try {
            DatabaseHelper databaseHelper = new DatabaseHelper(Islam360.getInstance().getBaseContext());
            String selectQuery = "SELECT * , rowid as _id FROM tbl_QuranComplete WHERE surat_id = ?";
            SQLiteDatabase database = databaseHelper.getReadableDatabase();
            // The old cursor is closed before being replaced, so only one stays open.
            if (mCursor != null) {
                mCursor.close();
            }
            mCursor = database.rawQuery(selectQuery, new String[]{surat_no});
            // ayat_no is used as a 0-based row position, so "5" selects the sixth row of the
            // surat. An out-of-range or non-numeric value makes a call throw, and the error is
            // only printed.
            mCursor.moveToPosition(Integer.parseInt(ayat_no));
            ((AyatRecitationActivityView) view).getAyat(mCursor.getString(mCursor.getColumnIndexOrThrow("arabic")));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void loadNext() {

        // At the last row the cursor stays on the last row and the shown ayat stays the same.
        if (mCursor.moveToNext()) {
            ((AyatRecitationActivityView) view).getAyat(mCursor.getString(mCursor.getColumnIndexOrThrow("arabic")));
        } else {
            // This keeps the cursor on the last row instead of leaving it past the end, so
            // loadPrevious and reciteProcess still see a valid row.
            mCursor.moveToLast();
        }

    }

    public void loadPrevious() {
        // At the first row this returns false and the shown ayat stays the same.
        if (mCursor.moveToPrevious()) {
            ((AyatRecitationActivityView) view).getAyat(mCursor.getString(mCursor.getColumnIndexOrThrow("arabic")));
        }
    }

    public int getCurrentIndex() {
        return mCursor.getPosition();
    }

    public void reciteProcess(String testString) {

        String matchWith = mCursor.getString(mCursor.getColumnIndexOrThrow("arabic_without_aeraab"));

        // The input is compared with the unvowelled Arabic column, whole string against whole
        // string, ignoring case.
        boolean isCorrect = matchWith.equalsIgnoreCase(testString);

        ((AyatRecitationActivityView) view).isValidRecite(isCorrect);
    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }
}
