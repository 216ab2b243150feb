/*
 * Lists either every surah or every parah, chosen by the controller's mSource, under a card that
 * leads back to the saved place. Tapping a row or the card opens ReadingQuranActivity or
 * WordByWordActivity, chosen by QuranChaptersListActivity.mComingSource. The chapter number,
 * names, resume position and reading source travel in a Bundle. The saved place is stored as JSON,
 * under a key built from the entry mode and mSource. setUpBookmark fills the card from that JSON
 * and makes it visible.
 */
package com.quatalin.view;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.QuranChaptersListActivity;
import com.quatalin.activity.ReadingQuranActivity;
import com.quatalin.activity.WordByWordActivity;
import com.quatalin.adapterDelegate.SuratParaListAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.QuranBookmarkEntity;
import com.quatalin.entity.SuratParahListEntity;
import com.quatalin.enums.QuranChaptersListEnum;
import com.quatalin.enums.ReadingQuranEnum;
import com.quatalin.fragment.BySurahFargment;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

/**
 * View for the surat/parah fragment
 */
public class BySurahFargmentView extends BaseView {

    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    private LinearLayout mBookmarkLayout;
    private CustomTextView txtName, txtDescription;
    /**
     * Rows follow the order of the name arrays, so position + 1 is the surah or parah number
     * counted from 1.
     */
    private ArrayList<SuratParahListEntity> dataModel;

    public BySurahFargmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_by_parah;
    }

    @Override
    protected void onCreate() {
        initView();
        initRecyclerView();
    }

    @Override
    protected void onPostInitialize() {
        super.onPostInitialize();

    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        dataModel = new ArrayList<>();
        // The list is filled before the adapter is built, so the first draw already shows every
        // row.
        setDataOnList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new SuratParaListAdapterDelegate(getBaseActivity()));
        // The animation adapter wraps the inner adapter; clicks are still registered on the inner
        // adapter in setActionListeners.
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(adapter);
        recyclerView.setAdapter(animationAdapter);
    }

    private void setDataOnList() {

        // mSource 1 builds rows from the surah arrays and any other value from the parah arrays;
        // each row keeps its index counted from 0.
        if (((BySurahFargment) controller).mSource == 1) {
            for (int index = 0; index < Utilities.suratName.length; index++) {
                dataModel.add(new SuratParahListEntity(Utilities.suratName[index], Utilities.suratNameEnglish[index],
                        Utilities.suratVerses[index], index));
            }
        } else {
            // The loop length comes from parahEnglishName, so parahNameArabic and parahVerses need
            // at least as many entries.
            for (int index = 0; index < Utilities.parahEnglishName.length; index++) {
                dataModel.add(new SuratParahListEntity(Utilities.parahNameArabic[index], Utilities.parahEnglishName[index],
                        Utilities.parahVerses[index], index));
            }
        }
    }

    private void initView() {
        mBookmarkLayout = (LinearLayout) findViewById(R.id.layout_bookmark);
        txtName = (CustomTextView) findViewById(R.id.txt_chapter_name);
        txtDescription = (CustomTextView) findViewById(R.id.txt_description);
    }

    @Override
    protected void setActionListeners() {

        mBookmarkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String currentNumber;
                QuranBookmarkEntity mEntity;

                // In word-by-word mode the last-seen entry is read from "LAST_SEEN_WORD_BY_WORD"
                // plus the enum name, e.g. "LAST_SEEN_WORD_BY_WORDSURAH" when mSource is 1. Other
                // modes read "BOOKMARK_JSON" plus mSource, e.g. "BOOKMARK_JSON0" for parah.
                if (QuranChaptersListActivity.mComingSource == QuranChaptersListEnum.SOURCE_WORD_BY_WORD_QURAN) {
                    ReadingQuranEnum wordByWordSource;
                    if (((BySurahFargment) controller).mSource == 0)
                        wordByWordSource = ReadingQuranEnum.PARA;
                    else
                        wordByWordSource = ReadingQuranEnum.SURAH;

                    mEntity = Utilities.getObjectFromGSON(Utilities.getSaveString(getBaseActivity(), "LAST_SEEN_WORD_BY_WORD" + wordByWordSource.name()), QuranBookmarkEntity.class);
                } else {
                    mEntity = Utilities.getObjectFromGSON(Utilities.getSaveString(getBaseActivity(), "BOOKMARK_JSON" + ((BySurahFargment) controller).mSource), QuranBookmarkEntity.class);
                }
                // mEntity is used without a check, so this assumes an entry was saved, which is
                // the case in which setUpBookmark makes the card visible. Parah mode opens the
                // saved para number and surah mode the saved surah number.
                if (((BySurahFargment) controller).mSource == 0)
                    currentNumber = mEntity.getParaNumber();
                else
                    currentNumber = mEntity.getSuratNumber();

                // The saved position is passed so the reader can resume where the user stopped.
                sartQuranReadingActivity(currentNumber, mEntity.getChapterNameEnglish(), mEntity.getChapterName(), mEntity.getPosition());

            }
        });


        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int position) {

                // Turns the row index, counted from 0, into a chapter number, e.g. row 0 becomes
                // "1"; -1 as the bookmark position means there is no resume point.
                sartQuranReadingActivity(String.valueOf(position + 1), dataModel.get(position).getEnglishName(), dataModel.get(position).getArabicName(), -1);

                // Logs an analytics event labelled as a surah or a parah read, matching the list
                // that is shown.
                if (((BySurahFargment) controller).mSource == 1) {
                    //Surah Reading
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Surah Read", "Surah Name :" + dataModel.get(position).getEnglishName());
                } else {
                    //Para Reading
                    GAUtils.setGoogleAnalyticsEvents("Quran", "Parah Read", "Parah Name :" + dataModel.get(position).getEnglishName());
                }


            }
        });

    }

    /**
     * Uses the same key rules as the card's click handler; when nothing is stored the card is left
     * as it is.
     */
    public void setUpBookmark() {

        String gsonString;
        if (QuranChaptersListActivity.mComingSource == QuranChaptersListEnum.SOURCE_WORD_BY_WORD_QURAN) {
            ReadingQuranEnum wordByWordSource;
            if (((BySurahFargment) controller).mSource == 0)
                wordByWordSource = ReadingQuranEnum.PARA;
            else
                wordByWordSource = ReadingQuranEnum.SURAH;

            gsonString = Utilities.getSaveString(getBaseActivity(), "LAST_SEEN_WORD_BY_WORD" + wordByWordSource.name());
        } else
            gsonString = Utilities.getSaveString(getBaseActivity(), "BOOKMARK_JSON" + ((BySurahFargment) controller).mSource);

        // null means no bookmark or last-seen entry has been saved for this mode yet.
        if (gsonString != null) {

            mBookmarkLayout.setVisibility(View.VISIBLE);

            QuranBookmarkEntity mData = Utilities.getObjectFromGSON(gsonString, QuranBookmarkEntity.class);

            txtName.setText(mData.getChapterName());


            // Parah mode describes the place by para, surah and verse numbers; surah mode only by
            // surah and verse.
            if (((BySurahFargment) controller).mSource == 0) {
                txtDescription.setText(getBaseActivity().getString(R.string.bookmark_para,
                        mData.getParaNumber() + " ", mData.getSuratNumber() + " ", mData.getAyatNumber()));

            } else {
                txtDescription.setText(getBaseActivity().getString(R.string.bookmark_surat,
                        mData.getSuratNumber(), mData.getAyatNumber()));
            }
        }

    }

    /**
     * "BOOKMARK_POSITION" and "index" carry the same value. mSource 0 sends ReadingQuranEnum.PARA
     * as the source and any other value sends SURAH.
     */
    private void sartQuranReadingActivity(String positionQuran, String chapterNameEnglish, String chapterNameArabic, int bookmarkPosition){
        Bundle bundle = new Bundle();
        bundle.putString("chapter_number", positionQuran);
        bundle.putString("chapter_NAME", chapterNameArabic);
        bundle.putString("CHAPTER_NAME_ARABIC", chapterNameArabic);
        bundle.putInt("BOOKMARK_POSITION", bookmarkPosition);
        bundle.putInt("index", bookmarkPosition);
        if (((BySurahFargment) controller).mSource == 0) {
            bundle.putSerializable("source", ReadingQuranEnum.PARA);
        } else {
            bundle.putSerializable("source", ReadingQuranEnum.SURAH);
        }

        // SOURCE_QURAN opens the plain reader; any other coming source opens the word-by-word
        // reader.
        if (QuranChaptersListActivity.mComingSource == QuranChaptersListEnum.SOURCE_QURAN) {
            ((QuranChaptersListActivity) getBaseActivity()).changeActivity(ReadingQuranActivity.class, bundle);
        } else {
            ((QuranChaptersListActivity) getBaseActivity()).changeActivity(WordByWordActivity.class, bundle);
        }
    }


}
