/*
 * Observes one-shot event wrappers for two AudioFragment subclasses, picked by classId. With 0,
 * the target is a NamazDuaPagerFragment, and a PLAY event restarts audio: it releases the current
 * audio, marks loading, gives the fragment the view model's media source, binds AudioService and
 * shows the playback panels. Any other classId means a FahmulQuranTestFragment, where a NEXT_TEST
 * event either dims the next button and observes results, or shows a final-score dialog. Each
 * OneTimeValue is read through getContentIfUnhandled, so a value already consumed yields null and
 * nothing happens.
 */
package app.namaz.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.dashboard.ui3.LoginOrResetTestListener;
import app.data.OneTimeValue;
import app.player.AudioFragment;
import app.player.MediaControlsController;
import app.quran.ui2.FinishActivityListener;

import com.quatalin.core.common.enums.FahmulQuranEvents;
import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.fahmulQuran.FahmulQuranTestFragment;
import com.quatalin.ibadaat.namaz.NamazDuaPagerFragment;
import com.quatalin.quran.AudioService;

import kotlin.jvm.internal.Intrinsics;

public final class EventObserver implements Observer {

    /**
     * Selects both the branch in onChanged and the subclass that target is cast to; a mismatch
     * between them throws ClassCastException.
     */
    public final int classId;
    public final AudioFragment target;

    public EventObserver(AudioFragment fragment, int classId) {
        this.classId = classId;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int id = this.classId;
        AudioFragment targetFragment = this.target;
        switch (id) {
            case 0:
                NamazDuaPagerFragment fragment = (NamazDuaPagerFragment) targetFragment;
                // obj must be a non-null OneTimeValue here, because this branch reads it without a
                // null check.
                NamazEvents event = (NamazEvents) ((OneTimeValue) obj).getContentIfUnhandled();
                if (event != null) {
                    switch (event) {
                        case PLAY:
                            fragment.releaseAudio();
                            // The loading flag is raised before the source is set and the service
                            // bound, so observers of isLoadingObservable see the loading state
                            // before binding starts.
                            fragment.getViewModel().isLoadingObservable.set(true);
                            fragment.setMediaSource(fragment.getViewModel().mediaSource);
                            Context context = fragment.getActivity();
                            // getActivity() returns null when the fragment is not attached. In
                            // that case the bind is skipped, but the panel updates below still
                            // run. Flag 1 is Context.BIND_AUTO_CREATE, so the service is created
                            // if it is not already running.
                            if (context != null) {
                                context.bindService(new Intent(fragment.getActivity(), (Class<?>) AudioService.class), fragment.getConnection(), 1);
                            }
                            // mediaPlayerUtil must have been assigned before a PLAY event arrives;
                            // otherwise UninitializedPropertyAccessException is thrown partway
                            // through, after the service bind.
                            MediaControlsController mediaControlsController = fragment.mediaPlayerUtil;
                            if (mediaControlsController == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                                throw null;
                            }
                            // The main panels are shown and the seek panel hidden.
                            // UiEventHandler's STATE_ENDED branch sets the opposite pair.
                            mediaControlsController.setPanelsVisible(true);
                            MediaControlsController mediaControlsController2 = fragment.mediaPlayerUtil;
                            if (mediaControlsController2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                                throw null;
                            }
                            mediaControlsController2.setSeekPanelVisible(false);
                            break;
                        // Any other NamazEvents value is consumed without effect.
                        default:
                            break;
                    }
                    return;
                }
                return;
            default:
                FahmulQuranTestFragment testFragment = (FahmulQuranTestFragment) targetFragment;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // A null wrapper is tolerated here and simply ignored.
                if (oneTimeValue != null) {
                    FahmulQuranEvents testEvent = (FahmulQuranEvents) oneTimeValue.getContentIfUnhandled();
                    if (testEvent != null) {
                        if (testEvent == FahmulQuranEvents.NEXT_TEST) {
                            // An alpha of exactly 0.5 marks the next button as already pressed,
                            // and the event is dropped. The branch below sets that alpha before
                            // calling observeResults, so a repeated NEXT_TEST does not request
                            // results twice.
                            if (testFragment.getBinding().nextButton.getAlpha() == 0.5f) {
                                return;
                            }
                            // The label text is compared with a string resource. If it differs,
                            // the button is dimmed and results are observed; if it matches, the
                            // final-score dialog is built instead.
                            if (!testFragment.getBinding().nextButtonLabel.getText().equals(testFragment.getString(2132017958))) {
                                testFragment.getBinding().nextButton.setAlpha(0.5f);
                                testFragment.observeResults();
                            } else {
                                AlertDialog.Builder builder = new AlertDialog.Builder(testFragment.requireActivity());
                                builder.setTitle(testFragment.getString(2132019196));
                                String str = testFragment.mFinalScore;
                                // mFinalScore must be assigned before the dialog can show;
                                // otherwise UninitializedPropertyAccessException is thrown and no
                                // dialog appears. The positive button goes to
                                // LoginOrResetTestListener with argument 1, and the negative
                                // button to FinishActivityListener.
                                if (str != null) {
                                    builder.setMessage(str);
                                    builder.setPositiveButton(testFragment.getString(2132019127), new LoginOrResetTestListener(testFragment, 1));
                                    builder.setNegativeButton(testFragment.getString(2132017817), new FinishActivityListener(testFragment));
                                    builder.create().show();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mFinalScore");
                                    throw null;
                                }
                            }
                        }
                    }
                    return;
                }
                return;
        }
    }
}
