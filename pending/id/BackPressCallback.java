/*
 * Back-press handler for PdfQuranFragment. It first asks the fragment's navigation helper to pop
 * its back stack, and finishes the activity only when that pop reports false.
 */
package id;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

import com.quatalin.quran.pdfquran.PdfQuranFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import loader.DrawableLoader;

public final class BackPressCallback implements Function1 {
    public final PdfQuranFragment fragment;
    public final FragmentActivity activity;

    public BackPressCallback(PdfQuranFragment pdfQuranFragment, FragmentActivity fragmentActivity) {
        this.fragment = pdfQuranFragment;
        this.activity = fragmentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
        // A null argument throws before any navigation is attempted.
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        // Nothing left to go back to inside the fragment: close the activity
        if (!DrawableLoader.from(this.fragment).popBackStack()) {
            this.activity.finish();
        }
        // The result is the Kotlin Unit value, and the callback is not disabled here.
        return Unit.INSTANCE;
    }
}
