/*
 * Builds SQLite query text against per-book tables and hands the matching AlriroListEntity rows to
 * a SearchCompleteListener. Each constructor picks one mode: list one kitab of a book (started at
 * once on a new thread), fetch one entry by number (run later through getAlriroByAlriroNumber), or
 * search by keyword (posted to a Handler). Every mode first fills mTblName with setTableNames,
 * then builds the SQL and passes it to getAlriroFromDatabase, whose cursor callback turns each row
 * into an entity and calls onAlriroSearchComplete. A keyword search that cannot build a query
 * reports an empty list instead.
 */
package com.quatalin.model;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.database.QueryListener;
import app.database.QuranDatabase;

import app.data.repository.StopWordsLoader;

import callback.SearchCompleteListener;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Handler;
import android.util.Log;

import com.quatalin.common.Utilities;
import com.quatalin.entity.AlriroListEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class AlriroSearch {
    private final Context mContext;
    /**
     * Maps book id to table name. It is empty until setTableNames runs, and an id with no entry is
     * joined into the SQL as the text null.
     */
    private final Map<Integer, String> mTblName = new HashMap<>();
    public final static String ALRIRO_NUMBER = "ALRIRO_NUMBER", KITAB_ID = "KITAB_ID", IS_SEARCH_IN_ALL_BOOKS = "IS_SEARCH_IN_ALL_BOOKS";
    public static String CHAPTER_LIST = "CHAPTER_LIST", BOOK_ID = "BOOK_ID", KEYWORD = "KEYWORD", SEARCH_BY = "SEARCH_BY", IS_SAHEE = "SAHEE";
    public static String CHAPTER_NAME = "CHAPTER_NAME", ALRIRO_TYPE = "ALRIRO_TYPE";
    private int mBookId, mKitabId;
    /**
     * Static, so one value is shared by every instance. Nothing in this class reads or writes it.
     */
    public static SahiZaeefAlriroModel sSaheZaeefObject = null;
    private Utilities.SearchBy mSearchBy;
    private String mKeyword;
    private boolean mIsSearchInAllBooks;
    /**
     * Filled by getSearchQuery with the words actually searched: the split words minus stop words,
     * or the whole quoted phrase. It stays null in the other two modes.
     */
    public ArrayList<String> searchWordList;
    private int mAlriroNumber;

    private QuranDatabase mHelper;
    private SearchCompleteListener searchCompleteListner;

    public AlriroSearch(Context context, int bookId, int kitabId, String alriroType, SearchCompleteListener listener) {
        mContext = context;
        mBookId = bookId;
        mKitabId = kitabId;
        searchCompleteListner = listener;

        // Table names and the query are built off the calling thread, so the constructor returns
        // before any result arrives.
        new Thread(() -> lookupAlriro(alriroType)).start();
    }

    /**
     * Only stores the ids. Call getAlriroByAlriroNumber to run the query.
     */
    public AlriroSearch(Context context, int bookId, int alriroNumber, boolean isFetchSingleAlriro, SearchCompleteListener listener) {
        mBookId = bookId;
        mAlriroNumber = alriroNumber;
        searchCompleteListner = listener;
        mContext = context;
    }

    public AlriroSearch(Context context, String keyword, int bookId, Utilities.SearchBy searchBy, boolean isSearchUsingBool,
                        boolean isSearchInAllBooks, final String alriroType, SearchCompleteListener listener) {
        mContext = context;
        mKeyword = keyword;
        mBookId = bookId;
        mSearchBy = searchBy;
        mIsSearchInAllBooks = isSearchInAllBooks;
        searchCompleteListner = listener;

        // A Handler made without a Looper posts to the calling thread's Looper, so the search
        // starts on that thread after the constructor returns.
        Handler searchHandler = new Handler();
        searchHandler.post(new Runnable() {
            @Override
            public void run() {
                setTableNames();
                String query = getSearchQuery(alriroType);
                // -1 is getSearchQuery's marker for no usable query (no search words left, or an
                // exception). The listener is still called, with an empty list.
                if (query.equals("-1")) {
                    ArrayList<AlriroListEntity> HadeeslistModel = new ArrayList<>();
                    searchCompleteListner.onAlriroSearchComplete(HadeeslistModel);
                } else {
                    getAlriroFromDatabase(query);
                }
            }
        });
    }

    private void getAlriroFromDatabase(final String query) {
        mHelper = new QuranDatabase(mContext);
        // Reads every row from the first onward, creating one AlriroListEntity per row via
        // fillSelf. It then closes the cursor and reports the list; a null cursor yields an empty
        // list.
        QueryListener listener = new QueryListener() {
            @Override
            public int onQueryFinished(Cursor cursor) {
                if (mHelper.db != null) {
                    Log.d("Db-helper", "Database is close now");
                } else {
                    Log.d("Db-helper", "Database is null");
                }
                ArrayList<AlriroListEntity> alriroListEntities = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToFirst();

                    while (!cursor.isAfterLast()) {
                        AlriroListEntity alriroEntity = new AlriroListEntity();
                        alriroEntity.fillSelf(cursor);
                        alriroListEntities.add(alriroEntity);
                        cursor.moveToNext();
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
                searchCompleteListner.onAlriroSearchComplete(alriroListEntities);

                return 0;
            }

            @Override
            public void onFailQuery() {

            }
        };
        // QueryTask is an inner class of QuranDatabase, hence the mHelper.new form. The rows come
        // back through the listener above.
        mHelper.new QueryTask(listener).execute(query);
    }

    /*
     * Builds the search query from the keyword and fills searchWordList with the search words,
     * ignoring stop words
     * */

    private String getSearchQuery(final String alriroType) {
        try {
            String errorQuery = "-1";
            String fieldName = null;
            String query = "";
            String searchQuery = "";
            String alriroTypeStr = "";

            ArrayList<String> stopWords = null;
            // A double quote anywhere in the keyword switches to phrase mode below. Otherwise the
            // keyword is split into words and stop words are dropped.
            if (!mKeyword.contains("\"")) {
                switch (mSearchBy) {
                    case ENGLISH: {
                        fieldName = Utilities.ENGLISH;
                        // Each stop-word list is loaded once into the shared StopWordsLoader and
                        // reused by later searches.
                        StopWordsLoader loader = StopWordsLoader.getInstance();
                        if (loader.englishStopWords == null) {
                            loader.englishStopWords = new ArrayList<>();
                            loader.englishStopWords.addAll(StopWordsLoader.loadWords(loader.stopWordSources[1]));
                        }
                        stopWords = loader.englishStopWords;
                        break;
                    }
                    case URDU: {
                        fieldName = Utilities.URDU;
                        StopWordsLoader loader = StopWordsLoader.getInstance();
                        if (loader.urduStopWords == null) {
                            loader.urduStopWords = new ArrayList<>();
                            loader.urduStopWords.addAll(StopWordsLoader.loadWords(loader.stopWordSources[3]));
                        }
                        stopWords = loader.urduStopWords;
                        break;
                    }
                    case ARABIC: {
                        fieldName = Utilities.ARABIC;
                        StopWordsLoader loader = StopWordsLoader.getInstance();
                        if (loader.urduStopWords == null) {
                            loader.urduStopWords = new ArrayList<>();
                            loader.urduStopWords.addAll(StopWordsLoader.loadWords(loader.stopWordSources[3]));
                        }
                        stopWords = loader.urduStopWords;
                        break;
                    }
                }

                String[] searchWords = null;
                // Runs of commas or Arabic commas (U+060C) become spaces, then the text is split
                // on single spaces: "fasting,charity" gives [fasting, charity]. Adjacent spaces
                // leave empty strings, which the LIKE loop skips.
                if (mKeyword.contains(" ") || mKeyword.contains(",") || mKeyword.contains("\u060C") || mKeyword.split(" ").length == 1) {
                    mKeyword = mKeyword.replaceAll("[,]+|[\u060C]+", " ");
                    searchWords = mKeyword.split(" ");
                }

                if (searchWords == null)
                    return errorQuery;

                searchWordList = new ArrayList<>(Arrays.asList(searchWords));
                // ArrayList.removeAll uses equals, so removal is exact and case-sensitive. For
                // "the night", "night" is kept, and "the" is dropped only if the list holds that
                // exact string.
                searchWordList.removeAll(stopWords);
            } else {
                // search keyword with quotes
                switch (mSearchBy) {
                    case ENGLISH:
                        fieldName = Utilities.ENGLISH;
                        break;
                    case URDU:
                        fieldName = Utilities.URDU;
                        break;
                    case ARABIC:
                        fieldName = Utilities.ARABIC;
                        break;
                }
                // Only one leading and one trailing double quote are removed, and the rest is
                // searched as one phrase: "night prayer" in quotes becomes night prayer.
                mKeyword = mKeyword.replaceAll("^\"|\"$", "");
                searchWordList = new ArrayList<>();
                searchWordList.add(mKeyword);
            }

            // An empty word list, for example when every word was a stop word, returns -1 and so
            // gives an empty result.
            if (searchWordList.size() != 0) {
                // A type of sahih (any case) adds Sahih_Zaeef = 1, zaeef adds Sahih_Zaeef = 0, and
                // any other value adds no filter.
                if (alriroType.equalsIgnoreCase("sahih")) {
                    alriroTypeStr = " AND Sahih_Zaeef = 1 ";
                } else if (alriroType.equalsIgnoreCase("zaeef")) {
                    alriroTypeStr = " AND Sahih_Zaeef = 0 ";
                }
                for (String aSearchWord : searchWordList) {
                    if (!aSearchWord.isEmpty()) {
                        // sqlEscapeString wraps the pattern in single quotes and doubles any
                        // single quotes inside it. The pattern needs a space on each side, so a
                        // word matches only where it sits between spaces in the column text. The
                        // conditions are joined with and, so every word must match.
                        query = query + fieldName + " LIKE " + DatabaseUtils.sqlEscapeString("% " + aSearchWord + " %") + " and ";
                    }
                }
                // Cuts the trailing "and " but keeps the space before it. For the words fasting
                // and charity the result is field LIKE '% fasting %' and field LIKE '% charity %'.
                // If every word was empty, query is still empty, substring throws, and the catch
                // returns -1.
                query = query.substring(0, query.length() - 4);
            } else {
                return errorQuery;
            }

            if (!mIsSearchInAllBooks) {
                searchQuery = "SELECT * ,rowid as _id FROM " + mTblName.get(mBookId) + " WHERE ( " + query + " ) " + alriroTypeStr;
            } else {
                // Tables for ids 1 to 7 are joined with UNION, which also drops duplicate rows,
                // and mBookId is ignored. tbl_Musnad and tbl_Mishkat follow with an explicit
                // column list, and the whole result is sorted by BookNo.
                for (int i = 1; i <= 7; i++) {
                    searchQuery += " SELECT * ,rowid as _id FROM " + mTblName.get(i) + " WHERE ( " + query + " ) " + alriroTypeStr + " UNION";
                }

                searchQuery +=
                        " SELECT alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng ,                             Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref ,BookNo , Sahih_Zaeef , is_bookmarked, rowid as _id FROM tbl_Musnad WHERE ( " + query + " ) " + alriroTypeStr + " UNION " +
                                " SELECT alriro_number, BookUR, Baab_Eng , Kitab_Eng , Baab , Kitab , Arabic , Ravi , Urdu,  English,  Volume , BookEng ,                             Baab_ID , Kitab_ID , Takhreej , Wazahat , Status , Status_Ref , English_Ref , BookNo , Sahih_Zaeef , is_bookmarked, rowid as _id " +
                                " FROM tbl_Mishkat WHERE ( " + query + " ) " + alriroTypeStr + " ORDER BY BookNo";
            }

            return searchQuery;
        } catch (Exception e) {
            // The exception is sent to Crashlytics when that call succeeds, and the method then
            // falls through to return -1.
            try {FirebaseCrashlytics.getInstance().recordException(e);}catch (Exception e1) {} }
        return "-1";
    }

    private void lookupAlriro(String alriroType) {
        setTableNames();
        getAlriroFromDatabase(getAlriroListQuery(alriroType));
    }

    /**
     * Must run before any query is built. Calling it again only rewrites the same nine entries.
     */
    private void setTableNames() {
        mTblName.put(1, "tbl_Bukhari");
        mTblName.put(2, "tbl_Muslim");
        mTblName.put(3, "tbl_Tirmazi");
        mTblName.put(4, "tbl_AbuDawood");
        mTblName.put(5, "tbl_Nasai");
        mTblName.put(6, "tbl_IbneMaja");
        mTblName.put(7, "tbl_Sahiha");
        mTblName.put(8, "tbl_musnad");
        mTblName.put(9, "tbl_Mishkat");
    }

    /**
     * Example: bookId 2, kitabId 5 and type sahih give SELECT * ,rowid as _id FROM tbl_Muslim
     * WHERE Kitab_ID = 5 AND Sahih_Zaeef = 1  order by alriro_number.
     */
    private String getAlriroListQuery(String alriroType) {
        String query = "";
        String sahihZaeefStr = "";
        if (alriroType.equalsIgnoreCase("sahih")) {
            sahihZaeefStr = " AND Sahih_Zaeef = 1 ";
        } else if (alriroType.equalsIgnoreCase("zaeef")) {
            sahihZaeefStr = " AND Sahih_Zaeef = 0 ";
        }
        // Hadiths of one kitab in alriro_number order. The int ids are concatenated into the SQL.
        query = "SELECT * ,rowid as _id FROM " + mTblName.get(mBookId) + " WHERE Kitab_ID = " + mKitabId + sahihZaeefStr + " order by alriro_number";
        return query;
    }

    /**
     * Uses the bookId and alriroNumber given to the second constructor.
     */
    public void getAlriroByAlriroNumber() {
        // Reads the fields set by the second constructor. With bookId 1 and number 42 the query
        // selects from tbl_Bukhari WHERE alriro_number = 42.
        setTableNames();
        String query = "SELECT * ,rowid as _id FROM " + mTblName.get(mBookId) + " WHERE alriro_number = " + mAlriroNumber;
        getAlriroFromDatabase(query);
    }
}
