/*
 * Shows a root-word lookup in three modes picked by a RadioGroup: a list of TblRootWordEntity rows
 * with a record count, a meaning panel that shows the coming-soon title, and a lughaat panel with
 * the first row's text in a Nastaleeq font. onCreate looks up the views and sets up the list.
 * setActionListeners wires the radio group and zoom buttons, and setData takes the list from the
 * QuranRepository singleton, builds the adapter, restores a saved description font size and fills
 * the count. Row taps pass the position to the RootWordResultFragment controller's parseData.
 */
package com.quatalin.view;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.adapterDelegate.RootWordResultAdapterDelegate;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.entity.TblRootWordEntity;
import com.quatalin.fragment.RootWordResultFragment;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.repository.QuranRepository;
import com.quatalin.util.FontUtils;

import java.util.ArrayList;

public class RootWordResultFragmentView extends BaseView {

    RecyclerView recyclerView;
    BaseRecyclerAdapter adapter;
    public ArrayList<TblRootWordEntity> dataModel;

    /**
     * Title, record-count and description views; the description is shared by the meaning and
     * lughaat modes, so font and zoom changes apply to both.
     */
    private CustomTextView txtTitle,mTxtTotlRecords,mTxtDescription;
    /**
     * mFontLayout holds the zoom controls; mRootLayout is visible only in ayat mode.
     */
    private LinearLayout mFontLayout,mRootLayout;
    RadioGroup mRadioGroup;

    public RootWordResultFragmentView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.fragment_root_word_result;
    }

    @Override
    protected void onCreate() {
        initView();
        initRecyclerView();
    }

    private void initView(){
        txtTitle = (CustomTextView)findViewById(R.id.txt_title);
        mFontLayout = (LinearLayout) findViewById(R.id.layout_font_size);
        mTxtTotlRecords = (CustomTextView) findViewById(R.id.txt_total_records);
        mTxtDescription = (CustomTextView) findViewById(R.id.txt_description);
        mRootLayout = (LinearLayout) findViewById(R.id.layout_root_list);
        mRadioGroup = (RadioGroup)findViewById(R.id.radio_root);
    }

    private void initRecyclerView(){
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

    }

    /**
     * After the listeners are wired, checking the ayat button runs the ayat case when that button
     * was not already checked, so the screen starts in list mode.
     */
    @Override
    protected void setActionListeners() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the visibility of the panels it changes, so switching modes never
                // leaves panels from two modes visible at once.
                switch(checkedId) {
                    // Ayat mode shows the list and its count, hides the zoom controls and
                    // description, and clears the title.
                    case R.id.radio_button_ayat:
                        mFontLayout.setVisibility(View.GONE);
                        mTxtDescription.setVisibility(View.GONE);
                        mRootLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        mTxtTotlRecords.setVisibility(View.VISIBLE);
                        txtTitle.setText("");
                        break;
                    // The meaning mode switches the description to the regular font and empties
                    // it, leaving only the coming-soon title and zoom controls.
                    case R.id.radio_button_english_meaning:
                        mFontLayout.setVisibility(View.VISIBLE);
                        mTxtDescription.setVisibility(View.VISIBLE);
                        mTxtTotlRecords.setVisibility(View.GONE);
                        FontUtils.setCustomFont(getBaseActivity(), mTxtDescription, getString(R.string.font_regular));
                        mTxtDescription.setText("");
                        txtTitle.setText(getString(R.string.coming_soon));
                        mRootLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        break;
                    // This reads the first entry, so setData must already have loaded the list.
                    // An empty list shows no text.
                    case R.id.radio_button_lugaat:
                        // Lughaat mode shows the first row's text in the Nastaleeq font with the
                        // zoom controls, and hides the list and count.
                        txtTitle.setText(getString(R.string.imam_raghib));
                        mFontLayout.setVisibility(View.VISIBLE);
                        mTxtDescription.setVisibility(View.VISIBLE);
                        FontUtils.setCustomFont(getBaseActivity(), mTxtDescription, "fonts/AlviNastaleeq.ttf");
                        mTxtDescription.setText(dataModel.isEmpty() ? "" : dataModel.get(0).getLughaat());
                        recyclerView.setVisibility(View.GONE);
                        mRootLayout.setVisibility(View.GONE);
                        mTxtTotlRecords.setVisibility(View.GONE);
                        // Until its positive button stores ROOT_WORK_FINISH as true, the dialog
                        // reappears every time lughaat is chosen, because the negative handler
                        // saves nothing.
                        if(!Utilities.getSavedBoolean(getBaseActivity(),"ROOT_WORK_FINISH")){

                            ((RootWordResultFragment)controller).showDialogForTafseer(getString(R.string.font_urdu), getString(R.string.root_work), "Done", new DialogClickListener() {
                                @Override
                                public void onPositiveButtonClick() {
                                    Utilities.saveBoolean(getBaseActivity(),"ROOT_WORK_FINISH",true);
                                }
                                @Override
                                public void onNegativeButtonClick() {
                                }
                            });
                        }
                        break;
                }
            }
        });

        ((RadioButton)findViewById(R.id.radio_button_ayat)).setChecked(true);

        // Zoom buttons pass true to enlarge and false to shrink; only the description text changes
        // size.
        findViewById(R.id.btn_zoom_in).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.changeFontSize(mTxtDescription,
                        true,"");
            }
        });

        findViewById(R.id.btn_zoom_out).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utilities.changeFontSize(mTxtDescription,
                        false,"");
            }
        });

    }

    /**
     * Replaces dataModel with the repository's list and rebuilds the adapter; the count reads, for
     * example, "5 " plus the record_found string.
     */
    public void setData(){
        dataModel = QuranRepository.getInstance().getJsonList();
        setAdapter();
        // -1 means no font size has been saved yet
        if (Utilities.getSavedFloat(getBaseActivity(),"FONT_SIZE") != -1.0f)
            mTxtDescription.setTextSize(TypedValue.COMPLEX_UNIT_PX, Utilities.getSavedFloat(getBaseActivity(), "FONT_SIZE"));
        mTxtTotlRecords.setText(dataModel.size()+" "+getString(R.string.record_found));
    }

    public void setAdapter(){

        // A fresh adapter over the current dataModel on each call; a tap sends only the row
        // position to the controller's parseData.
        adapter = new BaseRecyclerAdapter(dataModel);
        adapter.addAdapterDelegates(new RootWordResultAdapterDelegate(getBaseActivity()));
        recyclerView.setAdapter(adapter);
        adapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object data, int position) {
                ((RootWordResultFragment)controller).parseData(position);
            }
        });


    }
}
