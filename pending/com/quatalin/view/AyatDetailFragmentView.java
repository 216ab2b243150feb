/*
 * Shows one entry of the controller's ayat list: its Arabic text, one translation and a record
 * counter, with controls to switch translations, resize text, step to neighbouring entries, play
 * audio, open notes and browse root words. Which entry is shown (mAyatIndex), the start language
 * (mLanguage) and the active translation marker (mCurrentDisplayTranslation) all live on the
 * AyatDetailFragment controller, so every handler reads the current entry from there. The click
 * handlers use the text view fields that initView assigns. Translation changes go through
 * setTranslationByName, which also sets whether the listen-translation control is visible and
 * which audio type it plays. Root words are loaded per entry by getRootWords, listed in a grid
 * popup, and an item click runs a second query that opens search results.
 */
package com.quatalin.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.R;
import com.quatalin.activity.NotesActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.adapterDelegate.RootWithDalriBexAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.entity.TblRootWordEntity;
import com.quatalin.fragment.AyatDetailFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.mediaPlayer.MediaPlayerService;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.FontUtils;

import java.util.ArrayList;

public class AyatDetailFragmentView extends BaseView {

    /**
     * Root of the grid layout shown in the root-word popup; initRecyclerView replaces it each time
     * the popup opens.
     */
    View mview;
    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    /**
     * Kept so the adapter's item click can dismiss the popup before it starts the root-word
     * search.
     */
    AlertDialog alertDialog;
    /**
     * Audio type played by the listen-translation control. It is set by the English and Urdu
     * buttons, the English and Urdu start branches and several branches of setTranslationByName;
     * the Hindi and Roman start branches leave it unchanged.
     */
    public Utilities.DownloadingTypes mSelectedAudioTranslation;
    private CustomTextView mTxtArabic, mTxtRecordCount, mtxtSelectedTranslation;
    /**
     * Shows the active translation; its text is also what the tafseer popup shows and what the
     * listen handler checks for emptiness.
     */
    public CustomTextView mTxtTranslation;
    private CustomTextView btnEnglish, btnUrdu, btnRoman, btnMore, txtListenTranslation;
    CustomTextView txtListenArabic;
    /**
     * Passed to getHighlightString with every translation text, and its nullness picks between the
     * two record counter formats.
     */
    private String mKeyWord;
    /**
     * Root words of the current entry, replaced by each successful getRootWords query; popup
     * positions index into this list.
     */
    private ArrayList<TblRootWordEntity> dataModel;


    /**
     * Every use of controller in this view casts it to AyatDetailFragment, so the controller
     * passed here has to be that fragment.
     */
    public AyatDetailFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_ayat_detail;
    }

    @Override
    protected void onCreate() {

    }

    /**
     * Each handler wraps its work in a try block; most report the exception to Firebase crash
     * reporting and also swallow any failure of the report. A tap that throws midway leaves
     * whatever UI changes ran before the exception.
     */
    @Override
    protected void setActionListeners() {
        findViewById(R.id.txt_listen_arabic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The UrlManager instance is not kept; it gets the activity, the ARABIC type
                    // and the current entry, with false as its last argument.
                    new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.ARABIC, ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex), false);
                } catch (Exception e) {
                    // Unlike the other handlers, this one only prints the stack trace and reports
                    // nothing.
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.txt_listen_translation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Checked in order: an empty translation text with TAFEE_UL_QURAN selected
                    // only shows a toast; TAQI_USMANI opens a two-choice dialog; any other type
                    // goes to UrlManager with the current entry.
                    if (mSelectedAudioTranslation == Utilities.DownloadingTypes.TAFEE_UL_QURAN && mTxtTranslation.getText().toString().isEmpty()) {
                        getBaseActivity().showToast(getBaseActivity().getString(R.string.audio_not_available));
                    } else if (mSelectedAudioTranslation == Utilities.DownloadingTypes.TAQI_USMANI) {
                        showTaqiUsmaiAudioOption();
                    } else {
                        new UrlManager(getBaseActivity(), mSelectedAudioTranslation, ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex), false);
                    }

                } catch (Exception e) {

                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        findViewById(R.id.btn_english).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    txtListenTranslation.setVisibility(View.VISIBLE);
                    // The font is reset here because the Urdu and Hindi paths may have switched
                    // the typeface of the same view.
                    FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation, getBaseActivity().getResources().getString(R.string.font_regular));
                    mSelectedAudioTranslation = Utilities.DownloadingTypes.ENGLISH;
                    ((AyatDetailFragment) controller).mCurrentDisplayTranslation = "TRANSLATION_ENGLISH";
                    mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_english(), mKeyWord)));
                    // English never shows the selected-translation label, so it is hidden even if
                    // a saved Urdu translation had shown it.
                    mtxtSelectedTranslation.setVisibility(View.GONE);
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }

            }
        });
        findViewById(R.id.btn_urdu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // This default can be overridden below: setTranslationByName sets its own
                    // audio type for some saved names, such as the tafseer ones.
                    mSelectedAudioTranslation = Utilities.DownloadingTypes.URDU;
                    txtListenTranslation.setVisibility(View.VISIBLE);
                    FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation, getBaseActivity().getResources().getString(R.string.font_urdu));
                    // Reads the translation name stored under Utilities.SELECTED_TRANSLATION; it
                    // decides which Urdu text source is shown.
                    String savedString = Utilities.getSaveString(getBaseActivity(), Utilities.SELECTED_TRANSLATION);
                    // A null or empty saved string falls back to the plain Urdu text, as in
                    // initView.
                    if (!TextUtils.isEmpty(savedString)) {
                        ((AyatDetailFragment) controller).mCurrentDisplayTranslation = savedString;
                        setTranslationByName(((AyatDetailFragment) controller).mCurrentDisplayTranslation);
                        updateSelectedTranslationView();
                    } else {
                        ((AyatDetailFragment) controller).mCurrentDisplayTranslation = "TRANSLATION_URDU";
                        mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_urdu(), mKeyWord)));
                    }
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        findViewById(R.id.btn_roman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only the text changes here; the typeface stays as the previous button left
                    // it.
                    mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_roman_urdu(), mKeyWord)));
                    mSelectedAudioTranslation = Utilities.DownloadingTypes.URDU;
                    // Roman has no listen control, so it is hidden along with the
                    // selected-translation label.
                    txtListenTranslation.setVisibility(View.GONE);
                    mtxtSelectedTranslation.setVisibility(View.GONE);
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    showRootWordPopup();
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_arabic_zoom_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The boolean picks growing (true) or shrinking (false); the "arabic" string
                    // is passed as the category for the Arabic view, and the translation zoom
                    // buttons pass "".
                    Utilities.changeFontSize(mTxtArabic, true, "arabic");
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_arabic_zoom_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Utilities.changeFontSize(mTxtArabic, false, "arabic");
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_translation_zoom_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Utilities.changeFontSize(mTxtTranslation, true, "");
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_translation_zoom_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Utilities.changeFontSize(mTxtTranslation, false, "");
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });
        findViewById(R.id.btn_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // updateView clamps the index at the list ends, so a tap on the first or last
                    // entry changes nothing.
                    updateView(false);
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    updateView(true);
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.txt_translation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tapping the translation text opens it in the controller's tafseer dialog.
                    showTafseerPopup();
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
            }
        });

        findViewById(R.id.btn_notes).setOnClickListener(view -> {
            try {
                Intent intent = new Intent(getBaseActivity(), NotesActivity.class);
                // The entry's surat id, ayat number and notes travel as extras, so the notes
                // screen opens on the entry shown here.
                intent.putExtra("SURAT_NUMBER", ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getSurat_id());
                intent.putExtra("AYAT_NUMBER", ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getAyat_number());
                intent.putExtra("NOTES", ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getNotes());
                ((AyatDetailFragment) controller).changeActivity(intent, false);
            } catch (Exception e) {
                try {
                    FirebaseCrash.report(e);
                } catch (Exception ignored) {

                }
            }
        });
    }

    /**
     * Inflates a fresh grid with no parent and three columns. It has to run before setAdapter,
     * which uses the recyclerView found here.
     */
    private void initRecyclerView() {
        mview = (View) getBaseActivity().getLayoutInflater().inflate(R.layout.item_grid_view, null);
        recyclerView = mview.findViewById(R.id.arabic_words);
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Binds the views, fills the Arabic text, loads root words, restores font sizes, then picks
     * the first translation from the controller's mLanguage. It finishes with the navigation
     * visibility, the record counter and the surah and ayat info line.
     */
    public void initView() {

        mtxtSelectedTranslation = (CustomTextView) findViewById(R.id.txt_selected_translation);
        mTxtArabic = (CustomTextView) findViewById(R.id.txt_arabic);
        mTxtTranslation = (CustomTextView) findViewById(R.id.txt_translation);
        txtListenArabic = (CustomTextView) findViewById(R.id.txt_listen_arabic);
        txtListenTranslation = (CustomTextView) findViewById(R.id.txt_listen_translation);
        // The Arabic text is set only when the list has at least one entry.
        if (((AyatDetailFragment) controller).getmList().size() > 0) {
            mTxtArabic.setText(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getArabic());
        }
        btnEnglish = (CustomTextView) findViewById(R.id.btn_english);
        btnUrdu = (CustomTextView) findViewById(R.id.btn_urdu);
        btnRoman = (CustomTextView) findViewById(R.id.btn_roman);
        btnMore = (CustomTextView) findViewById(R.id.btn_more);
        mTxtRecordCount = (CustomTextView) findViewById(R.id.txt_record_count);
        // Each button label is two lines: a bold short code over the language name.
        btnEnglish.setText(Html.fromHtml("<strong>EN</strong><br>English"));
        btnUrdu.setText(Html.fromHtml("<strong>UR</strong><br>Urdu"));
        btnRoman.setText(Html.fromHtml("<strong>RUR</strong><br>Roman"));
        btnMore.setText(Html.fromHtml("<strong>RT</strong><br>Root"));

        // Starts the root-word query for the first entry so dataModel is filled before the popup
        // is opened.
        getRootWords();
        try {

            // Saved font sizes are applied under the keys "arabic" and "translation"; a failure is
            // logged to Crashlytics and the screen carries on.
            Utilities.updateFontSize(getBaseActivity(), mTxtArabic, "arabic");
            Utilities.updateFontSize(getBaseActivity(), mTxtTranslation, "translation");
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
        }

        // The comparisons ignore case; a language matching none of the four branches leaves the
        // translation text, marker and audio type as they were.
        if (((AyatDetailFragment) controller).mLanguage.equalsIgnoreCase("ENGLISH")) {
            mSelectedAudioTranslation = Utilities.DownloadingTypes.ENGLISH;
            ((AyatDetailFragment) controller).mCurrentDisplayTranslation = "TRANSLATION_ENGLISH";
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_english(), mKeyWord)));
        } else if (((AyatDetailFragment) controller).mLanguage.equalsIgnoreCase("hindi")) {
            ((AyatDetailFragment) controller).mCurrentDisplayTranslation = "TRANSLATION_HINDI";
            // Hindi needs its own typeface before the text is set; this branch does not change the
            // audio type.
            FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation, getBaseActivity().getResources().getString(R.string.font_hindi));
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getHindi(), mKeyWord)));
        } else if (((AyatDetailFragment) controller).mLanguage.equalsIgnoreCase("URDU")) {
            FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation, getBaseActivity().getResources().getString(R.string.font_urdu));
            mSelectedAudioTranslation = Utilities.DownloadingTypes.URDU;
            ((AyatDetailFragment) controller).mCurrentDisplayTranslation = "TRANSLATION_URDU";
            // A saved translation name replaces the plain Urdu text: setTranslationByName picks
            // the text source and updateSelectedTranslationView shows which one is active. With
            // nothing saved the marker stays TRANSLATION_URDU.
            String savedString = Utilities.getSaveString(getBaseActivity(), Utilities.SELECTED_TRANSLATION);
            if (!TextUtils.isEmpty(savedString)) {
                ((AyatDetailFragment) controller).mCurrentDisplayTranslation = savedString;
                setTranslationByName(((AyatDetailFragment) controller).mCurrentDisplayTranslation);
                updateSelectedTranslationView();
            } else {
                mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_urdu(), mKeyWord)));
            }
        } else if (((AyatDetailFragment) controller).mLanguage.equalsIgnoreCase("ROMAN")) {
            FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation, getBaseActivity().getResources().getString(R.string.font_regular));
            // Roman text has no audio, so the listen-translation control is hidden from the start.
            txtListenTranslation.setVisibility(View.GONE);
            ((AyatDetailFragment) controller).mCurrentDisplayTranslation = "TRANSLATION_ROMAN";
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_roman_urdu(), mKeyWord)));
        }

        // With fewer than two entries there is nowhere to step, so the navigation row is hidden.
        if (((AyatDetailFragment) controller).getmList().size() < 2) {
            findViewById(R.id.layout_navigation).setVisibility(View.GONE);
        }
        // Counter example for a list of 5 at index 0: with a keyword it reads "1/5" (1-based over
        // the size); without one it reads "0/4" (the index over the last index).
        if (mKeyWord != null) {
            mTxtRecordCount.setText(((AyatDetailFragment) controller).mAyatIndex + 1 + "/" + ((AyatDetailFragment) controller).getmList().size());
        } else {
            mTxtRecordCount.setText(((AyatDetailFragment) controller).mAyatIndex + "/" + (((AyatDetailFragment) controller).getmList().size() - 1));
        }
        ((CustomTextView) findViewById(R.id.ayat_info)).setText(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getSurah_name_english() + " Ayat # " + ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getAyat_number());

    }

    /**
     * Order matters: initRecyclerView must run before setView so mview exists, and alertDialog is
     * assigned before setAdapter so an item click can dismiss it. The adapter is attached after
     * show, on the recyclerView inside the inflated view. The title count comes from dataModel as
     * the last getRootWords query left it.
     */
    private void showRootWordPopup() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setTitle(dataModel.size() + " Root words found");
        initRecyclerView();
        builder.setView(mview);
        // The listener is empty; the standard AlertDialog button closes the dialog by itself.
        builder.setPositiveButton("Done", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        alertDialog = builder.create();
        alertDialog.show();

        setAdapter();
    }

    /**
     * Builds a new adapter over dataModel each time the popup opens, with
     * RootWithDalriBexAdapterDelegate drawing the items.
     */
    private void setAdapter() {
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new RootWithDalriBexAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);
        // The click position indexes dataModel, the same list the adapter was built from.
        adapter.setClickInterface((View v, Object objects, int position) -> {
            alertDialog.dismiss();
            getResultByRootWord(position);

        });
    }

    /**
     * Finds every RootWords row sharing the clicked root. sqlEscapeString wraps the value in
     * single quotes and doubles any quote inside it, so x'y becomes 'x''y'.
     */
    private void getResultByRootWord(int position) {
        String query = "Select * from RootWords where Root = " + DatabaseUtils.sqlEscapeString(dataModel.get(position).getRoot());
        DatabaseHelper databaseHelper = new DatabaseHelper(getBaseActivity());
        databaseHelper.getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                try {

                    // The result list goes through the QuranRepository singleton; the intent
                    // carries only the search mode and the clicked item's getDalriBex value as
                    // key_word.
                    QuranRepository.getInstance().setJsonList(Utilities.getRootWordList(cursor));
                    Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                    intent.putExtra("SEARCH_BY", "SEARCH_BY_ROOT_WORD");
                    intent.putExtra("key_word", dataModel.get(position).getDalriBex());
                    ((AyatDetailFragment) controller).changeActivity(intent, false);
                } catch (Exception e) {
                    try {
                        FirebaseCrash.report(e);
                    } catch (Exception ignored) {

                    }
                }
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }

    private void getRootWords() {
        // Matches rows on the current entry's surat id and ayat number, each written into the SQL
        // as a quoted string.
        String query = "Select * from RootWords where RootWords.Surat_ID = '" + ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getSurat_id() + "' AND RootWords.Aayat = '" + ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getAyat_number() + "'";
        DatabaseHelper databaseHelper = new DatabaseHelper(getBaseActivity());
        databaseHelper.getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                // Replaces the whole list with the query result; onFailQuery is empty, so after a
                // failed query dataModel keeps its earlier value.
                dataModel = Utilities.getRootWordList(cursor);
                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        });
    }


    /**
     * Two choices from R.array.option_mufti_taqi: index 0 plays TAQI_USMANI for the current entry,
     * and any other index plays TAQI_USMANI_LAHORE.
     */
    private void showTaqiUsmaiAudioOption() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        builder.setTitle(R.string.options)
                .setItems(R.array.option_mufti_taqi, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.TAQI_USMANI, ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex), false);
                        } else {
                            new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.TAQI_USMANI_LAHORE, ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex), false);
                        }
                    }
                });
        builder.create().show();
    }

    /**
     * Moves mAyatIndex one step and redraws. Past either end it restores the boundary index and
     * returns with no redraw. Example: with 3 entries at index 2, next makes 3, which is not below
     * the size, so the index goes back to 2 and nothing changes.
     */
    private void updateView(boolean increaseCount) {
        if (increaseCount) {
            ((AyatDetailFragment) controller).mAyatIndex++;
            if (((AyatDetailFragment) controller).mAyatIndex >= ((AyatDetailFragment) controller).getmList().size()) {
                ((AyatDetailFragment) controller).mAyatIndex = ((AyatDetailFragment) controller).getmList().size() - 1;
                return;
            }
        } else {
            ((AyatDetailFragment) controller).mAyatIndex--;
            if (((AyatDetailFragment) controller).mAyatIndex < 0) {
                ((AyatDetailFragment) controller).mAyatIndex = 0;
                return;
            }
        }

        // Title format is "surat id : Urdu surah name ayat number" for the new entry.
        getBaseActivity().getSupportActionBar().setTitle(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getSurat_id() + " : " + ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getSurat_name_urdu() + " " + ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getAyat_number());
        mTxtArabic.setText(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getArabic());
        // The stored marker keeps the same translation source as the user steps between entries.
        setTranslationByName(((AyatDetailFragment) controller).mCurrentDisplayTranslation);
        // Same two counter formats as in initView, so the counter stays consistent after stepping.
        if (mKeyWord != null) {
            mTxtRecordCount.setText(((AyatDetailFragment) controller).mAyatIndex + 1 + "/" + ((AyatDetailFragment) controller).getmList().size());
        } else {
            mTxtRecordCount.setText(((AyatDetailFragment) controller).mAyatIndex + "/" + (((AyatDetailFragment) controller).getmList().size() - 1));
        }
        // Reloads root words so the popup matches the new entry; dataModel changes only when the
        // query callback runs.
        getRootWords();
        ((CustomTextView) findViewById(R.id.ayat_info)).setText(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getSurah_name_english() + " Ayat # " + ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getAyat_number());
    }

    /**
     * Shows the label, then sorts the marker into three cases. The three plain markers (English,
     * Urdu, Roman) hide the label. The two tafseer names get the selected_tafseer text. Any other
     * name, such as a saved translation name, gets the selected_translation text with that name.
     */
    public void updateSelectedTranslationView() {
        mtxtSelectedTranslation.setVisibility(View.VISIBLE);
        if (((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase("TRANSLATION_ENGLISH")
                || ((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase("TRANSLATION_URDU")
                || ((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase("TRANSLATION_ROMAN")
                || ((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase(getString(R.string.translation_tafseer_ibne_kaseer))
                || ((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase(getString(R.string.translation_tafseer_moudoodi))) {

            if (((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase(getString(R.string.translation_tafseer_moudoodi))
                    || ((AyatDetailFragment) controller).mCurrentDisplayTranslation.equalsIgnoreCase(getString(R.string.translation_tafseer_ibne_kaseer))) {
                mtxtSelectedTranslation.setText(((AyatDetailFragment) controller).getString(R.string.selected_tafseer, ((AyatDetailFragment) controller).mCurrentDisplayTranslation));
            } else {
                mtxtSelectedTranslation.setVisibility(View.GONE);
            }
        } else {
            mtxtSelectedTranslation.setText(((AyatDetailFragment) controller).getString(R.string.selected_translation, ((AyatDetailFragment) controller).mCurrentDisplayTranslation));
        }
    }

    /**
     * Stops any playing media and hides the listen control, then the first branch whose name
     * matches (ignoring case) sets the text and, in some branches, the listen control and audio
     * type. A name matching nothing leaves the text unchanged with the listen control hidden.
     */
    public void setTranslationByName(final String name) {
        MediaPlayerService.stopMediaPlayerIfPlaying();
        // Hidden by default; only branches with audio make it visible again.
        txtListenTranslation.setVisibility(View.GONE);
        if (name.equalsIgnoreCase(getString(R.string.translation_junagadi))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_urdu(), mKeyWord)));
            txtListenTranslation.setVisibility(View.VISIBLE);
        } else if (name.equalsIgnoreCase(getString(R.string.translation_zeeshan_jawadi))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getZJ(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_tahir_ul_qadri))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTQ(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_amin_ahsan_islahi))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getAAI(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_najfi))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getNajfi(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_botvi))) {
            // This branch sets the raw text with no HTML parsing or keyword highlight.
            mTxtTranslation.setText(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getBotvi());
        } else if (name.equalsIgnoreCase(getString(R.string.translation_moudoodi))) {
            // Setting the type here makes the listen handler's empty-text toast case apply to this
            // translation.
            mSelectedAudioTranslation = Utilities.DownloadingTypes.TAFEE_UL_QURAN;
            txtListenTranslation.setVisibility(View.VISIBLE);
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getMoudoodi(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_kanzul_eman))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getK_Iman(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_mufti_naeem))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_mufit_naeem(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_mufti_taqi))) {
            mSelectedAudioTranslation = Utilities.DownloadingTypes.TAQI_USMANI;
            txtListenTranslation.setVisibility(View.VISIBLE);
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_mufti_taqi(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_tafseer_moudoodi))) {
            mSelectedAudioTranslation = Utilities.DownloadingTypes.TAFEEM_UL_QURAN_TAFSEER;
            txtListenTranslation.setVisibility(View.VISIBLE);
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTafseer_Moudoodi(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_tafseer_ibne_kaseer))) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getKaseer(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_hindi)) || name.equalsIgnoreCase("TRANSLATION_HINDI")) {
            FontUtils.setCustomFont(getBaseActivity(), mTxtTranslation, getBaseActivity().getResources().getString(R.string.font_hindi));
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getHindi(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getString(R.string.translation_tafseer_israr_ahmed))) {
            // These two sources show no local text; the view is cleared and UrlManager is handed
            // the current entry with a matching type.
            mTxtTranslation.setText("");
            new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.DR_ISRAR, ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex), false);
        } else if (name.equalsIgnoreCase(getString(R.string.mufti_saeed))) {
            mTxtTranslation.setText("");
            new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.MUFTI_SAEED, ((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex), false);
        } else if (name.equalsIgnoreCase("TRANSLATION_ENGLISH")) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_english(), mKeyWord)));
            txtListenTranslation.setVisibility(View.VISIBLE);
        } else if (name.equalsIgnoreCase("TRANSLATION_URDU")) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_urdu(), mKeyWord)));
            txtListenTranslation.setVisibility(View.VISIBLE);
        } else if (name.equalsIgnoreCase("TRANSLATION_ROMAN")) {
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTranslation_roman_urdu(), mKeyWord)));
        } else if (name.equalsIgnoreCase(getBaseActivity().getString(R.string.tafseer_taqi_usmani))) {
            // The listen control appears only when the entry's getTaqi_tafseer_audio_no value is
            // non-empty.
            mTxtTranslation.setText(Html.fromHtml(Utilities.getHighlightString(((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTaqi_tafseer(), mKeyWord)));
            mSelectedAudioTranslation = Utilities.DownloadingTypes.TAFSEER_TAQI_USMANI;
            if (!((AyatDetailFragment) controller).getmList().get(((AyatDetailFragment) controller).mAyatIndex).getTaqi_tafseer_audio_no().isEmpty()) {
                txtListenTranslation.setVisibility(View.VISIBLE);
            } else {
                txtListenTranslation.setVisibility(View.GONE);
            }
        }
    }


    //Show the current translation text in a tafseer popup
    private void showTafseerPopup() {
        ((AyatDetailFragment) controller).showDialogForTafseer(getString(R.string.font_urdu), mTxtTranslation.getText().toString(), "Done", new DialogClickListener() {
            // Neither button callback does anything here. The text passed is toString of the
            // translation view, so the highlight spans are not carried into the popup.
            @Override
            public void onNegativeButtonClick() {
            }

            @Override
            public void onPositiveButtonClick() {
            }
        });
    }


}
