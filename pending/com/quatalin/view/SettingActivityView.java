/*
 * Edits reading preferences: font size through a seek bar with live previews in three sample
 * texts, and a choice from the qari spinner. It also shows the app version and the saved
 * QUERY_VERSION. initView restores stored values into the widgets, and the seek bar listener
 * resizes the previews as the bar moves. Save writes the size, the qari name and its index through
 * Utilities and finishes the activity, while a separate button starts UpdateDatabaseService. The
 * controller must be a SettingActivity for the progress dialog.
 */
package com.quatalin.view;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.SettingActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.notifications.UpdateDatabaseService;

public class SettingActivityView extends BaseView {


    /**
     * Previews resize only at or above this value. At 22, the English and Urdu previews get 6sp,
     * the smallest size they receive.
     */
    private final int MIN_FONT_SIZE = 22;
    private SeekBar mSeekBar;
    private final String TAG = "Base Activity";

    private CustomTextView mTxtEnglish;
    private CustomTextView mTxtUrdu;
    private CustomTextView mTxtArabic;
    private Spinner mQariSpinner;

    public SettingActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_change_font_activity;
    }
    @Override
    protected int getToolbarId() {
        return R.id.toolbar;

    }
    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);

        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        CustomTextView toolbarTextView = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        toolbarTextView.setText(R.string.quran);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected void onCreate() {
        initView();
    }

    private void initView() {


                mQariSpinner = (Spinner) findViewById(R.id.qari_spinner);
                mTxtEnglish = (CustomTextView) findViewById(R.id.txt_english);
                mTxtUrdu = (CustomTextView) findViewById(R.id.txt_urdu);
                mTxtArabic = (CustomTextView) findViewById(R.id.txt_arabic);

                mSeekBar = (SeekBar) findViewById(R.id.seek_bar);

                CustomTextView txtAppVersion = (CustomTextView) findViewById(R.id.txt_app_version);
                txtAppVersion.setText("Application version: 3.2.1");
                CustomTextView txtDbVersion = (CustomTextView) findViewById(R.id.txt_db_version);
                txtDbVersion.setText("Database version: " + Utilities.getSavedInt(getBaseActivity(), "QUERY_VERSION"));

        // The index is restored only when a qari name has been saved. The save button always
        // writes both keys together.
        if (Utilities.getSaveString(getBaseActivity(),Utilities.QARI)!= null){
            mQariSpinner.setSelection(Utilities.getSavedInt(getBaseActivity(),Utilities.QARI_INDEX));
        }
        // A stored size above 0 is shown on the bar. For example, a stored 40 sets the Arabic
        // preview to 40sp and the English and Urdu previews to 24sp. Otherwise the bar starts at
        // 36.
        if (Utilities.getSavedInt(getBaseActivity(), "FONT_SIZE_FOR_QURAN_READING") > 0) {
            int fontSize = Utilities.getSavedInt(getBaseActivity(), "FONT_SIZE_FOR_QURAN_READING");
            mSeekBar.setProgress(fontSize);
            if (fontSize >= MIN_FONT_SIZE) {
                mTxtEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 16);
                mTxtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
                mTxtUrdu.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize - 16);
            }

        } else {
            mSeekBar.setProgress(36);
        }

    }

    @Override
    protected void setActionListeners() {

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG,""+progress);
                // Values below MIN_FONT_SIZE are logged but change nothing, so the previews keep
                // their last size.
                if (progress >= MIN_FONT_SIZE) {
                    updateTextView(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        findViewById(R.id.btn_update_database).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service starts and the progress dialog is shown straight away, through the
                // SettingActivity controller.
                Intent mServiceIntent = new Intent(getBaseActivity(), UpdateDatabaseService.class);
                getBaseActivity().startService(mServiceIntent);
                ((SettingActivity) controller).createAndShowProgressDialog("Loading...!");
            }
        });



        findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button stores anything. Leaving by back keeps the old values. The
                // saved size is the bar's progress even when it is below MIN_FONT_SIZE.
                Utilities.saveInt(getBaseActivity(), "FONT_SIZE_FOR_QURAN_READING", mSeekBar.getProgress());
                Utilities.saveString(getBaseActivity(),Utilities.QARI,mQariSpinner.getItemAtPosition(mQariSpinner.getSelectedItemPosition()).toString());
                Utilities.saveInt(getBaseActivity(),Utilities.QARI_INDEX,mQariSpinner.getSelectedItemPosition());
                getBaseActivity().finish();
            }
        });

    }

    /**
     * Arabic uses the progress value as is, and English and Urdu use it minus 16. For example,
     * progress 36 gives 36sp and 20sp.
     */
    private void updateTextView(int progress) {

        mTxtEnglish.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress - 16);
        mTxtArabic.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress);
        mTxtUrdu.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress - 16);

    }
}
