/*
 * Shows the Holy Quran menu as a grid of six fixed entries under a sub-header and opens a
 * different screen for each. Entry names and icons sit in two parallel arrays that setListData
 * pairs by index into the adapter's list, and the click handler routes only on the clicked
 * position. The order of itemsNames, itemsIcons and the switch cases must therefore stay in step:
 * moving an entry in the arrays without moving its case opens the wrong screen. The sub-header is
 * bound in onCreate and receives the view's pause and resume callbacks.
 */
package com.quatalin.view;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AllSubjectQuranActivity;
import com.quatalin.activity.BookmarkActivity;
import com.quatalin.activity.NotesListActivity;
import com.quatalin.activity.QuranChaptersListActivity;
import com.quatalin.activity.SearchActivity;
import com.quatalin.activity.WordByWordActivity;
import com.quatalin.adapterDelegate.ListItemAdapterDeleagte;
import com.quatalin.components.SubHeader;
import com.quatalin.entity.ListItemEntity;
import com.quatalin.enums.QuranChaptersListEnum;
import com.quatalin.enums.WordByWordTranslation;
import com.quatalin.fragment.HolyQuranFragment;

import java.util.ArrayList;
import java.util.List;

public class HolyQuranFragmentView extends BaseView {

    BaseRecyclerAdapter adapter;
    RecyclerView recyclerView;
    List<ListItemEntity> dataModel;
    /**
     * The index order here fixes each entry's click position: 0 Quran, 1 search, 2 subject, 3 word
     * by word, 4 bookmarks, 5 notes. These strings are looked up while the object is being
     * constructed, right after the BaseView constructor returns.
     */
    String itemsNames[] = new String[]{getString(R.string.quran), getString(R.string.search), getString(R.string.holy_quran_subject), getString(R.string.word_by_word_ayat)
            , getString(R.string.bookmarks), getString(R.string.notes)};
    /**
     * Must hold exactly as many icons as itemsNames has names, in the same order, because
     * setListData reads both arrays with one index bounded by the length of itemsNames.
     */
    int itemsIcons[] = new int[]{R.drawable.ic_quran, R.drawable.ic_ex_search, R.drawable.ic_alriro_two, R.drawable.ic_word_by_word
            , R.drawable.ic_bookmark, R.drawable.ic_ex_notes};
    SubHeader subHeader;

    public HolyQuranFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected void setActionListeners() {
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View v, Object model, int position) {
                Intent intent;
                // Positions 0 and 3 open the same chapter list activity and differ only in the
                // "source" extra, plus the static translation choice set for 3.
                switch (position) {

                    case 0:
                        intent = new Intent(getBaseActivity(), QuranChaptersListActivity.class);
                        intent.putExtra("source", QuranChaptersListEnum.SOURCE_QURAN);
                        ((HolyQuranFragment) controller).changeActivity(intent, false);
                        break;

                    case 1:
                        intent = new Intent(getBaseActivity(), SearchActivity.class);
                        intent.putExtra("SEARCH_BY", "SEARCH_BY_WORD");
                        ((HolyQuranFragment) controller).changeActivity(intent, false);
                        break;

                    case 3:
                        // The translation choice is written to a static field on
                        // WordByWordActivity before the chapter list opens, rather than being
                        // passed as an intent extra.
                        WordByWordActivity.mTranslationSource = WordByWordTranslation.DR_FARHAT;
                        intent = new Intent(getBaseActivity(), QuranChaptersListActivity.class);
                        intent.putExtra("source", QuranChaptersListEnum.SOURCE_WORD_BY_WORD_QURAN);
                        ((HolyQuranFragment) controller).changeActivity(intent, false);
                        break;

                    case 4:
                        ((HolyQuranFragment) controller).changeActivity(new Intent(getBaseActivity(), BookmarkActivity.class), false);
                        break;

                    case 5:
                        ((HolyQuranFragment) controller).changeActivity(new Intent(getBaseActivity(), NotesListActivity.class), false);

                        break;

                    case 2:
                        ((HolyQuranFragment) controller).changeActivity(AllSubjectQuranActivity.class, false);

                        break;
                }
            }

        });

    }

    @Override
    protected void onCreate() {
        initRecyclerView();
    }

    /**
     * setListData must run before the adapter is built because the adapter is constructed over
     * dataModel.
     */
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        subHeader = (SubHeader) findViewById(R.id.subHeader);
        setListData();
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new ListItemAdapterDeleagte(getBaseActivity()));
        int columnCount = getBaseActivity().getResources().getInteger(R.integer.columnCount);
        GridLayoutManager layoutManager = new GridLayoutManager(getBaseActivity(), columnCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        subHeader.setData(getBaseActivity());
        subHeader.setBackground(R.drawable.quran_bg);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_holy_quran_fragment;
    }

    private void setListData() {
        dataModel = new ArrayList<>();
        for (int i = 0; i < itemsNames.length; i++) {
            // No tag is passed here, unlike the hadith list's entries, so clicks are routed by
            // position instead.
            dataModel.add(new ListItemEntity(itemsNames[i], itemsIcons[i]));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // subHeader is assigned in initRecyclerView, so these forwards rely on onCreate having
        // run.
        subHeader.onViewPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        subHeader.onViewResume();
    }
}
