/*
 * LiveData observer that copies an integer progress value into the share sheet's progress bar and
 * its percent label.
 */
package app.share;

import androidx.lifecycle.Observer;

/** Shows the observed progress value in the sheet's progress bar and text. */
public final class ProgressObserver implements Observer {
    public final ShareAudioBottomSheet dialog;

    public ProgressObserver(ShareAudioBottomSheet shareAudioBottomSheet) {
        this.dialog = shareAudioBottomSheet;
    }

    @Override
    public final void onChanged(Object data) {
        // Unboxes with no null check, so the observed value must be a non-null Integer; for
        // example, 42 sets the bar to 42 and the label to "42%".
        int progress = ((Integer)data).intValue();
        ShareAudioBottomSheet sheet = this.dialog;
        sheet.getBinding().progressBar.setProgress(progress);
        sheet.getBinding().durationText.setText(progress + "%");
    }
}
