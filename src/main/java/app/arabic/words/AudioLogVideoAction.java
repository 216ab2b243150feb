/*
 * Performs one of three jobs picked by caseId, each with its own types for the stored object and
 * the input. Case 0 looks up a single download log by downloadId on a SQLiteConnection and returns
 * null when no row matches. Case 1 handles a one-time event for a DashboardActivity and may
 * request a review. Any other case builds a promotion video fragment from a PromotionEventModel
 * and places it into the HomeFragment's child container. Casts throw ClassCastException when the
 * stored object or the input does not match the chosen case.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.data.OneTimeValue;
import app.dashboard.ui3.PromotionVideoFragment;
import app.dashboard.ui3.YouTubeInitListener;

import com.quatalin.core.models.AudioDownloadLog;
import com.quatalin.core.models.PromotionEventModel;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.dashboard.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AudioLogVideoAction implements Function1<Object, Object> {
    public final int caseId;
    public final Object action;

    public AudioLogVideoAction(Object object, int caseId) {
        this.caseId = caseId;
        this.action = object;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            Fragment fragment = null;
            // result stays null unless a row is found in case 0, or unless a fragment is built in
            // the default case.
            Object result = null;
            Object action = this.action;
            switch (this.caseId) {
                case 0: {
                    String downloadId = (String) action;
                    SQLiteConnection connection = (SQLiteConnection) input;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM tbl_audio_download_log WHERE downloadId = ?");
                    try {
                        statement.bindText(1, downloadId);
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int fileTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fileType");
                        int downloadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "downloadId");
                        int lastAccessedTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastAccessedTime");
                        // step is called only once, so if several rows share the downloadId only
                        // the first is returned.
                        if (statement.step()) {
                            long id = statement.getLong(idIndex);
                            String fileType = statement.getText(fileTypeIndex);
                            String storedDownloadId = statement.getText(downloadIdIndex);
                            long lastAccessedTime = statement.getLong(lastAccessedTimeIndex);
                            result = new AudioDownloadLog(id, fileType, storedDownloadId, lastAccessedTime);
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 1: {
                    DashboardActivity activity = (DashboardActivity) action;
                    OneTimeValue event = (OneTimeValue) input;
                    Boolean triggered = (Boolean) event.getContentIfUnhandled();
                    // A review is requested only for a non-null true value. Null and false do
                    // nothing.
                    if (triggered != null && triggered) {
                        activity.requestReviewIfEligible();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    HomeFragment homeFragment = (HomeFragment) action;
                    PromotionEventModel model = (PromotionEventModel) input;
                    // Only the types youtube and videolink build a fragment. Any other type leaves
                    // result null, so nothing is shown and the banner layout is left as it was.
                    if (Intrinsics.areEqual(model.getType(), "youtube")) {
                        YouTubePlayerSupportFragment youTubeFragment = new YouTubePlayerSupportFragment();
                        fragment = youTubeFragment;
                        result = fragment;
                        YouTubeInitListener listener = new YouTubeInitListener(model);
                        // Exceptions during player setup are reported to Crashlytics and
                        // swallowed, so the fragment is still placed in the container.
                        try {
                            if (TextUtils.isEmpty("")) {
                                throw new IllegalArgumentException("Developer key cannot be null or empty");
                            }
                            youTubeFragment.initialize("", listener);
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else if (Intrinsics.areEqual(model.getType(), "videolink")) {
                        fragment = new PromotionVideoFragment();
                        result = fragment;
                        Bundle bundle = new Bundle();
                        // The whole model is passed as a parcelable argument, so
                        // PromotionEventModel must stay Parcelable.
                        bundle.putParcelable("arg_video_url", model);
                        fragment.setArguments(bundle);
                    }
                    if (result != null) {
                        View frameVideo = homeFragment.getBinding().bannerAdLayout;
                        // 0 is View.VISIBLE, which shows the banner layout before the fragment is
                        // added.
                        frameVideo.setVisibility(0);
                        FragmentManager childFragmentManager = homeFragment.getChildFragmentManager();
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        // replace removes any fragment already in that container, so a new
                        // promotion takes the place of the previous one instead of stacking on it.
                        // commit schedules the transaction instead of running it at once.
                        transaction.replace(2131362601, fragment, "");
                        transaction.commit();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
