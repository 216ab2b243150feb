/*
 * Watches one-time status events for the translation screen. When the event is the single TagImpl
 * value, it shows a snackbar and closes the download progress dialog the activity may hold. Any
 * other content, or content that is already consumed, does nothing.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.alriro.AlriroActivity;

import app.data.OneTimeValue;
import app.error.Tag;
import app.error.TagImpl;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.appcompat.app.AppCompatDialog;

public final class AlriroStatusObserver implements Observer {
    public final AlriroActivity activity;

    public AlriroStatusObserver(AlriroActivity alriroActivity) {
        this.activity = alriroActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        OneTimeValue oneTimeValue = (OneTimeValue) obj;
        int i = AlriroActivity.NO_FLAGS;
        Tag tag = (Tag) oneTimeValue.getContentIfUnhandled();
        // Tags other than TagImpl.INSTANCE are ignored without error, unlike the callbacks that
        // throw.
        if (tag != null && tag.equals(TagImpl.INSTANCE)) {
            AlriroActivity alriroActivity = this.activity;
            View root = alriroActivity.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            String string = alriroActivity.getString(2132018317);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtilsKt.showSnackbar(root, string);
            // The dialog is null if no download dialog was ever created, so it is checked before
            // it is closed.
            AppCompatDialog downloadDialog = alriroActivity.dialog;
            if (downloadDialog != null) {
                downloadDialog.dismiss();
            }
        }
    }
}
