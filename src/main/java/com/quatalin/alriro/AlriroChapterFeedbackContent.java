/*
 * Composable content that shows the chapter list's feedback sheet. Each composition reads the view
 * model's feedbackViewVisibility flow as state, takes the current feedback URL parameters, and
 * passes both, with a dismiss callback, to FeedbackSheet.showFeedbackSheet. The dismiss callback
 * is cached in the composer's slot table, so recomposition reuses it while the fragment instance
 * stays the same.
 */
package com.quatalin.alriro;

import androidx.compose.runtime.Composer;

import app.alriro.callbacks.FeedbackDismissSupplier;

import app.quran.adapter.FeedbackSheet;

import com.quatalin.core.models.FeedbackUrlParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlriroChapterFeedbackContent implements Function2 {
    public final AlriroChapterListFragment fragment;

    public AlriroChapterFeedbackContent(AlriroChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the content when nothing changed since the last composition
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AlriroChapterListFragment alriroChapterListFragment = this.fragment;
            // The state is read with getValue here, so each new visibility value from the flow
            // recomposes this content while the view lifecycle is active.
            boolean visible = (Boolean) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(alriroChapterListFragment.getViewModel().feedbackViewVisibility, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7)
                    .getValue();
            FeedbackUrlParams feedbackUrlParams = alriroChapterListFragment.getViewModel().getFeedbackUrlParams();
            // Remembers the dismiss callback for this fragment across recompositions
            composer.startReplaceGroup(-1688698183);
            // changedInstance compares by identity, so only a different fragment object replaces
            // the cached supplier.
            boolean changed = composer.changedInstance(alriroChapterListFragment);
            Object remembered = composer.rememberedValue();
            // The stored supplier is reused; a new one is built only when the fragment changed or
            // the slot still holds Composer.Companion.getEmpty().
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new FeedbackDismissSupplier(alriroChapterListFragment, 0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onDismiss = (Function0) remembered;
            // Must pair with the startReplaceGroup above, or the composer's group structure no
            // longer matches between compositions.
            composer.endReplaceGroup();
            FeedbackSheet.showFeedbackSheet(visible, feedbackUrlParams, onDismiss, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
