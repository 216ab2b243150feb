/*
 * LiveData observer for one-shot share events: each OneTimeValue is unwrapped and dispatched on
 * the enum ordinal. The outcomes are a toast, a send chooser for the shared audio file, a reset of
 * the view model's download state followed by dismissal, or a subscription dialog. The bottom
 * sheet supplies the context, strings and view models, and reaches the repository through the
 * share view model.
 */
package app.share;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.data.OneTimeValue;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.quran.ui.SubscriptionDialogState;
import com.quatalin.core.common.enums.ShareAudioEvents;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ShareAudioViewModel;

/**
 * Reacts to one-shot share audio events: shows toasts, shares the audio
 * through an Intent chooser, resets the download state or asks for a subscription.
 */
public final class ShareAudioEventObserver implements Observer {
    public final ShareAudioBottomSheet dialog;

    public ShareAudioEventObserver(ShareAudioBottomSheet shareAudioBottomSheet) {
        this.dialog = shareAudioBottomSheet;
    }

    @Override
    public final void onChanged(Object data) {
        ShareAudioBottomSheet bottomSheetDialog = this.dialog;
        OneTimeValue oneTimeValue = (OneTimeValue)data;
        // A null wrapper and a null from getContentIfUnhandled both leave shareAudioEvents null,
        // so nothing happens.
        ShareAudioEvents shareAudioEvents = oneTimeValue != null
                ? (ShareAudioEvents) oneTimeValue.getContentIfUnhandled()
                : null;
        if (shareAudioEvents != null) {
            // Branches follow the declaration order of ShareAudioEvents: ordinals 0 to 4 each have
            // a branch, and any higher ordinal is ignored.
            int index = shareAudioEvents.ordinal();
            if (index == 0) {
                Toast.makeText(bottomSheetDialog.requireContext(), bottomSheetDialog.getString(2132019114), Toast.LENGTH_SHORT).show();
            } else if (index == 1) {
                // Skips sharing when the sheet is no longer attached, because requireContext would
                // throw IllegalStateException.
                if (bottomSheetDialog.isAdded()) {
                    ShareAudioViewModel viewModel = bottomSheetDialog.getShareViewModel();
                    String zipFileName = bottomSheetDialog.getString(2132019015);
                    Intrinsics.checkNotNullExpressionValue(zipFileName, "getString(...)");
                    String audioText = bottomSheetDialog.getString(2132018338);
                    Intrinsics.checkNotNullExpressionValue(audioText, "getString(...)");
                    // The two resource strings go to the repository's shareText and fileUrl
                    // parameters, in that order.
                    Uri fileUri = viewModel.repository.getShareUri(zipFileName, audioText);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("audio/*");
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri);
                    intent.putExtra(Intent.EXTRA_SUBJECT, bottomSheetDialog.getString(2132018478));
                    // The current audio model may be null; then EXTRA_TEXT is put as null and only
                    // the stream and subject are shared.
                    ShareAudioModel audioModel = (ShareAudioModel)bottomSheetDialog.getShareViewModel().audioModel.getValue();
                    String text = null;
                    if (audioModel != null) {
                        ShareAudioViewModel localViewModel = bottomSheetDialog.getShareViewModel();
                        text = localViewModel.repository.buildShareText(audioModel);
                    }
                    intent.putExtra(Intent.EXTRA_TEXT, text);
                    // Lets the app picked in the chooser read the content Uri placed in
                    // EXTRA_STREAM.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent chooser = Intent.createChooser(intent, bottomSheetDialog.getString(2132019280));
                    bottomSheetDialog.requireContext().startActivity(chooser);
                    // Dismisses only after the chooser has started, so the sheet closes once
                    // sharing is handed off.
                    bottomSheetDialog.dismiss();
                }
            } else if (index == 2) {
                ShareAudioViewModel viewModel = bottomSheetDialog.getShareViewModel();
                // Resetting before dismissal leaves the view model at zero progress, with
                // downloading off and download allowed.
                viewModel.progressPercent.setValue(0);
                viewModel.isDownloading.setValue(Boolean.FALSE);
                viewModel.canDownload.setValue(Boolean.TRUE);
                bottomSheetDialog.dismiss();
            } else if (index == 3) {
                Toast.makeText(bottomSheetDialog.requireContext(), bottomSheetDialog.getString(2132018956), Toast.LENGTH_SHORT).show();
            } else if (index == 4) {
                // Quran sources go through QuranViewModel; any other source goes through the
                // alriro view model, with the same two resource ids.
                if (Intrinsics.areEqual(bottomSheetDialog.audioData.getSource(), "quran")) {
                    ((QuranViewModel)((Lazy)bottomSheetDialog.quranViewModel).getValue()).dialogEvent.setValue(new OneTimeValue<>(new SubscriptionDialogState(2132019703, 2132019681)));
                } else {
                    bottomSheetDialog.getAlriroViewModel().showSubscriptionDialog(2132019703, 2132019681);
                }
            }
        }
    }
}
