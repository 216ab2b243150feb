/*
 * One Function1 class serves three callbacks, and kind picks which one runs. Kind 0 reacts to
 * deletion dialog events on a ProfileDeletionActivity, kind 1 retitles a WordByWordFragment's
 * progress dialog, and any other kind marks an ItemModel download complete. The type of target
 * must match kind, because each branch casts it without checking.
 */
package app.dashboard.lambdas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.profiledeletion.ProfileDeletionActivity;
import com.quatalin.profiledeletion.ProfileDeletionEvent;
import com.quatalin.quran.wordbyword.WordByWordFragment;
import com.quatalin.splash.RoutingActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.Unit;

public final class ProfileDeletionActionHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ProfileDeletionActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // Events other than OnDialogConfirmed and OnDialogCancelled fail both tests and
                // are ignored, leaving the activity running.
                Activity activity = (ProfileDeletionActivity)target;
                ProfileDeletionEvent event = (ProfileDeletionEvent)arg;


                if (Intrinsics.areEqual(event, ProfileDeletionEvent.OnDialogConfirmed.INSTANCE)) {
                    activity.finish();

                } else if (Intrinsics.areEqual(event, ProfileDeletionEvent.OnDialogCancelled.INSTANCE)) {
                    // Cancelling starts RoutingActivity and then finishes, whereas confirming only
                    // finishes.
                    activity.startActivity(new Intent(activity, RoutingActivity.class));
                    activity.finish();
                }
                return Unit.INSTANCE;

            case 1:
                WordByWordFragment fragment = (WordByWordFragment)target;
                Pair pair = (Pair)arg;

                // arg must be a Pair of a string resource id and a suffix. For example, a resource
                // text "Loading " with the suffix "3/10" gives the title "Loading 3/10".
                int resId = ((Number)pair.getFirst()).intValue();
                String str = (String)pair.getSecond();

                Dialog dialog = fragment.progressDialog;
                // The title is left alone when the fragment has no progress dialog.
                if (dialog != null) {
                    dialog.setTitle(fragment.getString(resId) + str);
                }
                return Unit.INSTANCE;

            default:
                ItemModel item = (ItemModel)target;
                // The argument must be a non-null Unit; any other type fails the cast.
                Intrinsics.checkNotNullParameter((Unit)arg, "it");
                item.setStatus(DownloadStatus.COMPLETE);
                return Unit.INSTANCE;
        }
    }
}
