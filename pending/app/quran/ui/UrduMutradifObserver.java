/*
 * Handles the reading fragment's one-time navigation event to the Urdu word-synonym screen. Only a
 * NavigateToUrduMutradif value acts; null and other NavigationAction types are ignored. The
 * handler stops playback and records in the view model where navigation came from and which word
 * was chosen. Both view model fields are written before navigate is called.
 */
package app.quran.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.data.OneTimeValue;

import com.quatalin.R;
import com.quatalin.quran.ReadingQuranFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UrduMutradifObserver implements Observer {
    public final ReadingQuranFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        ReadingQuranFragment quranFragment = this.fragment;
        NavigationAction value = (NavigationAction) ((OneTimeValue) t).getContentIfUnhandled();
        if (value == null || !(value instanceof NavigateToUrduMutradif)) {
            return;
        }
        quranFragment.stopPlayer();
        // A source of navFromUrduMutradifWordFragment is kept as it is; any other value is
        // replaced with navFromUrduMutradif.
        if (!Intrinsics.areEqual(quranFragment.getViewModel().sourceScreen, "navFromUrduMutradifWordFragment")) {
            quranFragment.getViewModel().sourceScreen = "navFromUrduMutradif";
        }
        quranFragment.getViewModel().selectedWordId = ((NavigateToUrduMutradif) value).wordId;
        NavController navController = quranFragment.navController;
        // navController is a late-initialised property. If it is unset, this throws
        // UninitializedPropertyAccessException after the player has stopped and the view model
        // fields have been written.
        if (navController != null) {
            navController.navigate(R.id.urluMutradifWordFragment, null, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    public UrduMutradifObserver(ReadingQuranFragment readingQuranFragment) {
        this.fragment = readingQuranFragment;
    }
}
