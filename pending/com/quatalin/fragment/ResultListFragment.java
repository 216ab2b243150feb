/*
 * Shows ayat search results as a list and can download and play their audio. Each newInstance
 * variant fills a different set of argument keys. onCreate reads them all into public fields, maps
 * a voice-search language to a column and a search language, and may take a preloaded list from
 * the QuranRepository singleton. getQuery, getDataFromDataBase and getAyatByArabicVoiceSearch
 * build SQL over tbl_QuranComplete and hand the rows to the ResultListFragmentView. The play-all
 * menu item starts DownloadService; a receiver registered in onResume and removed in onPause
 * starts MediaPlayerService when the "download-completed" broadcast arrives.
 */
package com.quatalin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.utilities.StringUtility;
import com.avialdo.android.views.BaseView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.DownloadService;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.fragment.base.BaseFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.mediaPlayer.MediaPlayerService;
import com.quatalin.repository.QuranRepository;
import com.quatalin.repository.StopWordRepository;
import com.quatalin.view.ResultListFragmentView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResultListFragment extends BaseFragment {

    /**
     * Rows preloaded from QuranRepository; this class assigns it only when LIST_JSON holds the
     * marker "list".
     */
    public ArrayList<TblCompleteQuranEntity> mList;
    /**
     * Keyword search over one column; getQuery(String) later uses the column and the language
     * stored here.
     */
    public static ResultListFragment newInstance(String mSearch, String mColumnName, String mSearchLanguage) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", mSearch);
        args.putString("COLUMN_NAME", mColumnName);
        args.putString("SEARCH_LANGUAGE", mSearchLanguage);
        fragment.setArguments(args);
        return fragment;
    }

    public static ResultListFragment newInstance(String search, String jsonList) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle args = new Bundle();
        args.putString("LIST_JSON", search);
        args.putString("KEYWORD", jsonList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Voice search entry: LANGUAGE is what makes onCreate choose a search column and language from
     * the recognized language.
     */
    public static ResultListFragment newInstanceForVoiceSearch(String language,
                                                               String json,
                                                               String result
    ) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle args = new Bundle();
        args.putString("LIST_JSON", json);
        args.putString("KEYWORD", result);
        args.putBoolean("IS_VOICE_SEARCH", true);
        args.putString("LANGUAGE", language);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Subject results: no KEYWORD is stored, so mKyeWord is null unless a voice language replaces
     * it.
     */
    public static ResultListFragment newInstanceForSubject(String jsonList, String mSearchLanguage) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle args = new Bundle();
        args.putString("LIST_JSON", jsonList);
        args.putString("SEARCH_LANGUAGE", mSearchLanguage);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search limited to one chapter: chapter_number and CHAPTER_TYPE end up in mChapterNumber and
     * mChapterType for getQuery(int).
     */
    public static ResultListFragment newInstance(String search,
                                                 String columnName,
                                                 String language,
                                                 String chapterNumber,
                                                 int type) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle args = new Bundle();
        args.putString("KEYWORD", search);
        args.putString("COLUMN_NAME", columnName);
        args.putString("SEARCH_LANGUAGE", language);
        args.putString("chapter_number", chapterNumber);
        args.putInt("CHAPTER_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only LIST_JSON is set; passing "list" makes onCreate take the rows already stored in
     * QuranRepository.
     */
    public static ResultListFragment newInstance(String json) {
        ResultListFragment fragment = new ResultListFragment();
        Bundle args = new Bundle();
        args.putString("LIST_JSON", json);
        fragment.setArguments(args);
        return fragment;
    }

    public String mKyeWord;
    public String mColumnName;
    public String mSearchLanguage;
    public String mChapterNumber;
    public int mChapterType;
    public String mListJson;
    public boolean mIsVoiceSearch;
    public String mVoiceLanguage;
    /**
     * Column name chosen from the voice language in onCreate; getAyatByArabicVoiceSearch filters
     * on it.
     */
    private String mVoiceSearchTable;
    private BroadcastReceiver mReceiver;
    /**
     * File paths parsed from the download-completed broadcast and handed to MediaPlayerService.
     */
    private ArrayList<String> mDownloadedFilePaths;
    /**
     * Set in onCreateOptionsMenu so the receiver can switch the icon to pause once playback
     * starts.
     */
    private MenuItem mPlayMenu;
    /**
     * Holds the stop words of the last language used by getQuery(String); an unknown language
     * leaves the previous list in place.
     */
    private ArrayList<String> stopWords = new ArrayList<>();
    private ArrayList<String> searchWordList = new ArrayList<>();

    @Override
    protected BaseView getViewForController(Controller controller) {
        return new ResultListFragmentView(controller);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys come back as null, false or 0, so each field reflects only what the chosen
        // newInstance stored.
        if (getArguments() != null) {
            mKyeWord = getArguments().getString("KEYWORD");
            mColumnName = getArguments().getString("COLUMN_NAME");
            mSearchLanguage = getArguments().getString("SEARCH_LANGUAGE");
            mListJson = getArguments().getString("LIST_JSON");
            mChapterNumber = getArguments().getString("chapter_number");
            mChapterType = getArguments().getInt("CHAPTER_TYPE");
            mIsVoiceSearch = getArguments().getBoolean("IS_VOICE_SEARCH");
            mVoiceLanguage = getArguments().getString("LANGUAGE");
        }
        // The first speech recognizer result in QuranRepository, which SearchFragment stores,
        // replaces the keyword. Arabic and Urdu voice input both search with language URDU; only
        // English switches to ENGLISH. A language matching none of the three leaves
        // mVoiceSearchTable null.
        if (mVoiceLanguage != null) {
            if (QuranRepository.getInstance().getsVoiceResult().size() > 0) {
                mKyeWord = QuranRepository.getInstance().getsVoiceResult().get(0);
            }
            if (mVoiceLanguage.equalsIgnoreCase(Utilities.SearchBy.ARABIC.name())) {
                mVoiceSearchTable = Utilities.getTableFromSearchEnum(Utilities.SearchBy.ARABIC);
                mSearchLanguage = "URDU";
            } else if (mVoiceLanguage.equalsIgnoreCase(Utilities.SearchBy.URDU.name())) {
                mVoiceSearchTable = Utilities.getTableFromSearchEnum(Utilities.SearchBy.URDU);
                mSearchLanguage = "URDU";
            } else if (mVoiceLanguage.equalsIgnoreCase(Utilities.SearchBy.ENGLISH.name())) {
                mSearchLanguage = "ENGLISH";
                mVoiceSearchTable = Utilities.getTableFromSearchEnum(Utilities.SearchBy.ENGLISH);
            }
        }

        // The marker "list" means the rows were already placed in QuranRepository, so no JSON is
        // parsed here.
        if (mListJson != null) {
            if (mListJson.equalsIgnoreCase("list")) {
                mList = QuranRepository.getInstance().getQuranList();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requesting the options menu here makes onCreateOptionsMenu run and set mPlayMenu.
        setHasOptionsMenu(true);
        // A new receiver object is created on every resume, so onPause must unregister that same
        // object before the next resume replaces the field.
        registerReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances registerReceiver from onResume; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered.
        getActivity().unregisterReceiver(mReceiver);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_search_result, menu);
        // Kept so its icon can be toggled from both the broadcast receiver and
        // onOptionsItemSelected.
        mPlayMenu = menu.findItem(R.id.action_play_all);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_play_all) {
            // When nothing plays, the view's current rows are serialized into the static
            // Utilities.sJsonListForDownloading before DownloadService starts, and playback begins
            // later in the download-completed receiver. When audio plays, the tap stops it and
            // resets the icon to play.
            if (!MediaPlayerService.isMediaPlayerIsPlaying()) {
                Utilities.sJsonListForDownloading = Utilities.getJSON(((ResultListFragmentView) view).dataModel);
                DownloadService.startActionDownloadAll(getActivity(),
                        false,
                        true,
                        mColumnName
                );
            } else {
                MediaPlayerService.stopMediaPlayerIfPlaying();
                item.setIcon(R.drawable.ic_play_all_white);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Registering broadcast receiver to get downloaded files paths and start media player after download is completed
     */
    private void registerReceiver() {
        final IntentFilter mIntentFilter = new IntentFilter("download-completed");
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The dialog lives in a static field of DownloadService and may be null, hence the
                // check.
                if (DownloadService.progressDialog != null) {
                    DownloadService.progressDialog.dismiss();
                }
                // The "json" extra is a JSON array of strings; the TypeToken lets Gson produce a
                // List<String> rather than untyped objects.
                Type listType = new TypeToken<List<String>>() {
                }.getType();
                mDownloadedFilePaths = new Gson().fromJson(intent.getExtras()
                        .getString("json"), listType);
                MediaPlayerService.actionPlayAudio(
                        getBaseActivity(),
                        mDownloadedFilePaths,
                        false,
                        false
                );
                // Playback has started, so the icon turns to pause; the else branch in
                // onOptionsItemSelected turns it back to play.
                mPlayMenu.setIcon(R.drawable.ic_pause_white);
            }
        };
        // From Android 13 (API 33) a runtime receiver must state whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getBaseActivity().registerReceiver(mReceiver, mIntentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getBaseActivity().registerReceiver(mReceiver, mIntentFilter);
        }
    }

    /**
     * Builds an AND of LIKE conditions, one per search word. Unquoted input is split on spaces and
     * the stop words of mSearchLanguage are removed; input containing a double quote is searched
     * as one phrase. Example: column english with mercy and god left after stop-word removal gives
     * "english LIKE '%mercy%' and english LIKE '%god%'" followed by the order by clause.
     */
    public String getQuery(String search) {
        // An empty or null language defaults to URDU, which also selects the Urdu stop words
        // below.
        if (StringUtility.isEmptyOrNull(mSearchLanguage)) {
            mSearchLanguage = "URDU";
        }
        // Every '*' is dropped, not only a trailing one.
        search = search.replace("*", "").trim();  //Remove '*' character from search query
        // Splitting on a single space means two adjacent spaces give an empty word, and its
        // condition LIKE '%%' matches any non-null value.
        if (!search.contains("\"")) {
            String[] words = search.split(" ");

            //switch case for getting stop words by search language
            switch (mSearchLanguage) {
                case "URDU":
                    stopWords = StopWordRepository.getInstance().getUrduStopWord();
                    break;
                case "ENGLISH":
                    stopWords = StopWordRepository.getInstance().getEnglishStopWord();
                    break;
                case "ARABIC":
                    stopWords = StopWordRepository.getInstance().getArabicStopWord();
                    break;
                case "hindi":
                    stopWords = StopWordRepository.getInstance().getHindiStopWord();
                    break;
                default:
                    break;
            }

            //convert string array into ArrayList string
            searchWordList = new ArrayList<>(Arrays.asList(words));

            //Remove stop word from search string array
            searchWordList.removeAll(stopWords);
        } else {
            // Only one leading and one trailing quote are removed; quotes inside the phrase stay
            // in the LIKE pattern.
            search = search.replaceAll("^\"|\"$", "");  //Remove starting and last " double quote
            searchWordList = new ArrayList<>(); //Making new instance of search word array list
            searchWordList.add(search.trim()); //Add search
        }

        // When every word was a stop word the list is empty, and the substring below would get a
        // negative end; instead the always-false condition 1 = -1 returns no rows.
        if (searchWordList.size() == 0) {
            return "Select * from tbl_QuranComplete where 1 = -1";
        }

        // Each word adds "column LIKE '%word%' and "; cutting the last 4 characters drops "and "
        // and leaves a space before the order by clause.
        String clm = "";
        for (String clmName : searchWordList) {
            // Single quotes are doubled so the word stays inside the SQL literal
            clm += mColumnName + " LIKE '%" + clmName.replace("'", "''") + "%' and ";
        }

        // Multiplying surat_id by 1 makes SQLite compare it as a number, so chapter 2 sorts before
        // 10 even when stored as text.
        return "Select * from tbl_QuranComplete WHERE " + clm.substring(0, clm.length() - 4) + " order by surat_id  * 1";
    }

    /**
     * Whole-word search inside one para or surah: level 0 filters para_ID and any other level
     * filters surat_ID, both against mChapterNumber, which is inserted unquoted. The pattern '%
     * word %' needs a space on each side, so a word at the very start or end of the text does not
     * match. The first query is replaced in every branch below.
     */
    public String getQuery(int serachLevel) {
        String query;
        if (serachLevel == 0) {
            query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "para_ID = " + mChapterNumber + " order by surat_id  * 1";
        } else {
            query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "surat_ID = " + mChapterNumber + " order by surat_id  * 1";
        }
        // Comma-separated keywords become one condition each. Example: "a,b" at level 1 with
        // chapter 5 gives col LIKE '% a %' and col LIKE '% b %' AND surat_ID = 5; spaces around
        // each word after the split stay in its pattern.
        if (mKyeWord.contains(",")) {
            String[] words = mKyeWord.split(",");
            query = "";
            String clm = "";
            for (String word : words) {
                clm += mColumnName + " LIKE '% " + word.replace("'", "''") + " %' and ";
            }
            if (serachLevel == 0) {
                query = "Select * from tbl_QuranComplete WHERE " + clm.substring(0, clm.length() - 4) + "AND " + "para_ID = " + mChapterNumber + " order by surat_id  * 1";
            } else {
                query = "Select * from tbl_QuranComplete WHERE " + clm.substring(0, clm.length() - 4) + "AND " + "surat_ID = " + mChapterNumber + " order by surat_id  * 1";
            }
        } else if (mKyeWord.contains("*")) {
            mKyeWord = mKyeWord.replace("*", "");
            if (serachLevel == 0) {
                query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "para_ID = " + mChapterNumber + " order by surat_id  * 1";
            } else {
                query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "surat_ID = " + mChapterNumber + " order by surat_id  * 1";
            }
        } else {
            // Both language branches build the same text; mSearchLanguage must be non-null here
            // because equals is called on it.
            if (mSearchLanguage.equals("URDU")) {
                if (serachLevel == 0) {
                    query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "para_ID = " + mChapterNumber + " order by surat_id  * 1";
                } else {
                    query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "surat_ID = " + mChapterNumber + " order by surat_id  * 1";
                }
            } else {
                if (serachLevel == 0) {
                    query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "para_ID = " + mChapterNumber + " order by surat_id  * 1";
                } else {
                    query = "Select * from tbl_QuranComplete WHERE " + mColumnName + " LIKE '% " + mKyeWord.replace("'", "''") + " %' AND " + "surat_ID = " + mChapterNumber + " order by surat_id  * 1";
                }
            }
        }
        return query;
    }

    /**
     * Searches the column named in mVoiceSearchTable for the recognized text as a substring, with
     * single quotes doubled to keep it inside the literal. The matching rows are turned into JSON
     * in mListJson, then setupList is called on the view. A failed query is ignored, so setupList
     * is not called.
     */
    public void getAyatByArabicVoiceSearch(String result) {
        String query = "SELECT * " + "FROM " + "tbl_QuranComplete" + " where "
                + mVoiceSearchTable + " LIKE '%" + result.replace("'", "''") + "%' ";
        new DatabaseHelper(getBaseActivity()).getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> mList) {
                        mListJson = Utilities.getJSON(mList);
                        ((ResultListFragmentView) view).setupList();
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
     * Runs a query built by getQuery and shows its rows. The view's dataModel is emptied first, so
     * a failed query, which is ignored, leaves it empty rather than holding the previous results.
     * Newlines become spaces before the query runs.
     */
    public void getDataFromDataBase(String query) {
        ((ResultListFragmentView) view).dataModel = new ArrayList<>();
        query = query.replace("\n", " ");
        new DatabaseHelper(getBaseActivity()).getDatabaseCursor(query, new Query() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface() {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> mList) {
                        ((ResultListFragmentView) view).setDataOnList(mList);
                        ((ResultListFragmentView) view).updateActionBar();
                    }
                });
                return 0;
            }

            @Override
            public void onFailQuery() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
