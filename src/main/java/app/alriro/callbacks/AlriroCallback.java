/*
 * One Function1 class that carries four unrelated callbacks. classId is fixed at construction and
 * picks the branch in invoke, and captured holds the object that branch works on, cast to the type
 * the branch expects. Branch 0 turns a share request for a list item into share text plus a
 * SHARE_ALRIRO event. Branch 1 forwards an asset state to the splash LiveData, and branch 2 stores
 * a new title string. Any other id builds and returns a configured WebView from a Context. A
 * classId paired with the wrong captured or argument type fails with ClassCastException at the
 * first cast.
 */
package app.alriro.callbacks;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.webkit.WebViewFeature;

import app.data.OneTimeValue;
import app.quran.adapter.FeedbackWebViewClient;
import app.lansalor.ui.LansalorViewModel;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.AlriroEvents;
import com.quatalin.core.models.AssetState;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroListFragment;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.splash.SplashViewModel;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

public final class AlriroCallback implements Function1 {
    public final int classId;
    public final Object captured;

    public AlriroCallback(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                AlriroListFragment alriroListFragment = (AlriroListFragment) this.captured;
                Object obj2 = alriroListFragment.translationViewModel;
                // A null content means there is nothing to share, so the branch does no work and
                // still returns Unit.
                AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) ((OneTimeValue) obj).getContentIfUnhandled();
                if (alriroWithTranslation != null) {
                    AlriroViewModel viewModel = alriroListFragment.getViewModel();
                    // All three flags come from the same lazily created translation view model;
                    // the first getValue creates it if needed, and all three are read before the
                    // text is built.
                    boolean z = ((AlriroTranslationViewModel) ((Lazy) obj2).getValue()).isLoading();
                    boolean z2 = ((AlriroTranslationViewModel) ((Lazy) obj2).getValue()).isFirstLoad();
                    boolean z3 = ((AlriroTranslationViewModel) ((Lazy) obj2).getValue()).isRequested();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this branch must only run while the fragment is attached.
                    Context requireContext = alriroListFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    viewModel.setSharableAlriroString(AppUtilsKt.buildAlriroShareText(alriroWithTranslation, z, z2, z3, requireContext));
                    // The share text is stored before the SHARE_ALRIRO event is posted, so it is
                    // already set when the event goes out.
                    alriroListFragment.getViewModel().getEventObserver().setValue(new OneTimeValue(AlriroEvents.SHARE_ALRIRO));
                }
                return Unit.INSTANCE;
            case 1:
                SplashViewModel splashViewModel = (SplashViewModel) this.captured;
                AssetState assetState = (AssetState) obj;
                // postValue can be called off the main thread; LiveData delivers the wrapped state
                // later on the main thread, and if several posts happen before delivery only the
                // last one is seen.
                splashViewModel.assetsLiveData.postValue(new OneTimeValue(assetState));
                return Unit.INSTANCE;
            case 2:
                LansalorViewModel lansalorViewModel = (LansalorViewModel) this.captured;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "newText");
                // getClass() here only forces a NullPointerException if the captured view model is
                // null.
                lansalorViewModel.getClass();
                lansalorViewModel.titleText.setValue(str);
                return Unit.INSTANCE;
            default:
                MutableState mutableState = (MutableState) this.captured;
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // In this branch the argument is a Context and the result is the new WebView, so
                // the caller gets the view back rather than Unit.
                WebView webView = new WebView(context);
                webView.setWebViewClient(new WebViewClient());
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setSupportZoom(true);
                int i = Build.VERSION.SDK_INT;
                // API 33 and above use algorithmic darkening; below that, force dark is turned on
                // only when the installed WebView reports FORCE_DARK support, otherwise no dark
                // setting is made.
                if (i >= 33) {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(true);
                } else if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                    androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), androidx.webkit.WebSettingsCompat.FORCE_DARK_ON);
                }
                // This replaces the plain WebViewClient set above, so page callbacks go to
                // FeedbackWebViewClient, which holds the captured MutableState.
                webView.setWebViewClient(new FeedbackWebViewClient(mutableState));
                return webView;
        }
    }
}
