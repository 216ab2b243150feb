/*
 * Picks which results fragment to show from the SEARCH_BY string extra of the launching intent.
 * onCreate matches that value and hands the SearchResultActivity controller one fragment built
 * from the extras that mode needs. Toolbar setup shows the search_result title with a back
 * navigation icon. Any exception while building the fragment is printed and reported to Firebase
 * Crash instead of being thrown. In that case, and for a null or unmatched SEARCH_BY, no fragment
 * is set.
 */
package com.quatalin.view;

import android.support.v7.widget.Toolbar;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.R;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.components.CustomTextView;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.fragment.AyatDetailFragment;
import com.quatalin.fragment.ResultListFragment;
import com.quatalin.fragment.RootWordResultFragment;
import com.quatalin.repository.QuranRepository;

public class SearchResultActivityView extends BaseView {


    /**
     * Assigned in onToolBarSetup and null before it runs. It is public, so outside code can change
     * the title.
     */
    public CustomTextView toolbarTextView;


    public SearchResultActivityView(Controller controller) {
        super(controller);
    }


    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);

        // The default up arrow is turned off, and md_nav_back is set as the toolbar's own
        // navigation icon instead.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        toolbarTextView = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        toolbarTextView.setText(R.string.search_result);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_search_result_activity;
    }

    @Override
    protected void onCreate() {
        try {
            // Bundle extras are null when the intent has none. The getString call then throws
            // NullPointerException, which the catch below handles.
            String intentFrom = getBaseActivity().getIntent().getExtras().getString("SEARCH_BY");
            if (intentFrom == null) {
                return;
            }
            // Keys are matched exactly. Any other value hits no case, and the screen stays without
            // a fragment.
            switch (intentFrom) {
                case "SEARCH_BY_ARABIC_WORD":

                    ((SearchResultActivity) controller).setSupportFragment(ResultListFragment.newInstance("list", getBaseActivity().getIntent().getExtras().getString("KEY_WORD")));
                    break;
                case "SEARCH_BY_WORD":
                    // Having chapter_number chooses the chapter-scoped factory. CHAPTER_TYPE is
                    // read with Bundle.getInt, which gives 0 when the extra is absent.
                    if (getBaseActivity().getIntent().hasExtra("chapter_number")) {
                        ((SearchResultActivity) controller).setSupportFragment(ResultListFragment.newInstance(getBaseActivity().getIntent().getExtras().getString("search_keyword"),
                                getBaseActivity().getIntent().getExtras().getString("COLUMN_NAME"),
                                getBaseActivity().getIntent().getExtras().getString("SEARCH_LANGUAGE"),
                                getBaseActivity().getIntent().getExtras().getString("chapter_number"),
                                getBaseActivity().getIntent().getExtras().getInt("CHAPTER_TYPE")));
                    } else {
                        ((SearchResultActivity) controller).setSupportFragment(ResultListFragment.newInstance(getBaseActivity().getIntent().getExtras().getString("search_keyword"),
                                getBaseActivity().getIntent().getExtras().getString("COLUMN_NAME"),
                                getBaseActivity().getIntent().getExtras().getString("SEARCH_LANGUAGE")));
                    }

                    break;
                case "SEARCH_BY_AYAT":
                    ((SearchResultActivity) controller).setSupportFragment(AyatDetailFragment.newInstance(getBaseActivity().getIntent().getExtras().getString("json_list"), null, 0, "URDU"));


                    break;
                case "SEARCH_BY_ROOT_WORD":

                    // When ROOT_WORD_SOURCE is present it is passed along. Otherwise the
                    // one-argument factory is used.
                    if (getBaseActivity().getIntent().hasExtra("ROOT_WORD_SOURCE")) {
                        ((SearchResultActivity) controller).setSupportFragment(RootWordResultFragment.newInstance(getBaseActivity().getIntent().getExtras().getString("key_word"), getBaseActivity().getIntent().getExtras().getString("ROOT_WORD_SOURCE")));
                    } else {
                        ((SearchResultActivity) controller).setSupportFragment(RootWordResultFragment.newInstance(getBaseActivity().getIntent().getExtras().getString("key_word")));
                    }


                    break;
                case "SEARCH_BY_SUBJECT":
                    ((SearchResultActivity) controller).setSupportFragment(ResultListFragment.newInstanceForSubject("list", getBaseActivity().getIntent().getExtras().getString("SEARCH_LANGUAGE")));
                    break;

                case "SEARCH_BY_ARABIC_VOICE":
                    ((SearchResultActivity) controller).setSupportFragment(ResultListFragment.newInstanceForVoiceSearch(getBaseActivity().getIntent().getExtras().getString("LANGUAGE"), "list", "121"));
                    break;

                case "SEARCH_BY_AYAT_DETAIL": {
                    // The source extra is cast to ReadingQuranEnum. A value of another type throws
                    // ClassCastException, which is caught below.
                    AyatDetailFragment fragment = AyatDetailFragment.newInstance(null, getBaseActivity().getIntent().getExtras().getInt("position"), "URDU", (ReadingQuranEnum) getBaseActivity().getIntent().getExtras().getSerializable("source"));
                    ((SearchResultActivity) controller).setSupportFragment(fragment);
                    break;
                }
                case "SEARCH_BY_BOOKMARKS":
                    // The repository's Quran list is replaced with the bookmark list before the
                    // fragment is created, and the index extra becomes the fragment's third
                    // argument.
                    QuranRepository.getInstance().setQuranList(QuranRepository.getInstance().getBookmarkList());
                    ((SearchResultActivity) controller).setSupportFragment(AyatDetailFragment.newInstance(null, null, ((SearchResultActivity) controller).getIntent().getExtras().getInt("index"), "urdu"));
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                // Reporting sits in its own try, so a failure while reporting is also ignored.
                FirebaseCrash.report(e);
            } catch (Exception exc) {
            }
        }
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void setActionListeners() {

    }


}
