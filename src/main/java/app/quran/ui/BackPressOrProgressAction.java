/*
 * A Function1 whose kind picks one of two behaviors. Kind 0 handles a back press for a
 * ReadingQuranFragment. Any other kind shows an Integer progress on a ProgressItemBinding inside
 * QuranSearchActivity. The constructor's target and activity are cast according to kind, so they
 * must match it or the cast throws.
 */
package app.quran.ui;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ProgressItemBinding;
import com.quatalin.quran.ReadingQuranFragment;
import com.quatalin.quran.search.QuranSearchActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.navigation.fragment.NavHostFragment;
import androidx.activity.OnBackPressedCallback;

public final class BackPressOrProgressAction implements Function1 {
    public final int kind;
    public final Object target;
    public final FragmentActivity activity;
    public BackPressOrProgressAction(Object t, FragmentActivity a, int k) { this.kind = k; this.target = t; this.activity = a; }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ReadingQuranFragment f = (ReadingQuranFragment) this.target;
                Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
                // Playback is stopped first, whichever way the back press is then handled.
                f.stopPlayer();
                boolean isUrdu = Intrinsics.areEqual(f.getViewModel().sourceScreen, "navFromUrduMutradif");
                FragmentActivity act = this.activity;
                // When sourceScreen equals "navFromUrduMutradif", the view model state is reset
                // instead of navigating. Otherwise the back stack is popped, and the activity
                // finishes and the review prompt appears only when nothing could be popped.
                if (isUrdu) {
                    f.getViewModel().resetNavFromUrdu();
                } else if (!NavHostFragment.findNavController(f).popBackStack()) {
                    act.finish();
                    f.showReviewPrompt();
                }
                break;
            default:
                ProgressItemBinding binding = (ProgressItemBinding) this.target;
                QuranSearchActivity act2 = (QuranSearchActivity) this.activity;
                Integer prog = (Integer) obj;
                binding.progressBar.setProgress(prog.intValue());
                TextView text = binding.detailsText;
                // The caption is a formatted string resource filled with the progress plus a
                // percent sign; for example, 42 becomes "42%".
                text.setText(act2.getString(2132017583, prog + "%"));
                break;
        }
        return Unit.INSTANCE;
    }
}
