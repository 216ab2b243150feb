/*
 * Common base for the app's activities. It keeps the screen on, ties the action bar's up arrow to
 * the framework fragment back stack, and offers helpers to swap fragments into R.id.container.
 * Further helpers start other activities with or without the shared enter/exit animation, toggle
 * an empty-state view, show alert dialogs and log screen events to Firebase Analytics. Between
 * onResume and onPause it holds a not-exported broadcast receiver for the action TAG that plays a
 * received file as audio or unzips it. onDestroy stops the shared MediaPlayerService player if it
 * is playing.
 */
package com.quatalin.activity.base;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.support.v4.view.MotionEventCompat;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.avialdo.android.interfaces.ServiceSecondaryEventHandler;
import com.avialdo.android.service.ServiceFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.constants.KeyConstant;
import com.quatalin.dataManager.DownloadService;
import com.quatalin.dialogFragment.AlertDialogFragment;
import com.quatalin.listener.DialogClickListener;
import com.quatalin.mediaPlayer.MediaPlayerService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends com.avialdo.android.activities.BaseActivity implements ServiceSecondaryEventHandler {

    public static final String TAG = "Base Activity";

    private BroadcastReceiver mAudioReceiver;

    /**
     * Replaced by the result of each unzip the receiver performs; created empty on the first
     * broadcast.
     */
    private ArrayList<String> savedFileList;

    protected DownloadManager mDownloadManager;

    View emptyView;

    /**
     * Static, so one value is shared by every activity, and each BaseActivity onCreate sets it
     * back to false.
     */
    public static boolean mIsPlayInLoop;

    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mIsPlayInLoop = false;

        // Listens on the framework FragmentManager, so only back stack changes made through
        // getFragmentManager move the up arrow, not those of the support manager.
        getFragmentManager().addOnBackStackChangedListener(mOnBackStackChangedListener);

        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
    }

    protected FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener =
            new FragmentManager.OnBackStackChangedListener() {
                public void onBackStackChanged() {
                    setActionBarArrowDependingOnFragmentsBackStack();
                }
            };


    private void setActionBarArrowDependingOnFragmentsBackStack() {
        int backStackEntryCount =
                getFragmentManager().getBackStackEntryCount();
        // Example: with one entry on the back stack the count is 1 and the up arrow is shown;
        // popping that entry gives 0 and hides it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(backStackEntryCount > 0);
    }

    // Consumes every touch on the current view
    private void hideVisibleKeyboard() {
        if (view != null) {
            view.getView().setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(final View view, final MotionEvent event) {
                    switch (MotionEventCompat.getActionMasked(event)) {
                        default:
                            break;
                    }
                    return true;
                }
            });
        }
    }


    /**
     * Neither fragment helper adds the transaction to the back stack, so the back button does not
     * undo the replacement.
     */
    public void setSupportFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    public void setFragment(android.app.Fragment fragment) {
        getFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }


    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    protected ServiceFactory getServiceFactory() {
        return Islam360.getInstance().getServiceFactory();
    }

    /**
     * This overload always finishes the current activity after starting the next one. The pending
     * transition has to be set right after startActivity to apply to this switch.
     */
    public <T> void changeActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        finish();
    }

    public <T> void changeActivity(Intent intent, boolean closeCurrent) {
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        if (closeCurrent) finish();

    }

    public <T> void changeActivity(Class<T> targetActivity, boolean closePrevious) {
        Intent intent = new Intent(this, targetActivity);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
        if (closePrevious) finish();
    }

    /**
     * Never finishes the current activity; null extras are skipped instead of being added.
     */
    public <T> void changeActivity(Class<T> targetActivity, Bundle extras) {
        Intent intent = new Intent(this, targetActivity);
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }


    /**
     * The switchActivity helpers start the target without the custom transition and never finish
     * the current activity.
     */
    protected void switchActivity(Class<? extends BaseActivity> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }


    /**
     * Each map entry becomes one extra under its key.
     */
    protected void switchActivityWithIntent(Class<? extends BaseActivity> cls, HashMap<String, Integer> hashMap) {
        Intent intent = new Intent(this, cls);
        for (Map.Entry<String, Integer> entry : hashMap.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        startActivity(intent);
    }


    protected void switchActivity(Class<? extends BaseActivity> cls, Bundle extra) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(extra);
        startActivity(intent);
    }


    /**
     * setFlags replaces any flags the intent already had with the given value.
     */
    protected void switchActivity(Class<? extends BaseActivity> cls, Bundle extra, int flags) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(flags);
        intent.putExtras(extra);
        startActivity(intent);
    }

    protected void switchActivity(Class<? extends BaseActivity> cls, int flags) {
        Intent intent = new Intent(this, cls);
        intent.setFlags(flags);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void toggleEmptyView(ArrayList<?> arrayList) {
        // Does nothing when no empty view has been set; a null or empty list shows it, and any
        // other list hides it.
        if (emptyView != null && (arrayList == null || arrayList.size() == 0)) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    public void setCurrentActivity(Activity act) {
        mActivity = act;
    }


    private void registerBroadCastReceiver() {
        // The filter's action is TAG, so only broadcasts sent with the action "Base Activity"
        // reach this receiver.
        IntentFilter intentFilter = new IntentFilter(TAG);
        mAudioReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e(TAG, "onReceive");
                String path = intent.getExtras().getString("path");
                String arrayList = intent.getExtras().getString("json");
                if (savedFileList == null)
                    savedFileList = new ArrayList<>();

                // isError decides between a toast and handling the file. A non-zip path is played
                // as audio without looping. A zip file is extracted into its own folder and, if
                // isTranslation is set, a full Urdu translation download starts, by para when
                // KeyConstant.mSource is 0 and by surat otherwise.
                if (!intent.getExtras().getBoolean("isError")) {
                    if (!intent.getExtras().getBoolean("isZipFile"))
                        MediaPlayerService.actionPlayAudio(BaseActivity.this, path, false);
                    else {
                        File file = new File(path);
                        savedFileList = Utilities.unzip(BaseActivity.this, file, file.getParent());
                        if (intent.getExtras().getBoolean("isTranslation"))
                            DownloadService.startActionDownloadAll(BaseActivity.this, KeyConstant.mSource == 0 ? Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_PARA : Utilities.DownloadingTypes.FULL_TRANSLATION_URDU_SURAT, false);
                    }
                } else
                    Utilities.showToast(BaseActivity.this, "Audio is not available right now!");
            }
        };
        // Not exported: broadcasts from other apps are not delivered to it.
        ContextCompat.registerReceiver(this, mAudioReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void showDialog(String title, String message, String actionBtn, DialogClickListener
            dialogClickListener) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(title, message, actionBtn, dialogClickListener);
        dialogFragment.show(getSupportFragmentManager(), "Dialog");
    }

    public void showDialog(String title, String message, DialogClickListener dialogClickListener) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(title, message, dialogClickListener);
        dialogFragment.show(getSupportFragmentManager(), "Dialog");
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and uses the decor view's window token, which
        // covers whichever view in the window had focus.
        hideKeyboard();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered in onPause, so the receiver is only active
        // while the activity is in the foreground.
        registerBroadCastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is static in MediaPlayerService, so destroying any subclass stops audio
        // started from any screen.
        if (MediaPlayerService.getMediaPlayer() != null && MediaPlayerService.getMediaPlayer().isPlaying()) {
            MediaPlayerService.getMediaPlayer().stop();
        }
    }

    protected void logScreenEvent(String contentName){
        Bundle bundle = new Bundle();
        bundle.putString("name", contentName);
        // Logs a "screen" event whose single "name" parameter carries contentName.
        FirebaseAnalytics.getInstance(this).logEvent("screen", bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception from unregistering is caught and ignored, so pausing never fails on this
        // step.
        try {
            if(mAudioReceiver != null)
                unregisterReceiver(mAudioReceiver);
        } catch (Exception e){

        }
    }

    /**
     * Like showDialog, it shows the fragment with the tag "Dialog" on the support fragment
     * manager.
     */
    public void showTextDetailPopup(String chapterName, String verseNo, String translation, DialogClickListener dialogClickListener) {
        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstanceForTextDetails(chapterName, verseNo, translation, dialogClickListener);
        dialogFragment.show(getSupportFragmentManager(), "Dialog");
    }
}
