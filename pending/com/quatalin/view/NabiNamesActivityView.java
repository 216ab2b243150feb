/*
 * Shows a horizontal strip of entries from KeyConstant.Muhammad_arabic_names, plus a detail area
 * with the Arabic name, transliteration and meaning of the selected entry. onCreate fills the
 * strip and preloads the details for index 0. The click listener then refreshes the same three
 * text views for the tapped position. The three KeyConstant arrays are treated as parallel arrays,
 * read with the same index.
 */
package com.quatalin.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.R;
import com.quatalin.adapterDelegate.NamesAdapter;
import com.quatalin.components.CustomTextView;
import com.quatalin.constants.KeyConstant;

import java.util.Arrays;

public class NabiNamesActivityView extends BaseView {

    /**
     * Its data is the Arabic names array itself, so an item's position is also its index into the
     * transliteration and translation arrays.
     */
    private BaseRecyclerAdapter asmaUlNabiAdapter;
    private RecyclerView list;
    private CustomTextView txtEngName;
    private CustomTextView txtArabicName;
    private CustomTextView txtUrduName;
    private CustomTextView txtMeaning;


    public NabiNamesActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        list = (RecyclerView) findViewById(R.id.list);
        // With reverseLayout set to true, the strip fills from the opposite end, so in a
        // left-to-right layout index 0 sits at the right edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, true);
        list.setLayoutManager(layoutManager);
        asmaUlNabiAdapter = new BaseRecyclerAdapter<>(Arrays.asList((KeyConstant.Muhammad_arabic_names)));
        asmaUlNabiAdapter.addAdapterDelegates(new NamesAdapter(getBaseActivity()));
        list.setAdapter(asmaUlNabiAdapter);

        txtArabicName = (CustomTextView) findViewById(R.id.txtArabicName);
        txtEngName = (CustomTextView) findViewById(R.id.txtEngName);
        txtUrduName = (CustomTextView) findViewById(R.id.txtUrduName);
        txtMeaning = (CustomTextView) findViewById(R.id.txtMeaning);
        // Shows the first entry before any tap, which needs each of the three arrays to hold at
        // least one element.
        txtArabicName.setText(KeyConstant.Muhammad_arabic_names[0].toString());
        txtEngName.setText(KeyConstant.Muhamad_transliteration[0].toString());
        txtMeaning.setText(KeyConstant.Muhammad_translation[0].toString());
    }

    @Override
    protected void setActionListeners() {
        asmaUlNabiAdapter.setClickInterface((view, item, position) -> {
            // If a position lies beyond the end of the transliteration or translation array, that
            // call throws and the exception is reported instead of crashing. Any setText calls
            // earlier in the block stay applied, so the view can show a mix of new and old fields.
            try {
                txtArabicName.setText(KeyConstant.Muhammad_arabic_names[position].toString());
                txtEngName.setText(KeyConstant.Muhamad_transliteration[position].toString());
                txtMeaning.setText(KeyConstant.Muhammad_translation[position].toString());
            } catch (Exception e) {
                // The inner catch keeps a failure of the reporting call itself from escaping the
                // click handler.
                try {
                    FirebaseCrash.report(e);
                } catch (Exception e_) {

                }

            }
        });
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        // Turns off the default up arrow and sets md_nav_back as the navigation icon instead, then
        // registers the toolbar as the action bar.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        CustomTextView txtHeading = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        txtHeading.setText(R.string.MuhammadNames);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getViewLayout() {
        // Reuses view_asmaulhusna_activity, so every id looked up in onCreate must exist in that
        // layout.
        return R.layout.view_asmaulhusna_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

}
