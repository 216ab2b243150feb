package app.wordbyword.ui;

import android.app.Activity;

import com.quatalin.quran.wordbyword.WordByWordFragment;

import androidx.activity.OnBackPressedCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Back-press handler. The fragment reacts first, and only then is the navigation stack popped.
 */
public final class BackPressCallback implements Function1 {
    public final WordByWordFragment fragment;

    public BackPressCallback(WordByWordFragment wordByWordFragment) {
        this.fragment = wordByWordFragment;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The receiver must be an OnBackPressedCallback, or the cast fails before any navigation happens.
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        WordByWordFragment fragment = this.fragment;
        fragment.handleBackPressed();
        // leave the screen when there is nothing left to navigate back to
        if (!NavHostFragment.findNavController(fragment).popBackStack()) {
            // getActivity returns null once the fragment is detached, and finishing is skipped
            // then.
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
