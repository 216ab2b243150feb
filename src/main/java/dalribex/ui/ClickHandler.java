/*
 * Runs one of two click actions, chosen by `kind`. Kind 0 takes the fragment's current word and
 * either shows a no-root dialog or opens the word detail screen, then shows an ad. Any other kind
 * shares the image in a dashboard flash card and logs a share event.
 */
package dalribex.ui;

import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data.UiUtils;
import app.ads.InterstitialAdManager;
import app.dashboard.ui3.DashboardAdapter;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.dalribex.DalriBexFragment;
import com.quatalin.quran.dalribex.detail.DalriBexDetailActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import kotlin.Lazy;

/**
 * One listener type for two targets. Kind 0 expects an DalriBexFragment and any other kind
 * expects a FlashesViewHolder. A mismatched target throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                DalriBexFragment dalriBexFragment = (DalriBexFragment) target;
                DalriBexModel dalriBexModel = dalriBexFragment.wordModel;
                // With no current word, the click does nothing and logs no analytics.
                if (dalriBexModel != null) {
                    // Logged before the root check, so the event is recorded both when the dialog
                    // appears and when the detail screen opens.
                    dalriBexFragment.getAppManager().handleEvent(new AnalyticsModel("click_syntax_detail"));
                    String root = dalriBexModel.getRoot();
                    // A null root or one made only of whitespace, such as " ", leads to the dialog
                    // instead of the detail screen.
                    if (root == null || StringsKt.isBlank(root)) {
                        FragmentActivity activity = dalriBexFragment.getActivity();
                        // getActivity() is null when the fragment is not attached, and then
                        // nothing is shown.
                        if (activity != null) {
                            AppUtilsKt.showNoRootDialog(activity);
                        }
                    } else {
                        FragmentActivity activity2 = dalriBexFragment.getActivity();
                        if (activity2 != null) {
                            Intent intent = new Intent(activity2, DalriBexDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // Uses the same "arabic_word_data" key that DalriBexPagerAdapter uses
                            // for page arguments. The view model's current result goes alongside
                            // it and can be null if that LiveData has no value yet.
                            bundle.putParcelable("arabic_word_data", dalriBexModel);
                            bundle.putParcelable("arabic_word_result", dalriBexFragment.getViewModel().result.getValue());
                            intent.putExtras(bundle);
                            activity2.startActivity(intent);
                            // The ad is requested only after the detail activity has been started.
                            dalriBexFragment.getAppRepository().showAd(activity2);
                        }
                    }
                }
                return;
            default:
                DashboardAdapter.FlashesViewHolder flashesViewHolder = (DashboardAdapter.FlashesViewHolder) target;
                ImageView imageView = flashesViewHolder.binding.iconView;
                UiUtils.shareImage(imageView);
                // The event carries a "source" entry of "Home Screen" together with the event name
                // "share_flashes".
                flashesViewHolder.viewModel.getRouter().handleEvent(new AnalyticsModel(MapsKt.mapOf(new Pair("source", "Home Screen")), "share_flashes"));
                return;
        }
    }
}
