/*
 * No-argument function whose effect depends on index, and the target must have the matching type.
 * Index 0 posts false to a PrayerViewModel's loading flag, and 1 invokes a wrapped function. Index
 * 2 builds a SearchAdapterManager for a QuranSearchViewModel and returns it. Any other index
 * disables the DashboardActivity's interstitial ad manager. Only index 2 returns something other
 * than Unit.
 */
package app.prayer.ui;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.prayer.PrayerViewModel;
import com.quatalin.quran.search.QuranSearchViewModel;

import app.quran.search.SearchAdapterManager;

import app.ads.InterstitialAdManager;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;

public final class ViewModelAction implements Function0 {

    public final int index;
    public final Object target;

    public ViewModelAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = index;
        Object target = this.target;
        switch (i) {
            case 0:
                ((PrayerViewModel) target).isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            case 2:
                QuranSearchViewModel quranSearchViewModel = (QuranSearchViewModel) target;
                // The features' click listener: a tapped feature opens its deep link.
                app.quran.search.FeatureListAdapter.FeatureClickListener wrapper = (deepLink, type) -> quranSearchViewModel.oneTimeResult.setValue(new app.data.OneTimeValue(deepLink));
                return new SearchAdapterManager(quranSearchViewModel, wrapper);
            default:
                DashboardActivity activity = (DashboardActivity) target;
                ((InterstitialAdManager) activity.getInAppReviewManager()).isEnabled = false;
                return Unit.INSTANCE;
        }
    }
}
