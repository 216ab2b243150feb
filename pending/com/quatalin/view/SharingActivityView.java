/*
 * Builds a screen for composing a shareable picture: a background image picked from a horizontal
 * strip, overlaid with text whose color, size and shadow the user can adjust. onCreate inflates
 * the binding and fills the adapters for background images and color names, plus greeting images
 * when the intent carries no extras. setActionListeners then wires the radio groups, seek bars and
 * background strip to the views in mBinding. The text size chosen in setData is shared with the
 * font seek bar, which adds its progress to it, and color picks reach onColorSelect from the color
 * adapter's click listener, with this view also handed to ColorSelectionAdapterDelegate as its
 * listener.
 */
package com.quatalin.view;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.avialdo.android.adapters.BaseRecyclerAdapter;
import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.utilities.DeviceUtility;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.adapterDelegate.ColorSelectionAdapterDelegate;
import com.quatalin.adapterDelegate.SharingAdapterDelegate;
import com.quatalin.databinding.ActivitySharingBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SharingActivityView extends BaseView implements ColorSelectionAdapterDelegate.ColorSelectListener {

    /**
     * Set in onCreate; every listener and helper below reads views through it, so none of them may
     * run before onCreate.
     */
    public ActivitySharingBinding mBinding;
    /**
     * Drawable id of the last greeting tapped in the greetings strip; it stays 0 until a tap, even
     * though the preview starts out showing ah_1.
     */
    public int greetingId;
    /**
     * Base text size in sp chosen by setData from the content length; the font seek bar offsets
     * from it, and it stays 0 on the path without extras.
     */
    private int textSize;
    private String mArabic;
    private String mTranslation;
    private boolean isComingFromActivity;
    public ArrayList<Integer>mGreetingImageIds;
    List<String> colorList;
    /**
     * Drawable id of the last background picked from the strip; 0 until a pick.
     */
    public int imageId;
    public ArrayList<Integer>imageIds;
    BaseRecyclerAdapter colorSelectionAdapter;
    private RecyclerView recyclerView;
    BaseRecyclerAdapter sharingAdapter;
    BaseRecyclerAdapter greetingAdapter;
    /**
     * Names fed to the color strip; each must be a name Color.parseColor recognizes, or
     * onColorSelect throws IllegalArgumentException.
     */
    private String[] colors = {"white", "gray", "black", "lightgray", "darkgray", "grey", "lightgrey", "cyan", "magenta", "yellow", "darkgrey", "aqua", "fuchsia", "lime", "maroon", "navy", "olive", "purple", "silver", "red", "blue", "green"};
    /**
     * Each row pairs a drawable name prefix with how many numbered images it has; setGreetingList
     * expands {"h", "3"} to h_1, h_2 and h_3, and all rows together give 55 entries.
     */
    private String[][] nameImageMapping = {{"as", "4"}, {"ba", "3"}, {"ah", "4"}, {"eid", "13"}, {"fa", "2"}, {"h", "3"}, {"ja", "5"}
            , {"jm", "7"}, {"rm", "3"}, {"sa", "2"}, {"sb", "4"}, {"tq", "5"}};
    public SharingActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Reads the toolbar through mBinding rather than the toolbar argument, so mBinding must
        // already be set.
        mBinding.toolbar.toolbarText.setText(R.string.share_greeting);
        mBinding.toolbar.toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(mBinding.toolbar.toolbar);
    }

    @Override
    protected void onCreate() {
        // Inflates activity_sharing and makes it the activity's content; the returned binding is
        // the handle the rest of the class uses for views.
        mBinding = DataBindingUtil.setContentView(getBaseActivity(), R.layout.activity_sharing);
        Picasso.with(getBaseActivity()).load(R.drawable.image_14).fit().into(mBinding.imageView);
        // Must run before the adapter below is built, since that adapter is constructed on
        // imageIds.
        setImagesList();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
        sharingAdapter = new BaseRecyclerAdapter(imageIds);
        sharingAdapter.addAdapterDelegates(new SharingAdapterDelegate(getBaseActivity()));
        mBinding.recyclerView.setAdapter(sharingAdapter);

        mBinding.colorSelectorRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));

        getBaseActivity().getResources().getStringArray(R.array.colorNames);
        colorList = getColorList(colors);
        colorSelectionAdapter = new BaseRecyclerAdapter(colorList);
        colorSelectionAdapter.addAdapterDelegates(new ColorSelectionAdapterDelegate(getBaseActivity(), this));
        mBinding.colorSelectorRecyclerView.setAdapter(colorSelectionAdapter);
        // Tapping a color item passes its name, via toString, to onColorSelect.
        colorSelectionAdapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int position) {
                onColorSelect(item.toString());
            }
        });
        // Any extras bundle at all selects the text path, even when the three keys read in setData
        // are absent.
        isComingFromActivity = getBaseActivity().getIntent().getExtras() != null;
        if (isComingFromActivity) {
            setData();
        } else {
            mBinding.imageViewGreetings.setImageResource(R.drawable.ah_1);
            // Fills mGreetingImageIds before the greeting adapter is created on it.
            setGreetingList();
            mBinding.recyclerViewGreetings.setVisibility(View.VISIBLE);
            mBinding.recyclerViewGreetings.setLayoutManager(new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false));
            greetingAdapter = new BaseRecyclerAdapter(mGreetingImageIds);
            greetingAdapter.addAdapterDelegates(new SharingAdapterDelegate(getBaseActivity()));
            mBinding.recyclerViewGreetings.setAdapter(greetingAdapter);
            greetingAdapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
                @Override
                public void onViewClicked(View view, Object item, int position) {
                    // Clears the old bitmap, then shows the tapped greeting and records its id in
                    // greetingId.
                    mBinding.imageViewGreetings.setImageBitmap(null);
                    mBinding.imageViewGreetings.setImageResource(mGreetingImageIds.get(position));
                    greetingId = mGreetingImageIds.get(position);
                }
            });
            // With no passed text to restyle, the text options and the font seek bar are hidden.
            mBinding.optionsText.setVisibility(View.GONE);
            mBinding.optionsRadioGroup.setVisibility(View.GONE);
            mBinding.seekBar.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the translation, reference and Arabic strings from the intent extras, picks a base
     * size from their combined length and shows them.
     */
    private void setData() {
        mTranslation = getBaseActivity().getIntent().getExtras().getString("TRANSLATION");
        String mReference = getBaseActivity().getIntent().getExtras().getString("REFERENCE");
        mArabic = getBaseActivity().getIntent().getExtras().getString("ARABIC");
        mBinding.txtReference.setText(mReference);
        try {
            // Longer content gets a smaller text size
            int count = (mArabic + mTranslation).length();
            Log.d("Count", "" + count);
            // Example: 1500 combined characters give 12sp, 2000 or more give 10sp, and 1050 or
            // fewer stay at 14sp.
            if (count > 1050 && count < 2000) {
                textSize = 12;
            } else if (count >= 2000) {
                textSize = 10;
            } else {
                textSize = 14;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applies one size to both text views, so the font seek bar later offsets both from the
        // same base.
        mBinding.txtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mBinding.txtTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        mBinding.txtTranslation.setText(mTranslation);
        mBinding.txtArabic.setText(mArabic);
    }

    /**
     * Replaces the colorList field with a new list of the given names and returns that same list.
     */
    private List<String> getColorList(String[] colorNames) {
        colorList = new ArrayList<>();
        colorList.addAll(Arrays.asList(colorNames));
        return colorList;
    }

    /**
     * Expands nameImageMapping into mGreetingImageIds in row order, numbering each prefix from 1
     * up to its count.
     */
    private void setGreetingList() {
        mGreetingImageIds = new ArrayList<>();
        for (int cc = 0; cc < nameImageMapping.length; cc++) {
            String name = nameImageMapping[cc][0];
            int sum = Integer.parseInt(nameImageMapping[cc][1]);
            {
                for (int bb = 1; bb <= sum; bb++) {
                    mGreetingImageIds.add(DeviceUtility.getDrawableFromString(getBaseActivity(), name + "_" + bb));
                }
            }
        }
    }

    /**
     * Collects the lookups for image_1 through image_21 in order, so strip position n maps to
     * image_(n+1).
     */
    private void setImagesList() {
        imageIds = new ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            imageIds.add(DeviceUtility.getDrawableFromString(getBaseActivity(), "image_" + i));
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_sharing;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    /**
     * Relies on mBinding and sharingAdapter from onCreate; sharingAdapter is dereferenced directly
     * at the end.
     */
    @Override
    protected void setActionListeners() {
        mBinding.optionsRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Shows exactly one of the three editing panels for the checked option; any other
                // id leaves the panels as they are.
                switch (i) {
                    case R.id.radio_color:
                        mBinding.layoutTextSize.setVisibility(View.GONE);
                        mBinding.colorSelectorRecyclerView.setVisibility(View.VISIBLE);
                        mBinding.layoutShadow.setVisibility(View.GONE);
                        break;
                    case R.id.radio_text_shadow:
                        mBinding.layoutTextSize.setVisibility(View.GONE);
                        mBinding.colorSelectorRecyclerView.setVisibility(View.GONE);
                        mBinding.layoutShadow.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_text_size:
                        mBinding.layoutTextSize.setVisibility(View.VISIBLE);
                        mBinding.colorSelectorRecyclerView.setVisibility(View.GONE);
                        mBinding.layoutShadow.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mBinding.optionsText.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // radio_both restores both texts from the saved fields, because the other two
                // options blank the text of the view they hide.
                switch (i) {
                    case R.id.radio_both:
                        mBinding.txtTranslation.setVisibility(View.VISIBLE);
                        mBinding.txtArabic.setVisibility(View.VISIBLE);
                        mBinding.txtTranslation.setText(mTranslation);
                        mBinding.txtArabic.setText(mArabic);
                        break;
                    case R.id.radio_arabic:
                        mBinding.txtTranslation.setText("");
                        mBinding.txtTranslation.setVisibility(View.GONE);
                        mBinding.txtArabic.setText(mArabic);
                        mBinding.txtArabic.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_translation:
                        mBinding.txtTranslation.setVisibility(View.VISIBLE);
                        mBinding.txtTranslation.setText(mTranslation);
                        mBinding.txtArabic.setText("");
                        mBinding.txtArabic.setVisibility(View.GONE);
                        break;
                }
            }
        });
        mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Offsets from the base size: with textSize 12 and progress 5, both views become
                // 17sp and the label reads Font size 17.
                int progress = textSize + i;
                mBinding.txtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
                mBinding.txtTranslation.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
                mBinding.txtFontSize.setText("Font size " + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mBinding.seekBarShadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress serves as blur radius and as both x and y offset, so moving from 2 to 4
                // both widens and shifts the gray shadow on both texts.
                mBinding.txtArabic.setShadowLayer(i, i, i, Color.GRAY);
                mBinding.txtTranslation.setShadowLayer(i, i, i, Color.GRAY);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sharingAdapter.setClickInterface(new BaseRecyclerAdapter.ClickInterfaceListener() {
            @Override
            public void onViewClicked(View view, Object item, int position) {
                // Clears the old bitmap before Picasso loads, so the previous background
                // disappears during the load.
                mBinding.imageView.setImageBitmap(null);
                // Records the picked id from imageIds by position before loading that same
                // drawable.
                imageId = imageIds.get(position);
                Picasso.with(getBaseActivity()).load(imageIds.get(position)).fit().into(mBinding.imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });
            }
        });
    }

    @Override
    public void onColorSelect(String color) {
        // Applies the parsed color to the Arabic, translation and reference texts alike.
        mBinding.txtArabic.setTextColor(Color.parseColor(color));
        mBinding.txtTranslation.setTextColor(Color.parseColor(color));
        mBinding.txtReference.setTextColor(Color.parseColor(color));
    }
}
