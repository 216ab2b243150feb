/*
 * Shows the dialog requested by the reading fragment's one-time DialogState event. A state already
 * consumed arrives as null and is ignored; otherwise any open main menu dialog is dismissed first.
 * ShareAudio2 opens a share-audio bottom sheet. SubscriptionDialogState builds a non-cancelable
 * alert from a data-bound layout whose texts come from the state's string resources, and two of
 * its views get click listeners once it is shown.
 */
package app.quran.ui;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import app.data.OneTimeValue;
import app.databinding.AbstractSourceBinding;
import app.share.ShareAudioBottomSheet;

import com.quatalin.quran.ReadingQuranFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ErrorDialogObserver implements Observer {
    public final ReadingQuranFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ReadingQuranFragment quranFragment = this.fragment;
        DialogState state = (DialogState) ((OneTimeValue) t).getContentIfUnhandled();
        if (state == null) {
            return;
        }

        androidx.appcompat.app.AppCompatDialog mainMenuDialog = quranFragment.mainMenuDialog;
        if (mainMenuDialog != null) {
            mainMenuDialog.dismiss();
        }

        if (state instanceof ShareAudio2) {
            new ShareAudioBottomSheet(((ShareAudio2) state).shareAudioData).show(quranFragment.getChildFragmentManager(), Reflection.getOrCreateKotlinClass(ReadingQuranFragment.class).getSimpleName());
        } else {
            // Any DialogState other than these two throws NoWhenBranchMatchedException, so a new
            // subclass needs its own branch here.
            if (!(state instanceof SubscriptionDialogState)) {
                throw new NoWhenBranchMatchedException();
            }

            SubscriptionDialogState dialogState = ((SubscriptionDialogState) state);
            // title and message are string resource ids resolved with getString below; an id with
            // no matching resource makes getString throw Resources.NotFoundException.
            int title = dialogState.title;
            int message = dialogState.message;

            AlertDialog.Builder builder = new AlertDialog.Builder(quranFragment.requireContext());

            LayoutInflater inflater = quranFragment.getLayoutInflater();
            // Inflated with no parent, so the dialog becomes the view's only container.
            AbstractSourceBinding binding = DataBindingUtil.inflate(inflater, 2131558825, null, false, null);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
            binding.setSource("quran");
            binding.footerText.setText(quranFragment.getString(title));
            binding.subtitleText.setText(quranFragment.getString(message));

            View view = binding.getRoot();

            AlertDialog dialog = builder.setView(view).create();
            dialog.setContentView(view);
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent window background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            // Back presses and outside taps do not close this dialog.
            dialog.setCancelable(false);

            // 80% of the screen width, truncated: a 1080-pixel screen gives 864. Passing -2 keeps
            // the height at WRAP_CONTENT.
            int width = (int) (quranFragment.getResources().getDisplayMetrics().widthPixels * 0.8);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setLayout(width, -2);
            }

            dialog.show();

            // Both listeners receive the dialog instance; they are attached only after show().
            binding.actionButton.setOnClickListener(new ShareLimitClickListener(quranFragment, dialog));
            binding.titleText.setOnClickListener(new DismissDialogClickListener(dialog));
        }
    }

    public ErrorDialogObserver(ReadingQuranFragment readingQuranFragment) {
        this.fragment = readingQuranFragment;
    }
}
