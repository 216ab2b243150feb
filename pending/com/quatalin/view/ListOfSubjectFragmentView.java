/*
 * Shows the fragment's topic list, filters it as the user types, and on a tap looks up every verse
 * tied to that topic in the local database before opening the search results. The filtered list
 * lives in searchList and the full one in the controller's mTopicList; whichever one is non-empty
 * decides how a tapped position maps back to a topic. The chosen topic is stored in mSubject and
 * turned into an ENGLISH or URDU SQL query. That query is run through DatabaseHelper, converted by
 * Utilities.getTblQuranList, and placed in QuranRepository before SearchResultActivity is started.
 * setActionListeners uses the adapter and views that onCreate sets up.
 */
package com.quatalin.view;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.components.EditText;
import com.avialdo.android.components.ImageView;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AllSubjectQuranActivity;
import com.quatalin.activity.SearchResultActivity;
import com.quatalin.adapterDelegate.ListOfSubjectAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.QuranListInterface;
import com.quatalin.entity.TblCompleteQuranEntity;
import com.quatalin.fragment.ListOfSubjectFragment;
import com.quatalin.helper.dbHelper.DatabaseHelper;
import com.quatalin.helper.dbHelper.Query;
import com.quatalin.repository.QuranRepository;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

public class ListOfSubjectFragmentView extends BaseView
{

    /**
     * Replaced with a fresh empty list on each database lookup; the results themselves are passed
     * on through QuranRepository, not through this field.
     */
    public ArrayList<TblCompleteQuranEntity> mList;
    /**
     * The topic last tapped; getQuery reads it, so it must be set before the query is built.
     */
    public String mSubject;
    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    EditText searchEditText;
    ImageView clearText;
    /**
     * Topics matching the current search text. It is null until the first search and is cleared
     * when the box is emptied, so a null or empty list means taps index the full topic list.
     */
    private ArrayList<String> searchList;

    public ListOfSubjectFragmentView(Controller controller)
    {
        super(controller);
    }

    @Override
    protected void onCreate()
    {
        // Both steps must finish before setActionListeners, which uses searchEditText, clearText
        // and adapter.
        setupView();
        initRecyclerView();
    }

    private void setupView()
    {
        searchEditText = (EditText) findViewById(R.id.searchText);
        clearText = (ImageView) findViewById(R.id.error_image_view);
    }

    private void initRecyclerView()
    {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(decoration);
        // The adapter starts on the controller's mTopicList; later setDataList calls switch it
        // between that list and searchList.
        adapter = new BaseRecyclerAdapter<>(((ListOfSubjectFragment) controller).mTopicList);
        // The delegate gets true only when the source language is URDU, in any letter case.
        adapter.addAdapterDelegates(new ListOfSubjectAdapterDelegate(getBaseActivity(), ((ListOfSubjectFragment) controller).mSourceLanguage.equalsIgnoreCase("URDU")));
        // The animation wrapper is what the RecyclerView sees, but data changes and clicks stay on
        // the inner adapter.
        SlideInBottomAnimationAdapter slideInLeftAdapter = new SlideInBottomAnimationAdapter(adapter);
        recyclerView.setAdapter(slideInLeftAdapter);
    }

    @Override
    protected void setActionListeners()
    {
        adapter.setClickInterface((view, data, position) ->
        {
            // A non-empty searchList means the filtered list is on screen, so the position indexes
            // it. For example, with topics [Prayer, Faith, Fasting] and search "fa", searchList is
            // [Faith, Fasting] and position 1 gives Fasting, whereas the full list would give
            // Faith.
            if (searchList != null && searchList.size() > 0)
            {
                mSubject = searchList.get(position);
            }
            else
            {
                mSubject = ((ListOfSubjectFragment) controller).mTopicList.get(position);
            }
            getDataFromDataBase(getQuery(((ListOfSubjectFragment) controller).mSourceLanguage));
        });
        searchEditText.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                // The raw text decides whether to filter, but matching uses the trimmed text, so a
                // box holding only spaces filters with an empty query and every topic matches.
                if (!searchEditText.getText().toString().isEmpty())
                {
                    String searchQuery = searchEditText.getText().toString().trim();
                    searchList = new ArrayList<>();

                    for (String subject : ((ListOfSubjectFragment) controller).mTopicList)
                    {
                        // Both sides are lowercased, so this is a case-insensitive substring test:
                        // "PRA" keeps "Prayer".
                        if (subject.toLowerCase().contains(searchQuery.toLowerCase()))
                        {
                            searchList.add(subject);
                        }
                    }
                    // A search with no matches shows an empty list; searchList is then empty, so a
                    // tap would fall back to mTopicList, but there are no rows to tap.
                    adapter.setDataList(searchList);
                }
                else
                {
                    // Clearing searchList here sends later taps back to indexing mTopicList.
                    if (searchList != null) searchList.clear();
                    adapter.setDataList(((ListOfSubjectFragment) controller).mTopicList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
        // Repeats the same filtering when the keyboard's search, go, done or next action fires,
        // and returns true to mark the action handled. Other actions return false and are left to
        // default handling.
        searchEditText.setOnEditorActionListener((v, actionId, event) ->
        {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO ||
                    actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)
            {
                if (!searchEditText.getText().toString().isEmpty())
                {
                    String searchQuery = searchEditText.getText().toString().trim();
                    searchList = new ArrayList<>();

                    for (String subject : ((ListOfSubjectFragment) controller).mTopicList)
                    {
                        if (subject.toLowerCase().contains(searchQuery.toLowerCase()))
                        {
                            searchList.add(subject);
                        }
                    }
                    adapter.setDataList(searchList);
                }
                else
                {
                    adapter.setDataList(((ListOfSubjectFragment) controller).mTopicList);
                }
                return true;
            }
            return false;
        });

        // Empties the box, drops the filtered list and shows the full topic list again.
        clearText.setOnClickListener(v ->
        {
            searchEditText.setText("");
            if (searchList != null) searchList.clear();
            adapter.setDataList(((ListOfSubjectFragment) controller).mTopicList);
        });
    }

    private void getDataFromDataBase(String query)
    {
        // Reset before the lookup; the callbacks below do not fill this field.
        mList = new ArrayList<>();
        // Newlines in the query text become spaces before it reaches DatabaseHelper.
        String modifiedQuery = query.replace("\n", " ");
        DatabaseHelper databaseHelper = new DatabaseHelper(getBaseActivity());
        databaseHelper.getDatabaseCursor(modifiedQuery, new Query()
        {
            // A failed query does nothing: there is no navigation and no message.
            @Override
            public void onFailQuery()
            {
            }

            @Override
            public int onQueryFinished(Cursor cursor)
            {
                // The cursor is turned into entities through a callback, and navigation happens
                // only inside onFinishQuranList.
                Utilities.getTblQuranList(getBaseActivity(), cursor, new QuranListInterface()
                {
                    @Override
                    public void onFinishQuranList(ArrayList<TblCompleteQuranEntity> tblCompleteQuranEntities)
                    {
                        // Navigation is skipped if getBaseActivity() returns null by the time the
                        // list arrives.
                        if (getBaseActivity() != null)
                        {
                            // The result list travels through the QuranRepository singleton and is
                            // set before the activity change; the intent carries only the search
                            // mode and the language.
                            QuranRepository.getInstance().setQuranList(tblCompleteQuranEntities);
                            Intent intent = new Intent(getBaseActivity(), SearchResultActivity.class);
                            intent.putExtra("SEARCH_BY", "SEARCH_BY_SUBJECT");
                            intent.putExtra("SEARCH_LANGUAGE", ((ListOfSubjectFragment) controller).mSourceLanguage);
                            ((AllSubjectQuranActivity) getBaseActivity()).changeActivity(intent, false);
                        }
                    }
                });
                return 0;
            }
        });
    }

    /**
     * Builds a join of the language's subject table with tbl_QuranComplete on surah and ayah
     * numbers, sorted by surah and then ayah. Any language other than ENGLISH or URDU (case
     * ignored) yields null.
     */
    private String getQuery(String language)
    {
        String query;
        if (language.equalsIgnoreCase("ENGLISH"))
        {
            // Single quotes in the topic are doubled, which is SQL's escape inside a string
            // literal: Adam's becomes 'Adam''s'.
            query = "SELECT EnglishSubjects.Reference, tbl_QuranComplete.* FROM EnglishSubjects , tbl_QuranComplete WHERE EnglishSubjects.English_Word = " +
                    "'" + mSubject.replace("'", "''") + "'" +
                    " And EnglishSubjects.Aayat_No = tbl_QuranComplete.ayat_number And EnglishSubjects.Surat_id = tbl_QuranComplete.surat_id order by tbl_QuranComplete.surat_id, tbl_QuranComplete.ayat_number";
        }
        else if (language.equalsIgnoreCase("URDU"))
        {
            query = "SELECT UrduSubjects3.Surat_and_Aayat_ID,tbl_QuranComplete.* FROM UrduSubjects3 , tbl_QuranComplete WHERE UrduSubjects3.Topic = " +
                    "'" + mSubject.replace("'", "''") + "'" +
                    " And UrduSubjects3.Aayat_no = tbl_QuranComplete.ayat_number And UrduSubjects3.Surat_ID = tbl_QuranComplete.surat_id order by tbl_QuranComplete.surat_id, tbl_QuranComplete.ayat_number";
        }
        else
        {
            query = null;
        }
        return query;
    }

    @Override
    protected int getViewLayout()
    {
        return R.layout.fragment_quran_english_subjects;
    }
}
