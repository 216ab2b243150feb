/*
 * Shows one verse at a time for recitation practice and checks the user's spoken recitation by
 * speech recognition. The controller, cast to AyatRecitationActivity, loads the surah and verse
 * named in the launching intent's extras. It sends text back through getAyat and the verdict
 * through isValidRecite. Buttons step to the next or previous verse, fetch audio for the current
 * verse through UrlManager, and start or stop listening. The recitation button's tag holds the
 * state: "recitation" means idle and "stop" means listening. Starting goes through
 * requiresPermission or onPermissionsGranted, onResults and onError set the button back to idle,
 * and the top recognised phrase goes to the controller's reciteProcess.
 */
package com.quatalin.view;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.AyatRecitationActivity;
import com.quatalin.common.Utilities;
import com.quatalin.dataManager.urlManager.UrlManager;
import com.quatalin.databinding.ActivityAyatRecitationBinding;
import com.quatalin.entity.TblCompleteQuranEntity;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as both the recognition listener and the permission callback target, so the speech flow
 * and the permission flow both report back to this view.
 */
public class AyatRecitationActivityView extends BaseView implements RecognitionListener, EasyPermissions.PermissionCallbacks {
    private ActivityAyatRecitationBinding mBinding;
    private String mSuratId;
    private Intent recognizerIntent;
    /**
     * Created once in initSpeechRecognize and reused for every listening session that the
     * recitation button starts.
     */
    public SpeechRecognizer speech;

    public AyatRecitationActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_ayat_recitation;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        mBinding.toolbar.toolbar.setTitle(R.string.ayat_recitation);
        getBaseActivity().setSupportActionBar(mBinding.toolbar.toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate() {
        // initView must run before anything touches mBinding or mSuratId; setAyatNumber and the
        // listen button both read the surah id it stores.
        initView();
        initSpeechRecognize();
    }

    private void initView() {
        // Sets the content to the data-bound layout; mBinding is the handle every listener and
        // recognizer callback uses afterwards.
        mBinding = DataBindingUtil.setContentView(getBaseActivity(), R.layout.activity_ayat_recitation);
        // getExtras() is not checked for null, so the launching intent must carry the SURAT_ID and
        // AYAT_ID string extras.
        mSuratId = getBaseActivity().getIntent().getExtras().getString("SURAT_ID");
        String ayatId = getBaseActivity().getIntent().getExtras().getString("AYAT_ID");
        ((AyatRecitationActivity) this.controller).loadSurat(mSuratId, ayatId);
    }

    @Override
    protected void setActionListeners() {
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the text back to black so the colour from the last verdict does not carry
                // over to the new verse.
                mBinding.txtAyat.setTextColor(Color.parseColor("#000000"));
                ((AyatRecitationActivity) AyatRecitationActivityView.this.controller).loadNext();
            }
        });

        mBinding.btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as the next button, for the same reason.
                mBinding.txtAyat.setTextColor(Color.parseColor("#000000"));
                ((AyatRecitationActivity) AyatRecitationActivityView.this.controller).loadPrevious();
            }
        });

        mBinding.btnListen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an entity from the surah id and the controller's current verse index; the
                // UrlManager instance is not stored, so its constructor does all the work.
                new UrlManager(getBaseActivity(), Utilities.DownloadingTypes.ARABIC, new TblCompleteQuranEntity(mSuratId, String.valueOf(((AyatRecitationActivity) AyatRecitationActivityView.this.controller).getCurrentIndex())), false);
            }
        });

        mBinding.btnRecitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is compared without regard to case. Any tag other than "recitation" (in
                // practice "stop") ends the session and puts back the idle label and tag. The
                // button needs a tag from the start, or toString() fails.
                if (mBinding.btnRecitation.getTag().toString().equalsIgnoreCase("recitation")) {
                    requiresPermission();
                } else {
                    // Ends audio capture; the recognizer may still deliver results to onResults,
                    // which also sets the button back to idle.
                    speech.stopListening();
                    mBinding.btnRecitation.setText(getString(R.string.recitation));
                    mBinding.btnRecitation.setTag("recitation");
                }
            }
        });
    }

    /**
     * The intent built here is reused by every startListening call, in both requiresPermission and
     * onPermissionsGranted.
     */
    public void initSpeechRecognize() {
        this.speech = SpeechRecognizer.createSpeechRecognizer(getBaseActivity());

        this.speech.setRecognitionListener(this);
        this.recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

        // Identifies the caller to the recognition service by this class's package name.
        this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                this.getClass().getPackage().getName());
        this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Asks the recognizer for the "ar-EG" language tag, so matches come back as Arabic text
        // for reciteProcess to compare.
        this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-EG");
        this.recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }


    /**
     * Recognizer callbacks that this flow does not use are left empty.
     */
    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onBufferReceived(byte[] buffer) {

    }

    @Override
    public void onRmsChanged(float rmsdB) {

    }

    @Override
    public void onPartialResults(Bundle partialResults) {

    }

    @Override
    public void onEvent(int eventType, Bundle params) {

    }


    @Override
    public void onReadyForSpeech(Bundle bundle) {
        // Shows a status line when the recognizer is ready for audio.
        mBinding.txtInstruction.setText("Recording start..");
    }


    @Override
    public void onEndOfSpeech() {
        mBinding.txtInstruction.setText("Recording stop..");
    }


    @Override
    public void onError(int i) {
        // Any error code gets the same generic message. The button goes back to idle so the next
        // tap starts a fresh session, and the raw code is only logged.
        mBinding.txtInstruction.setText(R.string.some_error_occurred);
        mBinding.btnRecitation.setText(getString(R.string.recitation));
        mBinding.btnRecitation.setTag("recitation");
        Log.d("Error", i + "");
    }


    @Override
    public void onResults(Bundle results) {
        // The button is set back to idle before parsing, so it returns to idle even if reading the
        // results throws.
        mBinding.btnRecitation.setText(getString(R.string.recitation));
        mBinding.btnRecitation.setTag("recitation");
        try {
            // Candidates come best match first; only element 0 goes to reciteProcess, which
            // decides validity and reports back through isValidRecite.
            ArrayList matches = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            // A null or empty list changes nothing but the button state.
            if (matches != null) {
                if (matches.size() > 0) {
                    if (matches.size() > 0) {
                        ((AyatRecitationActivity)controller).reciteProcess((String) matches.get(0));
                    }

                    Utilities.printJSON("results", matches);
                }
            }
        } catch (Exception e) {
            // Any failure while handling results is printed and swallowed, so the screen stays
            // usable.
            e.printStackTrace();
        }

    }


    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // Does the same as the already-granted branch of requiresPermission once RECORD_AUDIO has
        // been granted.
        speech.startListening(recognizerIntent);
        mBinding.btnRecitation.setTag("stop");
        mBinding.btnRecitation.setText(getString(R.string.stop));
    }

    /**
     * On denial the button stays idle and nothing else happens.
     */
    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

    }

    private void requiresPermission() {

        // Recording needs RECORD_AUDIO. The request uses code 1 and shows the rationale string.
        String[] perms = {Manifest.permission.RECORD_AUDIO};
        if (EasyPermissions.hasPermissions(getBaseActivity(), perms)) {
            speech.startListening(recognizerIntent);
            mBinding.btnRecitation.setTag("stop");
            mBinding.btnRecitation.setText(getString(R.string.stop));
        } else {
            EasyPermissions.requestPermissions(getBaseActivity(), getString(R.string.permisssion_record_audio),
                    1, perms);
        }
    }

    /**
     * Called by the controller with the verse text; it also refreshes the surah and verse heading.
     */
    public void getAyat(String arabic) {
        mBinding.txtAyat.setText(arabic);
        setAyatNumber();
    }

    /**
     * true sets the success colour, false the failure colour; the next and previous buttons set it
     * back to black.
     */
    public void isValidRecite(boolean b) {

        if (b) {
            mBinding.txtAyat.setTextColor(Color.parseColor("#4fc516"));
        } else {
            mBinding.txtAyat.setTextColor(Color.parseColor("#f54023"));
        }
    }

    private void setAyatNumber() {
        // mSuratId counts from 1 and suratName from 0, so SURAT_ID "2" with current index 5 shows
        // suratName[1] followed by "Ayat # 5". mSuratId must parse as a number from 1 up to the
        // array length.
        mBinding.txtSurahAndAyatNumber.setText(Utilities.suratName[Integer.parseInt(mSuratId) - 1] +
                " \nAyat # " + ((AyatRecitationActivity) controller).getCurrentIndex());
    }
}
