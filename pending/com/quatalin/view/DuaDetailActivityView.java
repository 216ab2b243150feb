/*
 * Shows one supplication from QuranRepository's dua list as a RecyclerView of its entries, and
 * lets the user step to the previous or next supplication. initView reads the position
 * mCurrentDuaIndex from the launching intent. initRecyclerView, updateToolBar, the listen button
 * and shareDua all index the repository list with that position. The next and previous buttons go
 * through changeDua, which moves the index inside the list bounds and fades the button that cannot
 * move further. changeDua then calls updateDua, which swaps the adapter's data and the toolbar
 * title.
 */
package com.quatalin.view;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.crashlytics.android.Crashlytics;
import com.quatalin.R;
import com.quatalin.adapterDelegate.DuaAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.entity.DuaenEntity;
import com.quatalin.model.TitleDuaModel;
import com.quatalin.repository.QuranRepository;

import java.util.List;

public class DuaDetailActivityView extends BaseView {

    /**
     * Alpha for a navigation button that cannot move further. The button stays clickable and is
     * only drawn faded; setting 1f restores it.
     */
    private final float ALPHA_VALUE_GONE = 0.3f;
    List<DuaenEntity> list;
    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    CustomTextView toolbar;
    private CustomButton mNext, mPrevious;
    /**
     * Zero-based position in QuranRepository's dua list. Every lookup in this class indexes that
     * list with it.
     */
    private int mCurrentDuaIndex;

    public DuaDetailActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolBar) {
        super.onToolBarSetup(toolBar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The title view is kept in a field so that updateToolBar can change its text whenever the
        // index moves.
        toolbar = (CustomTextView) toolBar.findViewById(R.id.toolbarText);
        toolBar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolBar);
        updateToolBar();

    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_dua;
    }

    @Override
    protected void onCreate() {
        initView();
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Takes the entry list of the supplication at the current index. This needs initView to
        // have set mCurrentDuaIndex, which is why onCreate runs initView first.
        list = QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getDuaen();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The adapter is built once. updateDua later swaps its list through setDataList rather
        // than creating a new adapter.
        adapter = new BaseRecyclerAdapter(list);
        adapter.addAdapterDelegates(new DuaAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);
    }

    private void initView() {

        // The index arrives as the int extra "dua". If the key is absent, getInt yields 0, which
        // is the first supplication.
        mCurrentDuaIndex = getBaseActivity().getIntent().getExtras().getInt("dua");


        mNext = (CustomButton) findViewById(R.id.btn_next);
        mPrevious = (CustomButton) findViewById(R.id.btn_previous);

        // Opening on the first item fades Previous at once, and opening on the last fades Next, so
        // the buttons match the starting position.
        if (mCurrentDuaIndex == 0) {
            mPrevious.setAlpha(ALPHA_VALUE_GONE);
        }


        // A failure while reading the list size is logged to Crashlytics instead of ending setup.
        try {
            if (QuranRepository.getInstance().getDuaList() != null) {
                if (mCurrentDuaIndex == QuranRepository.getInstance().getDuaList().size() - 1)
                    mNext.setAlpha(ALPHA_VALUE_GONE);
            }
        } catch (Exception e) {
            Crashlytics.logException(e);
        }

    }

    @Override
    protected void setActionListeners() {
        findViewById(R.id.btn_listen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // UrlManager gets the current supplication's url id and the DUA downloading
                    // type. The instance is not stored after construction.
                    UrlManager urlManager = new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.DUA,
                            QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getUrl_id(), false);

                } catch (Exception e) {
                    Crashlytics.logException(e);
                }
            }
        });


        /*next*/
        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeDua(true);
            }
        });


        /*Previous*/
        mPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeDua(false);
            }
        });
    }

    /**
     * Worked example with four supplications. At index 3, Next only fades the button and the index
     * stays 3. At index 1, Previous moves to 0, and Next is restored because 0 is below 3. Moving
     * forward from 0 restores Previous because the new index is above zero.
     */
    private void changeDua(boolean mIncrement) {
        if (mIncrement) {
            if (mCurrentDuaIndex == QuranRepository.getInstance().getDuaList().size() - 1) {
                mNext.setAlpha(ALPHA_VALUE_GONE);
            } else {
                mCurrentDuaIndex++;
            }
            if (mCurrentDuaIndex > 0)
                mPrevious.setAlpha(1f);
        } else {
            if (mCurrentDuaIndex == 0) {
                mPrevious.setAlpha(ALPHA_VALUE_GONE);
            } else {
                mCurrentDuaIndex--;
            }
            // Next is set back to full opacity only while the new index is below the last one.
            if (mCurrentDuaIndex < QuranRepository.getInstance().getDuaList().size() - 1)
                mNext.setAlpha(1f);
        }

        // updateDua runs even when the index did not change, which reloads the same entries.
        updateDua();

    }

    private void updateDua() {
        try {
            // The bounds check guards the list access. An exception from the repository is only
            // printed.
            if (mCurrentDuaIndex > -1 && mCurrentDuaIndex < QuranRepository.getInstance().getDuaList().size()) {

                list = QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getDuaen();
                adapter.setDataList(list);
                // notifyDataSetChanged makes the RecyclerView rebind every row to the new list.
                adapter.notifyDataSetChanged();
                updateToolBar();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Builds one text from every entry of the current supplication. Each block is the title, the
     * dua and its Urdu translation, separated by blank lines. The website string is appended and
     * the text goes to Utilities.share. For two entries the result reads: title, dua1,
     * translation1, title, dua2, translation2, url.
     */
    public void shareDua() {
        String txtShare = "";
        for (int i = 0; i < QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getDuaen().size(); i++) {
            // The separator is added only before the second and later blocks, so the text does not
            // start with blank lines.
            if (i > 0)
                txtShare += "\n\n";
            txtShare += QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getTitle() + "\n\n" +
                    QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getDuaen().get(i).getDua()
                    + "\n\n" + QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getDuaen().get(i).getUrdu_translation();
        }
        txtShare += "\n\n" + getString(R.string.website_url);
        Utilities.share(getBaseActivity(), txtShare);
    }

    public void updateToolBar() {
        // The title follows mCurrentDuaIndex. In this class it is set with the toolbar and through updateDua.
        toolbar.setText(QuranRepository.getInstance().getDuaList().get(mCurrentDuaIndex).getTitle());

    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }


}
