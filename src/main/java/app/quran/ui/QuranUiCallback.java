/*
 * Callback with two roles picked by kind: 0 asks the Quran view model to open the translation
 * dialog, and any other value lays out the surah-and-parah screen's toolbar for a chapter-list
 * source. The layout role shows one of two toolbar arrangements and installs the matching toolbar
 * as the support action bar. It sets that toolbar's title or subtitle, then wires either an
 * app-bar offset listener or the bottom Compose content.
 */
package app.quran.ui;

import androidx.appcompat.app.ActionBar;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import app.data.OneTimeValue;
import app.quran.adapter.AppBarAlphaListener;
import app.quran.adapter.AuthContentLambda;

import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.core.common.enums.QuranEvents;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.surahAndParah.SurahAndParahActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class QuranUiCallback implements Function1 {
    public final int kind;
    public final Object target;

    public QuranUiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                QuranViewModel quranViewModel = (QuranViewModel) this.target;
                // Throws if invoked with null, since the argument is checked as a non-null Unit.
                Intrinsics.checkNotNullParameter((Unit) o, "it");
                quranViewModel.quranEvents.setValue(new OneTimeValue<>(QuranEvents.OPEN_TRANSLATION_DIALOG));
                return Unit.INSTANCE;
            }
            default: {
                SurahAndParahActivity surahAndParahActivity = (SurahAndParahActivity) this.target;
                QuranChapterListSource quranChapterListSource = (QuranChapterListSource) o;
                int i = SurahAndParahActivity.INITIAL_INDEX;
                // A null source takes the default toolbar layout, as QURAN does.
                switch (quranChapterListSource == null ? QuranChapterListSource.QURAN : quranChapterListSource) {
                    // These four sources use the collapsing layout: the collapsing toolbar is
                    // visible (0), the plain toolbar and bottom Compose view are gone (8), and
                    // secondaryToolbar becomes the action bar.
                    case DO_AND_DO_NOT:
                    case RECITATION:
                    case _15_LINE_PDF_QURAN:
                    case _16_LINE_PDF_QURAN:
                        surahAndParahActivity.getBinding().collapsingToolbar.setVisibility(0);
                        surahAndParahActivity.getBinding().toolbar.setVisibility(8);
                        surahAndParahActivity.getBinding().bottomComposeView.setVisibility(8);
                        surahAndParahActivity.setSupportActionBar(surahAndParahActivity.getBinding().secondaryToolbar);
                        // Read after setSupportActionBar so the up arrow is enabled on the toolbar
                        // just installed.
                        ActionBar ar = surahAndParahActivity.getSupportActionBar();
                        if (ar != null) {
                            ar.setDisplayHomeAsUpEnabled(true);
                        }
                        surahAndParahActivity.getBinding().subtitleText.setText(2132017299);
                        // Registers an AppBarAlphaListener holding the activity, to react to
                        // app-bar offset changes.
                        surahAndParahActivity.getBinding().appBar.addOnOffsetChangedListener(new AppBarAlphaListener(surahAndParahActivity));
                        break;
                    // Every other source, QURAN included, uses the plain toolbar with the title
                    // text and fills the bottom Compose view.
                    default:
                        surahAndParahActivity.getBinding().toolbar.setVisibility(0);
                        surahAndParahActivity.getBinding().collapsingToolbar.setVisibility(8);
                        surahAndParahActivity.setSupportActionBar(surahAndParahActivity.getBinding().toolbar);
                        ActionBar ar2 = surahAndParahActivity.getSupportActionBar();
                        if (ar2 != null) {
                            ar2.setDisplayHomeAsUpEnabled(true);
                        }
                        surahAndParahActivity.getBinding().titleText.setText(2132017299);
                        ComposeView composeView = surahAndParahActivity.getBinding().bottomComposeView;
                        // Set before setContent so the composition is disposed when the view
                        // tree's lifecycle is destroyed rather than when the view detaches.
                        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
                        // The Compose content wraps an AuthContentLambda that receives the
                        // activity.
                        composeView.setContent((kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1827245497, true, new AuthContentLambda(surahAndParahActivity)));
                        break;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
