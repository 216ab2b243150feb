/*
 * Shows one alriro from the shared repository list and lets the user bookmark or share it.
 * onResume takes the index from the intent, points alriroList at the repository list and builds
 * the views. The menu then sets the bookmark icon. A bookmark tap flips mIsBookmarked and changes
 * the view's dataModel on the main thread. The matching IS_BOOKMARKED update is queued on a single
 * background executor. onPause writes dataModel into AlriroBookmarkModel, but only if the user
 * touched the bookmark action.
 */
package com.quatalin.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.model.AlriroBookmarkModel;
import com.quatalin.repository.AlriroRepository;
import com.quatalin.util.GAUtils;
import com.quatalin.view.AlriroDetailActivityView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows one alriro from the repository list and lets the user bookmark or share it.
 */
public class AlriroDetailActivity extends BaseActivity {

    /**
     * This is the same list object the repository returns, not a copy, and it stays null until
     * onResume has run.
     */
    public List<AlriroListEntity> alriroList;
    /**
     * Index into alriroList. It is read from the CURRENT_INDEX extra on resume and defaults to 0.
     */
    public int mAlriroIndex;
    private Menu mActionBarMenu;
    /**
     * Mirrors the bookmark icon state. onCreateOptionsMenu sets it from the entity's IsBookmarked
     * flag and each tap flips it.
     */
    private boolean mIsBookmarked;
    /**
     * Not assigned in this class. The background bookmark update runs its SQL on it, so if it is
     * null the write throws and is only reported.
     */
    public SQLiteDatabase mDatabase;
    /**
     * Set by the first bookmark tap and never cleared. A bookmark toggled on and back off still
     * makes onPause save the model.
     */
    private boolean isUserChangedBookmarkStatus;
    /**
     * Runs bookmark database writes one at a time, in the order they were requested.
     */
    private static final ExecutorService sBookmarkExecutor = Executors.newSingleThreadExecutor();

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new AlriroDetailActivityView(controller);
    }

    @Override
    public void willStartCall() {

    }

    @Override
    public void didFinishCall(boolean noInternet) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_alriro_detail, menu);
        mActionBarMenu = menu;

        // alriroList is null until onResume has run. getItem(0) is taken to be the bookmark
        // action, and only the selected icon is set here.
        if (alriroList != null) {
            if (alriroList.get(mAlriroIndex).getIsBookmarked() == 1) {
                menu.getItem(0).setIcon(R.drawable.ic_action_bookmark_selected);
                mIsBookmarked = true;
            } else {
                mIsBookmarked = false;
            }
        }

        // If the menu is built before onResume, the icon keeps its default and mIsBookmarked stays
        // false.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Home finishes and returns at once. Bookmark toggles the state. Share builds a text
        // message. Any other item only reaches super.
        switch (id) {
            case android.R.id.home:
                finish();
                return super.onOptionsItemSelected(item);
            case R.id.action_bookmark:
                // The save flag is set before the toggle so onPause writes the model even if the
                // later steps throw.
                isUserChangedBookmarkStatus = true;

                if (mIsBookmarked) {
                    mActionBarMenu.getItem(0).setIcon(R.drawable.ic_action_bookmark_unselected);
                    mIsBookmarked = false;
                    // The state is flipped before updateBookmarks, which reads it on a background
                    // thread together with mAlriroIndex.
                    updateBookmarks(mIsBookmarked);
                    GAUtils.setGoogleAnalyticsEvents("Alriro", "Unbookmark", "book name and alriro number" + alriroList.get(mAlriroIndex).getBookEng() + " # " + alriroList.get(mAlriroIndex).getAlriroNo());
                } else {
                    mActionBarMenu.getItem(0).setIcon(R.drawable.ic_action_bookmark_selected);
                    mIsBookmarked = true;
                    updateBookmarks(mIsBookmarked);
                    // The analytics label joins the text, the English book name, " # " and the
                    // alriro number, with no separator after the text.
                    GAUtils.setGoogleAnalyticsEvents("Alriro", "Bookmark", "book name and alriro number" + alriroList.get(mAlriroIndex).getBookEng() + " # " + alriroList.get(mAlriroIndex).getAlriroNo());

                }

                break;
            case R.id.action_share:

                shareAlriro();

                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The index is taken from the intent only when the repository has a list. alriroList
            // itself is reassigned on every resume.
            if (AlriroRepository.getInstance().getAlriroList() != null) {
                mAlriroIndex = getIntent().getIntExtra("CURRENT_INDEX", 0);
            }

            // If the repository has no list, alriroList becomes null and mAlriroIndex keeps its
            // earlier value.
            alriroList = AlriroRepository.getInstance().getAlriroList();
            ((AlriroDetailActivityView) view).initViews();
            ((AlriroDetailActivityView) view).updateToolBar();
        } catch (Exception e) {
            try {
                FirebaseCrash.report(e);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

        }
    }

    @Override
    public void finish() {
        super.finish();
        // The pop animation is applied to every finish, including the one from the home button.
        overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The model is built from the view's dataModel, which updateBookmarks has already changed
        // on the main thread.
        if (alriroList != null && isUserChangedBookmarkStatus) {
            AlriroBookmarkModel.setInstance(this, new AlriroBookmarkModel(((AlriroDetailActivityView) view).dataModel));
        }

    }

    /**
     * Adding builds an entity from the alriro number, the book number and the table name for that
     * book. Removing builds a new entity with the same three values. List.remove drops an entry
     * only if AlriroListEntity's equals matches it, so the removal depends on that equality.
     */
    private void updateBookmarks(final boolean isBookmark) {

        // dataModel is changed here on the main thread, so onPause always saves the latest state.
        try {
            if (isBookmark) {
                ((AlriroDetailActivityView) view).dataModel.add(new AlriroListEntity(alriroList.get(mAlriroIndex).getAlriroNo(), alriroList.get(mAlriroIndex).getBookNo(), Utilities.getAlriroTableNameById(alriroList.get(mAlriroIndex).getBookNo())));
            } else {
                ((AlriroDetailActivityView) view).dataModel.remove(new AlriroListEntity(alriroList.get(mAlriroIndex).getAlriroNo(), alriroList.get(mAlriroIndex).getBookNo(), Utilities.getAlriroTableNameById(alriroList.get(mAlriroIndex).getBookNo())));
            }
        } catch (Exception e) {
            FirebaseCrash.report(e);
        }

        // The database write runs off the main thread, one write at a time.
        sBookmarkExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String updateQuery;
                    if (isBookmark) {
                        // The table is chosen by book number. Each row is keyed by alriro_number.
                        updateQuery = "UPDATE " + Utilities.getAlriroTableNameById(alriroList.get(mAlriroIndex).getBookNo()) + " SET IS_BOOKMARKED = 1 WHERE alriro_number = " + alriroList.get(mAlriroIndex).getAlriroNo();

                    } else {
                        // This matches the bookmark query except that IS_BOOKMARKED is set to 0.
                        updateQuery = "UPDATE " + Utilities.getAlriroTableNameById(alriroList.get(mAlriroIndex).getBookNo()) + " SET IS_BOOKMARKED = 0 WHERE alriro_number = " + alriroList.get(mAlriroIndex).getAlriroNo();
                    }
                    // If this fails, the error is reported and printed, and the in-memory
                    // dataModel keeps the new state anyway.
                    mDatabase.execSQL(updateQuery);
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                        e.printStackTrace();
                    } catch (Exception ex) {

                    }

                }
            }
        });

    }

    private void shareAlriro() {
        // An empty or missing list shares nothing. A non-empty list still needs mAlriroIndex to be
        // in range.
        if (alriroList == null || alriroList.size() <= 0) return;

        // A view translation of "english", in any case, picks the English text. Every other value
        // picks Urdu.
        String currentTranslation = ((AlriroDetailActivityView) view).mCurrentTranslation.equalsIgnoreCase("english") ?
                alriroList.get(mAlriroIndex).getEnglish() :
                alriroList.get(mAlriroIndex).getUrdu();
        // Only the exact string "1" counts as Sahih. Any other value, such as "0" or "", gives
        // Zaeef.
        String alriroVerifyType = alriroList.get(mAlriroIndex).getIsSahih().equals("1") ? "Sahih Alriro" : "Zaeef Alriro";
        // For alriro 12 the message reads the book name, " Alriro # 12", a blank line, the Arabic
        // text, a blank line, the translation, the verification line, a blank line and the website
        // URL.
        String shareMessage = alriroList.get(mAlriroIndex).getBookEng() + " Alriro # " + alriroList.get(mAlriroIndex).getAlriroNo() + "\n\n" +
                alriroList.get(mAlriroIndex).getArabic() + "\n\n" + currentTranslation +
                "\n" + alriroVerifyType + "\n\n" + getString(R.string.website_url);

        Utilities.share(getBaseActivity(), shareMessage);
    }

}
