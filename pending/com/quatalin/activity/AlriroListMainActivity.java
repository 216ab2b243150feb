/*
 * Runs hadith searches for one book through AlriroSearch and keeps the results in public lists
 * that AlriroListMainActivityView reads back. getAlriroListWithSahihAndZaeef starts three searches
 * at once. It uses a shared counter and a PublishSubject so that the view's pager setup runs only
 * after the third callback. The other search methods fill the lists in a single callback and
 * report through taskComplete instead. Book ids come from mBookId and the "KITAB_ID" intent extra,
 * while keyword, search mode and sahih flag are read from fields of the view.
 */
package com.quatalin.activity;

import android.view.MenuItem;

import br.com.zbra.androidlinq.Linq;
import br.com.zbra.androidlinq.delegate.Predicate;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.base.BaseActivity;
import com.quatalin.common.Utilities;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.listener.SearchComplete;
import com.quatalin.model.AlriroSearch;
import com.quatalin.view.AlriroListMainActivityView;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

/**
 * Holds the three hadith lists (all, sahih, zaeef) that the view reads through the getters below;
 * each list is filled by a AlriroSearch callback.
 */
public class AlriroListMainActivity extends BaseActivity {

    /**
     * Emits the running count of finished searches from getAlriroListWithSahihAndZaeef; only the
     * value 3 triggers pager setup.
     */
    Subject<Integer> mObservable = PublishSubject.create();
    /**
     * Held so that a later call to getAlriroListWithSahihAndZaeef can dispose the earlier
     * subscription before adding its own.
     */
    private Disposable mObservableSubscription;
    /**
     * Forwards the position each search hands it to the view's onCompleteTask; the search methods
     * pass 0 for a single list and 3 once the result has been split into all, sahih and zaeef.
     */
    public TaskComplete taskComplete = new TaskComplete() {
        @Override
        public void onComplete(int position) {
            ((AlriroListMainActivityView) view).onCompleteTask(position);
        }
    };
    /**
     * Count of finished searches in the current round; each of the three callbacks adds one and
     * emits the new value.
     */
    private int VARIABLE_TO_OBSERVE = 0;
    /**
     * These lists stay null until the matching search callback assigns them, so the getters below
     * return null before then.
     */
    public List<AlriroListEntity> mAllAlriroList;
    public List<AlriroListEntity> mSahiAlriroList;
    public List<AlriroListEntity> mZaeefAlriroList;
    public int mBookId;
    public boolean mIsSearchInAllBooks;

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new AlriroListMainActivityView(controller);
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void didFinishCall(boolean callSuccessful) {

    }

    @Override
    public void willStartCall() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.pop_enter, R.anim.pop_exit);
    }

    public void getAlriroListWithSahihAndZaeef() {

        // Once all three searches have reported, the pager is set up
        if (mObservableSubscription != null) {
            // Without this, each repeated call would add another subscriber, and the pager would
            // be set up once per earlier call when the count reaches 3.
            mObservableSubscription.dispose();
        }
        // The map body does the work and runs only because of the subscribe below, which just
        // prints each count. With three callbacks the emitted values are 1, 2 and 3, and only 3
        // reaches the pager.
        mObservableSubscription = mObservable.map(integer -> {
            if (integer == 3) {
                // Reset before the view call, so a fresh round of searches counts 1, 2, 3 again.
                VARIABLE_TO_OBSERVE = 0;
                ((AlriroListMainActivityView) view).initViewPagerForSahiAndZaeefAlriro();
            }

            return integer;

        }).subscribe(System.out::println);


        // The three searches differ only in the "all", "sahih" or "zaeef" argument; their
        // callbacks may arrive in any order, which is why each one just stores its list and bumps
        // the shared count.
        new AlriroSearch(getBaseActivity(), mBookId,
                getBaseActivity().getIntent().getExtras().getInt("KITAB_ID")
                , "all", new SearchComplete() {
            @Override
            public void OnSearchingComplete(List<AlriroListEntity> mList) {
                System.out.println("List get with count " + mList.size());
                mAllAlriroList = mList;
                VARIABLE_TO_OBSERVE += 1;
                mObservable.onNext(VARIABLE_TO_OBSERVE);
            }
        });

        new AlriroSearch(getBaseActivity(), mBookId, getBaseActivity().
                getIntent().getExtras().
                getInt("KITAB_ID"),
                "sahih", new SearchComplete() {
            @Override
            public void OnSearchingComplete(List<AlriroListEntity> mList) {
                System.out.println("List get with count " + mList.size());
                mSahiAlriroList = mList;
                VARIABLE_TO_OBSERVE += 1;
                mObservable.onNext(VARIABLE_TO_OBSERVE);
            }
        });
        new AlriroSearch(getBaseActivity(), mBookId,
                getBaseActivity().getIntent().getExtras().getInt("KITAB_ID"),
                "zaeef", new SearchComplete() {
            @Override
            public void OnSearchingComplete(List<AlriroListEntity> mList) {
                System.out.println("List get with count " + mList.size());
                mZaeefAlriroList = mList;
                VARIABLE_TO_OBSERVE += 1;
                mObservable.onNext(VARIABLE_TO_OBSERVE);
            }
        });

    }

    /**
     * Runs only the "sahih" search, stores its result as mAllAlriroList and tells the view to show
     * position 0.
     */
    public void getAlriroLists() {

        // The list returned for "sahih" is stored in mAllAlriroList, so the view reads it through
        // getAllAlriroList.
        new AlriroSearch(getBaseActivity(), mBookId,
                getBaseActivity().getIntent().getExtras().getInt("KITAB_ID"),
                "sahih", new SearchComplete() {
            @Override
            public void OnSearchingComplete(List<AlriroListEntity> mList) {
                System.out.println("List get with count " + mList.size());
                ((AlriroListMainActivityView) view).progressBar.stop();
                // Position 0 goes to the view after the progress bar stops; the toolbar then shows
                // the count, so 25 results give "25 Records found".
                mAllAlriroList = mList;
                taskComplete.onComplete(0);
                ((AlriroListMainActivityView) view).toolbar.setText("");
                ((AlriroListMainActivityView) view).toolbar.setText(mList.size() + " Records found");
            }
        });

    }

    /**
     * Passes mIsSearchInAllBooks as it stands, so this is the same constructor call as in
     * proceedSearchInAllBooks; only the callback handling differs.
     */
    public void proceedSearchInCurrentBook() {
        new AlriroSearch(getBaseActivity(),
                ((AlriroListMainActivityView) view).mKeyWord, mBookId
                , Utilities.SearchBy.valueOf(((AlriroListMainActivityView) view).mSearchBy),
                ((AlriroListMainActivityView) view).mIsSahee,
                mIsSearchInAllBooks,
                "all", new SearchComplete() {
            @Override
            public void OnSearchingComplete(List<AlriroListEntity> mList) {
                ((AlriroListMainActivityView) view).progressBar.stop();
                System.out.println("List get with count " + mList.size());
                mAllAlriroList = mList;
                taskComplete.onComplete(0);
                ((AlriroListMainActivityView) view).toolbar.setText("");
                ((AlriroListMainActivityView) view).toolbar.setText(mList.size() + " Records found");
            }
        });
    }

    public void proceedSearchInAllBooks() {
        new AlriroSearch(getBaseActivity(),
                ((AlriroListMainActivityView) view).mKeyWord, mBookId
                , Utilities.SearchBy.valueOf(((AlriroListMainActivityView) view).mSearchBy),
                ((AlriroListMainActivityView) view).mIsSahee,
                mIsSearchInAllBooks,
                "all", new SearchComplete() {
            @Override
            public void OnSearchingComplete(List<AlriroListEntity> mList) {
                System.out.println("[ALL] List get with count " + mList.size());
                mAllAlriroList = mList;
                // Splits the combined result by the entity's sahih flag: "1" in any case goes to
                // the sahih list, "0" to the zaeef list, and an entry with any other value stays
                // only in mAllAlriroList.
                mSahiAlriroList = Linq.stream(mAllAlriroList).where(new Predicate<AlriroListEntity>() {
                    @Override
                    public boolean apply(AlriroListEntity entity) {
                        return entity.getIsSahih().equalsIgnoreCase("1");
                    }
                }).toList();
                mZaeefAlriroList = Linq.stream(mAllAlriroList).where(new Predicate<AlriroListEntity>() {
                    @Override
                    public boolean apply(AlriroListEntity entity) {
                        return entity.getIsSahih().equalsIgnoreCase("0");
                    }
                }).toList();

                // Reports position 3 after all three lists are set; unlike the single-list
                // searches, this callback neither stops the progress bar nor updates the toolbar.
                taskComplete.onComplete(3);
            }
        });
    }

    public List<AlriroListEntity> getAllAlriroList() {
        return mAllAlriroList;
    }

    public List<AlriroListEntity> getSahiAlriroList() {
        return mSahiAlriroList;
    }

    public List<AlriroListEntity> getZaeefAlriroList() {
        return mZaeefAlriroList;
    }

    /**
     * Callback type for taskComplete; the int is the position value passed on to the view.
     */
    interface TaskComplete {
        void onComplete(int position);
    }
}
