/*
 * Shows the detail screen for one ayat and offers menu actions to share it, go home, open a
 * word-by-word view or switch the displayed translation. The factory methods pack their parameters
 * into the argument Bundle, and onCreate unpacks them after loading the shared repository list
 * into mList. onViewCreated then replaces that list with one decoded from the JSON argument, if
 * one was given, and initialises the view. Every menu action reads the entry at
 * mList.get(mAyatIndex) and the translation text currently shown by the view, so the index must
 * fall within whichever list ended up in mList.
 */
package com.quatalin.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalin.R;
import com.quatalin.activity.HomeActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.activity.SharingActivity;
import com.quatalin.activity.WordByWordActivity;
import com.quatalin.common.Utilities;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.enums.WordByWordTranslation;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.FontUtils;
import com.quatalin.view.AyatDetailFragmentView;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class AyatDetailFragment extends BaseFragment {

    /**
     * JSON array of verse entities; when present and non-empty it replaces the repository list in
     * onViewCreated.
     */
    String mAyatJson;
    String mKeyWord;
    ArrayList<TblCompleteQuranEntity> mList;
    ReadingQuranEnum source;
    /**
     * Position in mList of the ayat shown; each menu action indexes mList with it, so an index
     * outside that list throws and the action is skipped by the catch.
     */
    public int mAyatIndex;
    public String mLanguage;
    public String mCurrentDisplayTranslation;

    /**
     * Passes the verses as JSON under "AYAYT_JSON", which is the exact key onCreate reads back. No
     * source is stored, so word-by-word later falls back to SURAH.
     */
    public static AyatDetailFragment newInstance(String param1, String param2, int index,
                                                 String language) {
        AyatDetailFragment fragment = new AyatDetailFragment();
        Bundle args = new Bundle();
        args.putString("AYAYT_JSON", param1);
        args.putString("KEYWORD", param2);
        args.putString("LANGUAGE", language);
        args.putInt("AYAT_INDEX", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores no JSON, so the fragment works on the repository list; source decides whether
     * word-by-word opens by surah or by para.
     */
    public static AyatDetailFragment newInstance(String param2,
                                                 int index, String language, ReadingQuranEnum source) {
        AyatDetailFragment fragment = new AyatDetailFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", param2);
        args.putString("LANGUAGE", language);
        args.putInt("AYAT_INDEX", index);
        args.putSerializable("source", source);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through the empty public constructor, which is why all
     * inputs travel in the argument Bundle instead.
     */
    public AyatDetailFragment() {
    }

    @Override
    protected BaseView getViewForController(Controller controller) {
        BaseView baseView = new AyatDetailFragmentView(controller);
        return baseView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the framework would never call onCreateOptionsMenu, and the detail
        // menu would not appear.
        setHasOptionsMenu(true);
        // Loaded before reading arguments so mList is filled even when there are no arguments or
        // no JSON.
        mList = QuranRepository.getInstance().getQuranList();
        if (getArguments() != null) {
            mAyatJson = getArguments().getString("AYAYT_JSON");
            mKeyWord = getArguments().getString("KEYWORD");
            mAyatIndex = getArguments().getInt("AYAT_INDEX");
            mLanguage = getArguments().getString("LANGUAGE");
            source = (ReadingQuranEnum) getArguments().getSerializable("source");
            // The "urdu" default applies only when arguments exist but lack LANGUAGE; with no
            // arguments at all mLanguage stays null.
            if (mLanguage == null) {
                mLanguage = "urdu";
            }
        }
    }


    @SuppressLint("StaticFieldLeak")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // JSON takes priority over the repository list; a null or empty string keeps the
            // repository list.
            if (mAyatJson != null && !mAyatJson.isEmpty()) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
                // TblCompleteQuranEntity objects rather than generic maps.
                Type type = new TypeToken<ArrayList<TblCompleteQuranEntity>>() {
                }.getType();
                mList = gson.fromJson(mAyatJson, type);
            }

            // An empty or null list leaves the view uninitialised.
            if (mList != null && mList.size() > 0) {
                ((AyatDetailFragmentView) this.view).initView();
            }
        } catch (Exception e) {
            // Any parse or init failure is printed and reported to Crashlytics; the inner try
            // stops a failing report from escaping onViewCreated.
            e.printStackTrace();
            try {
                e.printStackTrace();
                Crashlytics.logException(e);
            } catch (Exception ex) {
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_ayat_detail, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try{
        if (item.getItemId() == R.id.action_tafseer_menu) {
            // tafseer menu item triggers no action here
        } else if (item.getItemId() == R.id.action_share) {
            // The dialog lists share_options_array; choice 0 shares plain text and any other
            // choice opens SharingActivity.
            AlertDialog.Builder dialBuilder = new AlertDialog.Builder(getBaseActivity());
            dialBuilder.setTitle(R.string.share_options)
                    .setItems(R.array.share_options_array, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The 'which' argument contains the index position
                            // of the selected item
                            if (which == 0) {
                                // For surat id 2 and ayat 255 the text begins "2 : <Urdu name>
                                // 255", followed by blank-line-separated Arabic, the displayed
                                // translation and the downloading text. The translation is read
                                // from the text view, so it matches what is on screen.
                                Utilities.share(getBaseActivity(), mList.get(mAyatIndex).getSurat_id() + " : " + mList.get(mAyatIndex).getSurat_name_urdu() + " " + mList.get(mAyatIndex).getAyat_number() + "\n\n" + mList.get(mAyatIndex).getArabic() + "\n\n" + ((AyatDetailFragmentView) view).mTxtTranslation.getText().toString() + "\n\n" + getString(R.string.downloading_text));
                            } else {
                                Intent intent = new Intent(getBaseActivity(), SharingActivity.class);
                                intent.putExtra("REFERENCE", "Surat No " + mList.get(mAyatIndex).getSurat_id() + " : " + "Ayat No " + mList.get(mAyatIndex).getAyat_number());
                                intent.putExtra("ARABIC", mList.get(mAyatIndex).getArabic());
                                intent.putExtra("TRANSLATION", ((AyatDetailFragmentView) view).mTxtTranslation.getText().toString());
                                changeActivity(intent, false);
                            }
                        }
                    });

            // Create the AlertDialog object and show it
            dialBuilder.create().show();
        }else if (item.getItemId() == R.id.action_home) {
            Intent intent = new Intent(getBaseActivity(), HomeActivity.class);
            // CLEAR_TOP finishes activities above an existing HomeActivity in the task instead of
            // stacking a new one above them.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            changeActivity(intent);
        }else if (item.getItemId() == R.id.action_word_by_word) {
            // Set as a static field on the activity class rather than passed as an intent extra.
            WordByWordActivity.mTranslationSource = WordByWordTranslation.DR_FARHAT;
            Intent intent = new Intent(getBaseActivity(), WordByWordActivity.class);
            String chapterNumber;
            String chapterNAME;
            // A null source, as left by the JSON factory, counts as SURAH and is stored back, so
            // later taps see SURAH too.
            if(source == null){
                source = ReadingQuranEnum.SURAH;
            }
            // SURAH sends the surat id and Urdu surat name; PARA sends the para id and para name.
            if(source == ReadingQuranEnum.SURAH) {
                chapterNumber = mList.get(mAyatIndex).getSurat_id();
                chapterNAME = mList.get(mAyatIndex).getSurat_name_urdu();
            }else{
                chapterNumber = mList.get(mAyatIndex).getPara_id();
                chapterNAME = mList.get(mAyatIndex).getPara_name();
            }
            intent.putExtra("source", source);
            intent.putExtra("chapter_number", chapterNumber);
            intent.putExtra("chapter_NAME", chapterNAME);
            // A non-numeric ayat number makes parseInt throw, and the catch below then stops the
            // launch.
            intent.putExtra("index", Integer.parseInt(mList.get(mAyatIndex).getAyat_number()));
            ((SearchResultActivity) getBaseActivity()).changeActivity(intent, false);

        } else {
            // Any unmatched item is treated as a translation choice: it sets the Urdu font and
            // URDU audio, then saves the item title under SELECTED_TRANSLATION and applies it to
            // the view.
            FontUtils.setCustomFont(getBaseActivity(), ((AyatDetailFragmentView) view).mTxtTranslation, getString(R.string.font_urdu));
            ((AyatDetailFragmentView) view).mSelectedAudioTranslation = Utilities.DownloadingTypes.URDU;
            mCurrentDisplayTranslation = item.getTitle().toString();
            Utilities.saveString(getBaseActivity(), Utilities.SELECTED_TRANSLATION, mCurrentDisplayTranslation);
            ((AyatDetailFragmentView) view).setTranslationByName(mCurrentDisplayTranslation);
            ((AyatDetailFragmentView) view).updateSelectedTranslationView();

        }
        }catch (Exception exce){
            // Failures in any branch are only printed, and the method still returns normally.
            exce.printStackTrace();
        }
        // The base result is returned whichever branch ran.
        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Exposes the list in use, which may be the repository list or the one decoded from JSON.
     */
    public ArrayList<TblCompleteQuranEntity> getmList() {
        return mList;
    }

    public void setmList(ArrayList<TblCompleteQuranEntity> mList) {
        this.mList = mList;
    }
}
