/*
 * Lists the bookmarked alriro entries and keeps the saved bookmark model in step with that list.
 * On each resume the view reloads the entries from the database. On pause the view's current list
 * replaces the stored AlriroBookmarkModel. The network call hooks are empty because the screen
 * makes no calls.
 */
package com.quatalin.activity;

import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.model.AlriroBookmarkModel;
import com.quatalin.view.AlriroBookmarkActivityView;

public class AlriroBookmarkActivity extends BaseActivity {

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new AlriroBookmarkActivityView(controller);
    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }

    @Override
    public void onResume() {
        // The list is rebuilt on every return to the front, not only when the screen is first
        // created.
        super.onResume();
        ((AlriroBookmarkActivityView) view).getAlriroFromDatabase();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button finishes the screen, but the item still goes on to super for default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The current list is written even when empty, so the stored model matches what the
        // screen shows.
        if (((AlriroBookmarkActivityView) view).adapter != null) {

            Utilities.printJSON("json", ((AlriroBookmarkActivityView) view).getListData());

            // The stored model is replaced with a new one built from the view's list, not merged
            // with the old one.
            AlriroBookmarkModel.setInstance(this, new AlriroBookmarkModel(((AlriroBookmarkActivityView) view).getListData()));
        }
    }
}
