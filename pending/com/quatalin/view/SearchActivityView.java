/*
 * Drives the Quran search screen, which has four modes chosen by a radio group: free-text search
 * by word, Arabic word picked from an alphabet grid, root word picked the same way, and ayat
 * number within a surah chosen from a spinner. onCreate finds the views and starts an asynchronous
 * surah-list query, then setActionListeners wires every listener and finally checks the radio
 * button named by the intent's SEARCH_BY extra. Checking that button fires the mode listener,
 * which shows the panels for the mode. It also tags the alphabet grid and the word list with the
 * mode, and those tags later decide which query a tap runs. Database results are stored in the
 * QuranRepository singleton and SearchResultActivity is opened through the controller, which also
 * reads this view's language, column and surah-list getters.
 */
package com.quatalin.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.SearchActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.adapterDelegate.DalriBexAdapterDelegate;
import com.quatalin.adapterDelegate.RootWordListAdapterDelegate;
import com.quatalin.adapterDelegate.SuratParaListAdapter;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.DalriBexEntity;
import com.quatalin.entity.SuratParahListEntity;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.entity.TblRootWordEntity;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchActivityView extends BaseView {

    SearchView mSearchView;
    public RadioGroup mRadioGroup;
    /**
     * Read only when a voice search finishes, for the LANGUAGE extra, so the caller must set it
     * before getAyatByArabicVoiceSearch's callback runs; calling name() on null would throw
     * NullPointerException.
     */
    public Utilities.SearchBy mVoiceSearch;
    /**
     * Shared by the Arabic-word and root-word lists, and its tag decides which lookup a tapped row
     * triggers.
     */
    public RecyclerView recyclerView;
    private EditText txtAyatNumber;
    private GridView mArabicAlphabetGridView;
    private CustomTextView instruction;
    private CustomTextView mTxtArabicInstruction;
    private Spinner mSurahNameSpinner;

    private DatabaseHelper mDbHelper;
    /**
     * Comes from a string-array resource, so each alphabet grid position is also the index into
     * this list when a letter is tapped.
     */
    private List<String> mArabicAlphabets;

    /**
     * Filled by RunInBackground in cursor order; the ayat-number search treats spinner position p
     * as surah p + 1 and reads that surah's total ayat count from element p.
     */
    private ArrayList<SuratParahListEntity> mSuratList;
    private ArrayList<DalriBexEntity> mArabicWordsList;
    private ArrayList<String> mRootWordsList;

    private CustomTextView txtShowAlphabets;
    private CustomTextView mTxtTotalRecords;

    private Typeface fontEnglish;
    private Typeface fontUrdu;

    /**
     * Both are set only by the search-language radio group. They stay null until it changes, and
     * they keep their last values when the mode switches away from word search.
     */
    private String mSearchLanguage;
    private String mSelectedSearchLanguageColumn;
    RadioGroup mSearchLanguageRadioGroup;

    LinearLayout mSearchBySurathLayout;
    private LinearLayout mLayoutDalriBexSearch;

    /**
     * Replaced each time a word list is loaded, and cleared by passing null to the RecyclerView on
     * mode or letter changes.
     */
    BaseRecyclerAdapter adapter;

    public SearchActivityView(Controller baseController) {
        super(baseController);
    }

    /**
     * Turns off the default home-as-up arrow, sets a back drawable on the toolbar itself, then
     * registers the toolbar again as the support action bar.
     */
    @Override
    protected void onToolBarSetup(Toolbar toolBar) {
        super.onToolBarSetup(toolBar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView toolbarTitle = (CustomTextView) toolBar.findViewById(R.id.toolbarText);
        toolbarTitle.setText(R.string.search);
        toolBar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolBar);
    }

    @Override
    protected void onCreate() {
        // initView must run first because it builds the alphabet adapter and starts the surah
        // query; initRecyclerView then attaches the grid layout manager to the same word-list
        // view.
        initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.arabic_words);
        // Lays out word results three per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getBaseActivity(), 3);
        recyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Shows Arabic words. The click handler reads the RecyclerView tag at click time rather than
     * capturing the mode, and the tapped position is used as an index into mArabicWordsList or
     * mRootWordsList to match that tag.
     */
    private void setAdapter(ArrayList<DalriBexEntity> arabicWords) {

        adapter = new BaseRecyclerAdapter(arabicWords);
        adapter.addAdapterDelegates(new DalriBexAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int pos) {
                if (recyclerView.getTag().toString().equalsIgnoreCase("SEARCH_BY_ARABIC_WORD")) {
                    getAyatByDalriBex(pos);
                } else {
                    getResultByRootWord(pos);
                }
            }
        });
    }

    /**
     * Root-word counterpart of the list overload above, built from mRootWordsList with the
     * root-word row delegate; its click dispatch is identical, so the current tag alone picks the
     * lookup.
     */
    private void setAdapter() {
        adapter = new BaseRecyclerAdapter(mRootWordsList);
        adapter.addAdapterDelegates(new RootWordListAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);

        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int pos) {
                if (recyclerView.getTag().toString().equalsIgnoreCase("SEARCH_BY_ARABIC_WORD")) {
                    getAyatByDalriBex(pos);
                } else {
                    getResultByRootWord(pos);
                }
            }
        });
    }

    /**
     * Looks up every view, fills the alphabet grid, makes the instruction text scrollable, starts
     * the surah query and loads the English and Urdu typefaces from asset paths held in string
     * resources.
     */
    private void initView() {
        mTxtTotalRecords = (CustomTextView) findViewById(R.id.txt_total_records);
        instruction = (CustomTextView) findViewById(R.id.instruction);
        txtShowAlphabets = (CustomTextView) findViewById(R.id.show_alphabets);
        mTxtArabicInstruction = (CustomTextView) findViewById(R.id.txt_arabic_instruction);
        mLayoutDalriBexSearch = (LinearLayout) findViewById(R.id.layout_arabic_wrod_search);
        txtAyatNumber = (EditText) findViewById(R.id.txt_ayat_number);
        recyclerView = (RecyclerView) findViewById(R.id.arabic_words);
        mArabicAlphabetGridView = (GridView) findViewById(R.id.arabic_alphabets);
        // Arrays.asList gives a fixed-size list backed by the resource array, which is only read
        // by position here.
        mArabicAlphabets = Arrays.asList(getBaseActivity().getResources().getStringArray(R.array.arabic_alphabets));
        populateArabicAlphabets();
        instruction.setMovementMethod(new ScrollingMovementMethod());
        mRadioGroup = (RadioGroup) findViewById(R.id.search_radio_group);
        mSearchLanguageRadioGroup = (RadioGroup) findViewById(R.id.radio_group_word_type);
        mSurahNameSpinner = (Spinner) findViewById(R.id.spinner_surah_name);
        mSearchBySurathLayout = (LinearLayout) findViewById(R.id.layout_search_by_surath);
        mSearchView = (SearchView) findViewById(R.id.search);
        // Expands the SearchView so its text field shows at once instead of a collapsed search
        // icon.
        mSearchView.setIconified(false);
        // Returns before the rows arrive; the spinner gets its adapter later, on the UI thread, in
        // RunInBackground.onPostExecute.
        getSuratList();

        fontEnglish = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_regular));
        fontUrdu = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_urdu));
    }

    /**
     * Every listener is registered before setInitVisibility runs, because checking the initial
     * radio button must reach the mode listener to lay out the panels.
     */
    @Override
    protected void setActionListeners() {
        // Each mode shows its own controls and hides the rest. The two alphabet-based modes also
        // clear the word list and write the same tag on the grid and the list, so a letter tap and
        // a word tap both follow that mode.
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_by_word:
                        mSearchView.setVisibility(View.VISIBLE);
                        mSearchLanguageRadioGroup.setVisibility(View.VISIBLE);
                        instruction.setVisibility(View.VISIBLE);
                        mSearchBySurathLayout.setVisibility(View.GONE);
                        mLayoutDalriBexSearch.setVisibility(View.GONE);
                        txtShowAlphabets.setVisibility(View.GONE);
                        mTxtArabicInstruction.setVisibility(View.GONE);
                        break;
                    case R.id.radio_by_arabic_word:
                        recyclerView.setAdapter(null);
                        mSearchView.setVisibility(View.GONE);
                        mSearchBySurathLayout.setVisibility(View.GONE);
                        instruction.setVisibility(View.GONE);
                        mSearchLanguageRadioGroup.setVisibility(View.GONE);
                        mLayoutDalriBexSearch.setVisibility(View.VISIBLE);
                        mArabicAlphabetGridView.setVisibility(View.VISIBLE);
                        mTxtArabicInstruction.setVisibility(View.VISIBLE);
                        // Compared with equalsIgnoreCase in the grid and list click handlers; any
                        // other tag value falls through to the root-word branch there.
                        mArabicAlphabetGridView.setTag("SEARCH_BY_ARABIC_WORD");
                        recyclerView.setTag("SEARCH_BY_ARABIC_WORD");
                        break;
                    case R.id.radio_by_root_word:
                        recyclerView.setAdapter(null);
                        instruction.setVisibility(View.GONE);
                        mArabicAlphabetGridView.setVisibility(View.VISIBLE);
                        mLayoutDalriBexSearch.setVisibility(View.VISIBLE);
                        mSearchView.setVisibility(View.GONE);
                        mSearchBySurathLayout.setVisibility(View.GONE);
                        mSearchLanguageRadioGroup.setVisibility(View.GONE);
                        mTxtArabicInstruction.setVisibility(View.GONE);
                        mArabicAlphabetGridView.setTag("SEARCH_BY_ROOT_WORD");
                        recyclerView.setTag("SEARCH_BY_ROOT_WORD");
                        break;
                    case R.id.radio_by_ayat:
                        instruction.setVisibility(View.GONE);
                        mSearchBySurathLayout.setVisibility(View.VISIBLE);
                        mSearchView.setVisibility(View.GONE);
                        mSearchLanguageRadioGroup.setVisibility(View.GONE);
                        mLayoutDalriBexSearch.setVisibility(View.GONE);
                        txtShowAlphabets.setVisibility(View.GONE);
                        mTxtArabicInstruction.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // After a letter is chosen the grid is hidden; this link reopens it, hides itself and puts
        // back the general instruction text.
        txtShowAlphabets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mArabicAlphabetGridView.setVisibility(View.VISIBLE);
                v.setVisibility(View.GONE);
                mTxtArabicInstruction.setText(getBaseActivity().getResources().getString(R.string.search_arabic_instruction));
            }
        });

        // In ayat mode the voice button first shows an instruction dialog and, on OK, starts
        // English speech input. In the other modes the controller asks the user to pick a
        // language.
        findViewById(R.id.btn_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRadioGroup.getCheckedRadioButtonId() == R.id.radio_by_ayat) {
                    ((SearchActivity) controller).showDialog(getString(R.string.voice_ayat_instruction), "OK", new DialogClickListener() {
                        @Override
                        public void onPositiveButtonClick() {
                            ((SearchActivity) controller).promptSpeechInput(Utilities.SearchBy.ENGLISH);
                        }

                        @Override
                        public void onNegativeButtonClick() {

                        }
                    });
                } else {
                    ((SearchActivity) controller).showLanguageSelectionDialog();
                }
            }
        });

        // Each choice records the table column to search and a language label, which the
        // controller reads through the getters below. The instruction text is shown first and
        // hidden again only for Arabic.
        mSearchLanguageRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                instruction.setVisibility(View.VISIBLE);

                switch (checkedId) {
                    case R.id.search_by_hindi:
                        instruction.setText(R.string.roman_instruction);
                        // Hindi and Roman set only the instruction text, so the instruction keeps
                        // whatever typeface the last English or Urdu choice applied.
                        mSelectedSearchLanguageColumn = "hindi_nazar";
                        mSearchLanguage = "hindi";
                        break;
                    case R.id.search_by_arabic:
                        instruction.setVisibility(View.GONE);
                        mSelectedSearchLanguageColumn = "arabic_without_aeraab";
                        mSearchLanguage = "ARABIC";
                        break;
                    case R.id.search_by_english:
                        instruction.setTypeface(fontEnglish);
                        instruction.setText(R.string.english_instruction);
                        mSelectedSearchLanguageColumn = "translation_english";
                        mSearchLanguage = "ENGLISH";
                        break;
                    case R.id.search_by_urdu:
                        instruction.setTypeface(fontUrdu);
                        instruction.setText(R.string.urdu_instruction);
                        mSearchLanguage = "URDU";
                        // With a chapter_number extra the saved translation is reused, mapped to a
                        // column by the controller, with translation_urdu when none is saved.
                        // Without it a tafseer must be picked, and the column keeps its previous
                        // value until Done is pressed.
                        if (getBaseActivity().getIntent().hasExtra("chapter_number")) {
                            String translation = Utilities.getSaveString(getBaseActivity(), Utilities.SELECTED_TRANSLATION);
                            if (translation != null) {
                                mSelectedSearchLanguageColumn = ((SearchActivity) controller).getDbColName(translation);
                            } else {
                                mSelectedSearchLanguageColumn = "translation_urdu";
                            }
                        } else {
                            new AlertDialog.Builder(getBaseActivity())
                                    .setTitle("Select Tafseer")
                                    .setSingleChoiceItems(R.array.translation_tafseer_list, 0, null)
                                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int whichButton) {
                                            dialog.dismiss();
                                            // Item 0 is pre-checked when the dialog is built, so
                                            // the checked position is a valid index into the same
                                            // array unless the user clears the choice.
                                            int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                            String selectedTafseer = getBaseActivity().getResources().getStringArray(R.array.translation_tafseer_list)[selectedPosition];
                                            // Saving the name lets later searches opened with a
                                            // chapter_number skip this dialog and reuse the
                                            // choice.
                                            Utilities.saveString(getBaseActivity(), Utilities.SELECTED_TRANSLATION, selectedTafseer);
                                            mSelectedSearchLanguageColumn = ((SearchActivity) controller).getDbColName(selectedTafseer);
                                        }
                                    }).show();
                        }
                        break;
                    case R.id.search_by_roman:
                        instruction.setText(R.string.roman_instruction);
                        mSelectedSearchLanguageColumn = "translation_roman_urdu";
                        mSearchLanguage = "ROMAN";
                        break;
                }
            }
        });

        // Runs the ayat search on the keyboard's Done action, and only when text was typed and the
        // surah list has loaded. For example, spinner position 1 gives surah 2; if that entry's
        // total is "286", maxAyat is 285. Non-numeric text would make Integer.parseInt throw
        // NumberFormatException.
        txtAyatNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (!TextUtils.isEmpty(txtAyatNumber.getText().toString()) && mSuratList != null && mSuratList.size() > 0) {
                        int surahNumber = mSurahNameSpinner.getSelectedItemPosition() + 1;
                        int maxAyat = Integer.parseInt(mSuratList.get(mSurahNameSpinner.getSelectedItemPosition()).getTotalAyat()) - 1;
                        ((SearchActivity) controller).proceedToAyatNoSearch(surahNumber, Integer.parseInt(txtAyatNumber.getText().toString()), maxAyat);
                    }
                }
                // Not consuming the event lets the default Done handling run as well.
                return false;
            }
        });

        // A letter tap checks that cell, swaps the grid for the show-alphabets link and names the
        // letter in the instruction. The grid's tag then picks whether Arabic words or root words
        // are loaded for it.
        mArabicAlphabetGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                mArabicAlphabetGridView.setItemChecked(position, true);
                mArabicAlphabetGridView.setVisibility(View.GONE);
                txtShowAlphabets.setVisibility(View.VISIBLE);
                mTxtArabicInstruction.setText(getBaseActivity().getResources().getString(R.string.selected_arabic_word, mArabicAlphabets.get(position)));
                if (mArabicAlphabetGridView.getTag().toString().equalsIgnoreCase("SEARCH_BY_ARABIC_WORD")) {
                    populateDalriBex(position);
                } else {
                    populateRootWords(position);
                }
            }
        });

        // Suggestion events are only logged; returning false leaves the SearchView's default
        // suggestion handling in place.
        mSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int position) {
                Log.e("Sugg-select", mSearchView.getSuggestionsAdapter().getItem(position).toString());
                return false;
            }

            @Override
            public boolean onSuggestionClick(int position) {
                Log.e("Sugg-cleck", mSearchView.getSuggestionsAdapter().getItem(position).toString());
                return false;
            }
        });

        // On submit the query is sent to analytics with a fixed category and action, then handed
        // to the controller's search. Returning false keeps the SearchView's default submit
        // behaviour.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.e("Result", query);
                GAUtils.setGoogleAnalyticsEvents("Quran", "Search Ayat by Text", "Ayat Word :" + query);
                ((SearchActivity) controller).search(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        setInitVisibility();
    }

    /**
     * Chooses the starting mode from the SEARCH_BY extra, so the intent must carry extras with
     * that key or this throws NullPointerException. Word search also preselects English. Opening
     * with chapter_number hides all four mode buttons, which locks the screen to word search. An
     * unmatched value leaves no mode checked.
     */
    private void setInitVisibility() {
        if (getBaseActivity().getIntent().getExtras().getString("SEARCH_BY").equalsIgnoreCase("SEARCH_BY_WORD")) {
            ((RadioButton) findViewById(R.id.radio_by_word)).setChecked(true);
            ((RadioButton) findViewById(R.id.search_by_english)).setChecked(true);

            if (getBaseActivity().getIntent().hasExtra("chapter_number")) {
                findViewById(R.id.radio_by_word).setVisibility(View.GONE);
                findViewById(R.id.radio_by_arabic_word).setVisibility(View.GONE);
                findViewById(R.id.radio_by_root_word).setVisibility(View.GONE);
                findViewById(R.id.radio_by_ayat).setVisibility(View.GONE);
            }

        } else if (getBaseActivity().getIntent().getExtras().getString("SEARCH_BY").equalsIgnoreCase("SEARCH_BY_ARABIC_WORD")) {
            ((RadioButton) findViewById(R.id.radio_by_arabic_word)).setChecked(true);
        } else if (getBaseActivity().getIntent().getExtras().getString("SEARCH_BY").equalsIgnoreCase("SEARCH_BY_ROOT_WORD")) {
            ((RadioButton) findViewById(R.id.radio_by_root_word)).setChecked(true);
        } else if (getBaseActivity().getIntent().getExtras().getString("SEARCH_BY").equalsIgnoreCase("SEARCH_BY_AYAT")) {
            ((RadioButton) findViewById(R.id.radio_by_ayat)).setChecked(true);
        }
    }

    /**
     * Each alphabet string is shown in the item_arabic_alphabets layout, one grid cell per array
     * entry.
     */
    private void populateArabicAlphabets() {
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getBaseActivity(), R.layout.item_arabic_alphabets, mArabicAlphabets);
        mArabicAlphabetGridView.setAdapter(arrayAdapter);
    }

    /**
     * Groups tbl_QuranComplete by surat_id and counts ayat per group. Columns come back as 0
     * ayat_count, 1 Urdu name, 2 English name and 3 surat_id. The cursor is passed to an AsyncTask
     * for reading, and a failed query leaves the spinner empty.
     */
    private void getSuratList() {
        mSuratList = new ArrayList<>();

        mDbHelper = new DatabaseHelper(getBaseActivity());
        mDbHelper.getDatabaseCursor("SELECT Count(tbl_QuranComplete.ayat_number) AS ayat_count, tbl_QuranComplete.surat_name_urdu ,tbl_QuranComplete.surat_name_english,tbl_QuranComplete.surat_id FROM tbl_QuranComplete GROUP BY tbl_QuranComplete.surat_id", new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                new RunInBackground(cursor).execute();
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }

    /**
     * Reads the surah cursor off the UI thread and appends straight into the shared mSuratList,
     * returning that same list. onPostExecute then runs on the UI thread and binds it to the
     * spinner.
     */
    class RunInBackground extends AsyncTask<String, String, ArrayList<SuratParahListEntity>> {

        Cursor cursor;

        public RunInBackground(Cursor cursor) {
            this.cursor = cursor;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected ArrayList<SuratParahListEntity> doInBackground(String... strings) {
            if (cursor.moveToFirst()) {
                do {
                    // Builds each entry from Urdu name, English name and ayat count; surat_id
                    // (column 3) is not read, so spinner order is the cursor's row order.
                    mSuratList.add(new SuratParahListEntity(cursor.getString(1), cursor.getString(2), cursor.getString(0)));
                } while (cursor.moveToNext());
            }
            return mSuratList;
        }

        @Override
        protected void onPostExecute(ArrayList<SuratParahListEntity> suratParaListEntities) {
            super.onPostExecute(suratParaListEntities);
            SuratParaListAdapter mSuratParaListAdapter = new SuratParaListAdapter(getBaseActivity(), suratParaListEntities);
            mSurahNameSpinner.setAdapter(mSuratParaListAdapter);
        }
    }

    /**
     * Loads every RootWords row for the tapped root and converts them with
     * Utilities.getRootWordList. It stores them in the repository and opens the result screen with
     * the mode and the root as the keyword, and a failed query does nothing.
     */
    private void getResultByRootWord(final int position) {
        String searchQuery = "Select * from RootWords where " +
                "Root = '" + mRootWordsList.get(position) + "'";

        mDbHelper = new DatabaseHelper(getBaseActivity());
        mDbHelper.getDatabaseCursor(searchQuery, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                ArrayList<TblRootWordEntity> jsonList = new ArrayList<>();
                jsonList.addAll(Utilities.getRootWordList(cursor));
                QuranRepository.getInstance().setJsonList(jsonList);

                Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                intent.putExtra("SEARCH_BY", "SEARCH_BY_ROOT_WORD");
                intent.putExtra("KEY_WORD", mRootWordsList.get(position));
                ((SearchActivity) controller).changeActivity(intent, false);
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });

    }

    /**
     * Joins ArabicWords to tbl_QuranComplete on surah id and ayat number to get every ayat
     * containing the tapped word, plus ArabicWords.Aayat_No. The analytics event is sent before
     * the query runs.
     */
    private void getAyatByDalriBex(final int position) {
        final String searchQuery = "Select tbl_QuranComplete.*, ArabicWords.Aayat_No from tbl_QuranComplete ,ArabicWords  where " +
                "ArabicWords.Arabic_Text = '" + mArabicWordsList.get(position).getDalriBex() + "' " +
                "And ArabicWords.surat_ID = tbl_QuranComplete.surat_id and arabicWords.onlyAayat_No = tbl_QuranComplete.ayat_number";

        GAUtils.setGoogleAnalyticsEvents("Quran", "Search Ayat by Select Word", "Ayat Word :" + mArabicWordsList.get(position).getDalriBex());
        mDbHelper = new DatabaseHelper(getBaseActivity());
        mDbHelper.getDatabaseCursor(searchQuery, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                ArrayList<TblCompleteQuranEntity> searchedQuranList = new ArrayList<>();

                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> quranData) {
                        // Rows reach the repository before the result screen starts, so
                        // SearchResultActivity can read them from the singleton rather than the
                        // intent.
                        QuranRepository.getInstance().setQuranList(quranData);

                        Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                        intent.putExtra("SEARCH_BY", "SEARCH_BY_ARABIC_WORD");
                        // In this mode the language radio group is hidden, so the label sent is
                        // whichever language was last chosen in word search, or null if none was.
                        intent.putExtra("SEARCH_LANGUAGE", mSearchLanguage);
                        intent.putExtra("KEY_WORD", mArabicWordsList.get(position).getDalriBex());
                        ((SearchActivity) controller).changeActivity(intent, false);
                    }
                });

                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }

    /**
     * Called by the controller after speech input. It matches the spoken text anywhere in the
     * column that Utilities.getTableFromSearchEnum picks for the language, using LIKE '%text%'.
     * For example, "it's" is sent as it''s inside the pattern, and a null query becomes the text
     * null through string concatenation.
     */
    public void getAyatByArabicVoiceSearch(Utilities.SearchBy by, String query) {

        // Escape single quotes so the spoken text stays inside the SQL literal
        String safeQuery = query == null ? null : query.replace("'", "''");
        final String searchQuery = "SELECT * FROM tbl_QuranComplete where " + Utilities.getTableFromSearchEnum(by)
                + " LIKE '%" + safeQuery + "%' ";
        mDbHelper = new DatabaseHelper(getBaseActivity());
        mDbHelper.getDatabaseCursor(searchQuery, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> quranData) {
                        // Closes the helper's database once the rows are converted, before the
                        // result screen opens.
                        mDbHelper.closeDatabase();
                        QuranRepository.getInstance().setQuranList(quranData);

                        Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                        intent.putExtra("SEARCH_BY", "SEARCH_BY_ARABIC_VOICE");
                        // The LANGUAGE extra comes from the mVoiceSearch field, not from the by
                        // parameter used to pick the column.
                        intent.putExtra("LANGUAGE", mVoiceSearch.name());
                        ((SearchActivity) controller).changeActivity(intent, false);
                    }
                });
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }

    private void populateRootWords(int position) {
        // Each letter tap starts a fresh list and drops the old adapter. The new adapter and count
        // text are set only when at least one row comes back.
        mRootWordsList = new ArrayList<>();
        recyclerView.setAdapter(null);
        // Lists each distinct root filed under the tapped letter, sorted by Root. Unlike the
        // Arabic-word lookup, the letter from the alphabet array is used unchanged.
        String query = "select distinct Root from RootWords where Harf  = " + "'" + mArabicAlphabets.get(position) + "'" + " order by Root";
        mDbHelper = new DatabaseHelper(getBaseActivity());

        mDbHelper.getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                if (cursor.moveToFirst()) {
                    do {
                        mRootWordsList.add(cursor.getString(0));
                    } while (cursor.moveToNext());

                    // For example, 12 roots give "12 Words found".
                    mTxtTotalRecords.setText(mRootWordsList.size() + " Words found");
                    setAdapter();
                }
                return 0;
            }

            @Override
            public void onFailQuery() {
            }
        });
    }

    /**
     * Loads the distinct Arabic words filed under the tapped letter. The previous list and adapter
     * are dropped first so stale rows never show, and the new adapter is set only when rows come
     * back.
     */
    private void populateDalriBex(int position) {
        mArabicWordsList = new ArrayList<>();
        recyclerView.setAdapter(null);

        // Map some alphabet variants to the form used in the ArabicWords table
        String selectedAlphabet = mArabicAlphabets.get(position);
        // The Harf column is compared with =, so each replacement must match the stored value
        // exactly; any letter not listed is used as it stands.
        if (selectedAlphabet.equalsIgnoreCase("\u0623")) {
            selectedAlphabet = "\u0627";
        } else if (selectedAlphabet.equalsIgnoreCase("\u0634")) {
            selectedAlphabet = "\u200f\u0634";
        } else if (selectedAlphabet.equalsIgnoreCase("\u064a")) {
            selectedAlphabet = "\u06cc";
        }

        String query = "select distinct Arabic_Text from ArabicWords where Harf = " + "'" + selectedAlphabet + "'" + "order by Arabic_Text";

        mDbHelper = new DatabaseHelper(getBaseActivity());
        mDbHelper.getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                if (cursor.moveToFirst()) {
                    do {
                        // Only the word text is known here, so the second entity field is left
                        // empty.
                        mArabicWordsList.add(new DalriBexEntity(cursor.getString(0), ""));
                    } while (cursor.moveToNext());
                    mTxtTotalRecords.setText(mArabicWordsList.size() + " Words found");
                    // Uses the Arabic-word overload, whose row clicks go to getAyatByDalriBex
                    // while the list is tagged for Arabic-word search.
                    setAdapter(mArabicWordsList);
                }
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }

    /**
     * Read by the controller when it runs a text search; null until a search language has been
     * chosen.
     */
    public String getmSearchLanguage() {
        return mSearchLanguage;
    }

    /**
     * The table column chosen by the language radio group; for Urdu without a chapter_number it
     * stays unchanged until the tafseer dialog's Done is pressed.
     */
    public String getmSelectedSearchLanguageColumn() {
        return mSelectedSearchLanguageColumn;
    }

    /**
     * The same list the background task fills, so it is empty until the surah query's rows have
     * been read.
     */
    public ArrayList<SuratParahListEntity> getmSuratList() {
        return mSuratList;
    }

    @Override
    protected int getToolbarId() {
        // Tells BaseView which view in the layout is the toolbar handed to onToolBarSetup.
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        // Layout holding every view looked up in initView and setActionListeners.
        return R.layout.view_search_activity;
    }
}
