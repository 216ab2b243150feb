/*
 * Lists Quran bookmarks and saves them when the screen is left. On each resume the view loads the
 * bookmarks from the database. On pause the repository's bookmark list is turned into surat and
 * para number pairs and stored as the BookmarkModel. The stored model is rebuilt from the
 * repository each time, not from the view.
 */
package com.quatalin.activity;

import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.Islam360;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.entity.BookmarksListEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.model.BookmarkModel;
import com.quatalin.repository.QuranRepository;
import com.quatalin.view.BookmarkActivityView;

import java.util.ArrayList;

public class BookmarkActivity extends BaseActivity {

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new BookmarkActivityView(controller);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((BookmarkActivityView) view).getDataFromDatabase();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        ArrayList<TblCompleteQuranEntity> bookmarkList = QuranRepository.getInstance().getBookmarkList();

        // Make Model Object using entity object
        ArrayList<BookmarksListEntity> bookmarksList = new ArrayList<>();
        for (TblCompleteQuranEntity entity : bookmarkList) {
            // Surat and para ids are held as strings and parsed here. A non-numeric id throws
            // NumberFormatException out of onPause.
            BookmarksListEntity bookmarksListEntity = new BookmarksListEntity(Integer.parseInt(entity.getSurat_id()), Integer.parseInt(entity.getPara_id()));
            bookmarksList.add(bookmarksListEntity);
        }
        // The application context is used, so storing does not depend on this activity's context.
        BookmarkModel.setInstance(Islam360.getInstance().getApplicationContext(), new BookmarkModel(bookmarksList));
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }
}
