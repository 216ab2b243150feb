/*
 * Runs the alriro search panel. Both the search button and the query's submit key pick a path from
 * the checked mode. Text modes go through proceedToSearch, which records analytics and starts
 * AlriroListMainActivity with the keyword, mode name, book id and an all-books flag. Number mode
 * goes through getAlriroByAlriroNo, which checks the entry against a per-book maximum, runs an
 * AlriroSearch and passes its results to AlriroDetailActivity through a repository. The mode
 * listener and proceedToSearch both write mSearchBy, and the voice prompt reads it. The book id is
 * reloaded from the host activity on every resume.
 */
package com.quatalin.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.Spinner;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.activity.AlriroChapterListActivity;
import com.quatalin.activity.AlriroDetailActivity;
import com.quatalin.activity.AlriroListMainActivity;
import com.quatalin.common.Utilities;
import com.quatalin.entity.AlriroListEntity;
import com.quatalin.fragment.SearchFragment;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.listener.SearchComplete;
import com.quatalin.model.AlriroSearch;
import com.quatalin.repository.AlriroRepository;
import com.quatalin.util.GAUtils;

import java.util.Arrays;
import java.util.List;

/**
 * Search panel for alriro. The radio group picks a search mode, which either opens a text search
 * in a new activity or looks up one alriro by book and number.
 */
public class SearchFragmentView extends BaseView {


    /**
     * Search scope. The shown code reads it only in proceedToSearch, where a checked
     * radio_all_books sets the all-books flag.
     */
    private RadioGroup mRadioGroupBooks;
    private RadioGroup mRadioGroupSearch;
    /**
     * Current search mode. It starts as ENGLISH at the end of setActionListeners and is changed by
     * the mode listener and proceedToSearch. promptSpeechInput switches on it, and the search
     * intent carries its name().
     */
    private Utilities.SearchBy mSearchBy;
    private LinearLayout mSearchAlriroLayout;
    List<String> mHdeesList;
    String[] mAlriroTableName;
    private Spinner mAlriroSpinner;
    private EditText txtAlriroNo;

    private SearchView mTxtSearch;
    private LinearLayout mSearchLayout;
    /**
     * Book id of the host activity. A value of 0 stands for all books, and ids from 1 upward map
     * to alriro_books at id - 1.
     */
    private int mBookId;


    /**
     * Returns the mode last written by the mode listener or proceedToSearch. Before
     * setActionListeners runs it is null.
     */
    public Utilities.SearchBy getmSearchBy() {
        return mSearchBy;
    }

    /**
     * Highest alriro number per book, indexed by spinner position.
     */
    private int[] mMaxAlriro;

    public SearchFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_search;
    }

    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {
        findViewById(R.id.btn_voice);


        mRadioGroupBooks = (RadioGroup) findViewById(R.id.radio_group_books);
        mRadioGroupSearch = (RadioGroup) findViewById(R.id.radio_group_search);
        mSearchAlriroLayout = (LinearLayout) findViewById(R.id.layout_search_alriro_number);


        // These arrays are read by position. max_alriro must follow the spinner's book order,
        // because getAlriroByAlriroNo indexes it with the selected position.
        mHdeesList = Arrays.asList(getBaseActivity().getResources().getStringArray(R.array.alriro_books));
        // Indexed by spinner position in getAlriroByAlriroNo, so it needs at least as many entries
        // as the spinner has books.
        mMaxAlriro = getBaseActivity().getResources().getIntArray(R.array.max_alriro);
        mAlriroTableName = getBaseActivity().getResources().getStringArray(R.array.alriro_table_name);
        mAlriroSpinner = (Spinner) findViewById(R.id.spinner_hdees);


        // Alriro number entry for number mode. getAlriroByAlriroNo parses its text with
        // Integer.parseInt.
        txtAlriroNo = (EditText) findViewById(R.id.txt_alriro_no);

        findViewById(R.id.btn_search);


        mTxtSearch = (SearchView) findViewById(R.id.txt_search);
        mSearchLayout = (LinearLayout) findViewById(R.id.layout_search);


    }


    @Override
    protected void setActionListeners() {

        // Opens the speech recogniser in the language of the current mode.
        View btnVoice = findViewById(R.id.btn_voice);
        btnVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptSpeechInput();
            }
        });
        View btnSearch = findViewById(R.id.btn_search);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In alriro-number mode the query text is ignored. In the other modes an empty
                // query starts nothing.
                if (mRadioGroupSearch.getCheckedRadioButtonId() == R.id.radio_alriro_no) {

                    getAlriroByAlriroNo();
                } else {
                    if (!mTxtSearch.getQuery().toString().isEmpty()) {
                        proceedToSearch(mTxtSearch.getQuery().toString());
                    }

                }


            }
        });


        // The scope is read from the group's checked id when a search starts, not from this
        // callback.
        mRadioGroupBooks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
            }
        });



        // Each mode shows exactly one input layout: the number layout for alriro-number mode, the
        // text layout for the rest.
        mRadioGroupSearch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_english:
                        mSearchAlriroLayout.setVisibility(View.GONE);
                        mSearchBy = Utilities.SearchBy.ENGLISH;

                        mSearchLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_urdu:


                        mSearchAlriroLayout.setVisibility(View.GONE);
                        mSearchBy = Utilities.SearchBy.URDU;

                        mSearchLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_ravi:
                        mSearchAlriroLayout.setVisibility(View.GONE);
                        mSearchBy = Utilities.SearchBy.RAVI;
                        mSearchLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_alriro_no:
                        mSearchBy = Utilities.SearchBy.ALRIRO_NUMBER;
                        mSearchAlriroLayout.setVisibility(View.VISIBLE);
                        mSearchLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // The selected position is read when a number search runs, not from this callback.
        mAlriroSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        mTxtSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Keyboard submit follows the same mode split as the search button. Unlike the
                // button, it passes the submitted string without an empty check. Returning false
                // keeps the SearchView's default submit handling.
                if (mRadioGroupSearch.getCheckedRadioButtonId() == R.id.radio_alriro_no) {
                    getAlriroByAlriroNo();
                } else {
                    proceedToSearch(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves text changes to the SearchView, so nothing is searched
                // while the user types.
                return false;
            }
        });

        // Initial mode until the mode listener fires. promptSpeechInput switches on mSearchBy, and
        // a switch on a null enum throws NullPointerException, so the field must be set before the
        // first voice click.
        mSearchBy = Utilities.SearchBy.ENGLISH;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, which also undoes the reset to 0 made for all-books searches.
        // The cast requires the host activity to be a AlriroChapterListActivity.
        mBookId = ((AlriroChapterListActivity) getBaseActivity()).getBookId();
    }

    /**
     * Reads the checked mode again, sets mSearchBy to match and sends one text-search event. For
     * example, Urdu mode with keyword "abc" gives the label "Urdu :abc". It then builds and starts
     * the list intent.
     */
    public void proceedToSearch(String keyword) {
        Log.e("Result",keyword);
        if (mRadioGroupSearch.getCheckedRadioButtonId() == R.id.radio_urdu) {
            mSearchBy = Utilities.SearchBy.URDU;
            setAnalytics(keyword, "Urdu :");
        }
        if (mRadioGroupSearch.getCheckedRadioButtonId() == R.id.radio_english) {
            mSearchBy = Utilities.SearchBy.ENGLISH;
            setAnalytics(keyword, "English :");
        }
        if (mRadioGroupSearch.getCheckedRadioButtonId() == R.id.radio_ravi) {
            mSearchBy = Utilities.SearchBy.RAVI;
            setAnalytics(keyword, "Ravi :");
        }
        int tableName = mBookId == 0 ? 0 : mBookId;
        // True only when radio_all_books is the checked scope button.
        boolean isAllBooks = mRadioGroupBooks.getCheckedRadioButtonId() == R.id.radio_all_books ? true : false;
        Intent intent = new Intent(getBaseActivity(), AlriroListMainActivity.class);
        // BOOK_ID is added before the all-books reset below, so the intent still carries the
        // activity's book id when IS_SEARCH_IN_ALL_BOOKS is true.
        intent.putExtra(AlriroSearch.BOOK_ID, mBookId);
        intent.putExtra(AlriroSearch.KEYWORD, keyword);
        intent.putExtra(AlriroSearch.SEARCH_BY, mSearchBy.name());
        intent.putExtra("IS_SEARCH_IN_ALL_BOOKS", isAllBooks);
        // The reset changes the branch below. For example, with book id 2 and all books checked,
        // the intent gets BOOK_ID 2 but IS_SAHEE false, and the label reads "SearchInAllBooks and
        // " plus the keyword. onResume restores the id later.
        if (isAllBooks) {
            mBookId = 0;
            GAUtils.setGoogleAnalyticsEvents("Alriro", "Search in all books", "all book :" + keyword);
        }

        // Only books 1 and 2 are flagged IS_SAHEE. Book names are looked up at mBookId - 1, so id
        // 1 is the first entry of alriro_books.
        if (mBookId == 1 || mBookId == 2) {
            intent.putExtra(AlriroSearch.IS_SAHEE, true);
            GAUtils.setGoogleAnalyticsEvents("Alriro", "Search in #book name", "book name and word :" + getBaseActivity().getResources().getStringArray(R.array.alriro_books)[mBookId - 1] + " and " + keyword);

        } else {
            intent.putExtra(AlriroSearch.IS_SAHEE, false);
            // With mBookId 0 the array is not indexed, which avoids position -1. Ids above the
            // array length would throw ArrayIndexOutOfBoundsException.
            GAUtils.setGoogleAnalyticsEvents("Alriro", "Search in #book name", "book name and word :" + (mBookId == 0 ? "SearchInAllBooks" : getBaseActivity().getResources().getStringArray(R.array.alriro_books)[mBookId - 1]) + " and " + keyword);

        }
        // Starts the search from the host activity, not from the fragment, so no result comes back
        // to this view.
        getBaseActivity().startActivity(intent);
    }

    /**
     * Sends one event to the app's default tracker with category "Alriro", action "Search by Text"
     * and label type + keyword. The caller supplies the "Urdu :"-style prefix.
     */
    public void setAnalytics(String keyword, String type) {
        Tracker t = Islam360.getDefaultTracker();
        t.send(new HitBuilders.EventBuilder()
                .setCategory("Alriro")
                .setAction("Search by Text")
                .setLabel(type + keyword)
                .build());
    }

    /**
     * Showing google speech input dialog
     */
    private void promptSpeechInput() {
        // Free-form model, so the recogniser returns plain phrases rather than fixed commands.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        String language = null;
        String languageToBecomeDisplayed = null;
        // RAVI shares the Urdu recogniser settings. ALRIRO_NUMBER has no case, so both values stay
        // null.
        switch (mSearchBy) {
            case ENGLISH:
                language = "en-US";
                languageToBecomeDisplayed = "English";
                break;
            case RAVI:
            case URDU:
                language = "hi_IN";
                languageToBecomeDisplayed = "Urdu";
                break;
        }
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language);
        // The display name is formatted into the speech_prompt string, for example "English" in
        // English mode.
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getBaseActivity().getResources().getString(R.string.speech_prompt, languageToBecomeDisplayed));
        // The intent is started through the controller with request code 101, so the recognised
        // text comes back to SearchFragment's activity-result handling, and the controller must be
        // a SearchFragment. Devices without a recogniser raise ActivityNotFoundException, which
        // shows a long toast instead.
        try {
            ((SearchFragment) controller).startActivityForResult(intent, 101);
        } catch (ActivityNotFoundException a) {
            showLongToast(getString(R.string.speech_not_supported));
        }
    }

    /**
     * Empty input returns without any feedback. Otherwise the entry is compared with the maximum
     * for the selected book. For example, with a maximum of 100 at position 0, entering 150 shows
     * max_alriro_limit followed by "100" and runs no search.
     */
    private void getAlriroByAlriroNo() {
        if (txtAlriroNo.getText().toString().isEmpty()) {
            return;
        }
        // Integer.parseInt throws NumberFormatException for text that is not an int, including
        // values past Integer.MAX_VALUE, and this method does not catch it.
        if (Integer.parseInt(txtAlriroNo.getText().toString()) > mMaxAlriro[mAlriroSpinner.getSelectedItemPosition()]) {
            ((SearchFragment) controller).showDialog(getBaseActivity().getString(R.string.max_alriro_limit) + mMaxAlriro[mAlriroSpinner.getSelectedItemPosition()], "Done", new DialogClickListener() {
                // Both dialog callbacks are empty, so the dialog only reports the limit.
                @Override
                public void onPositiveButtonClick() {

                }

                @Override
                public void onNegativeButtonClick() {

                }
            });
        } else {

            int bookId, alriroNo;

            // Spinner positions are 0-based and book ids are 1-based, so position 0 becomes bookId
            // 1.
            bookId = mAlriroSpinner.getSelectedItemPosition() + 1;
            alriroNo = Integer.parseInt(txtAlriroNo.getText().toString());

            // The lookup reports back through the SearchComplete callback. The detail screen is
            // started only from there, after the repository holds the data.
            new AlriroSearch(getBaseActivity(), bookId,
                    alriroNo, true, new SearchComplete() {
                @Override
                public void OnSearchingComplete(List<AlriroListEntity> data) {
                    // Results are passed through the AlriroRepository singleton rather than the
                    // intent, so AlriroDetailActivity must read them from there.
                    AlriroRepository.getInstance().setAlriroList(data);
                    Intent intent = new Intent(getBaseActivity(), AlriroDetailActivity.class);
                    getBaseActivity().startActivity(intent);
                }
            }).getAlriroByAlriroNumber();
        }
    }


}
