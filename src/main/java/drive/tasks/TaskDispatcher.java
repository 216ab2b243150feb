/*
 * Serves two roles, depending on what target holds. As a success listener it forwards a Task
 * result to a Function1 target. Through initAdsIfAllowed it starts ads for a DashboardActivity
 * target once consent permits.
 */
package drive.tasks;

import app.ads.AdViewHelper;
import app.ads.ConsentInfoHolder;
import app.ads.InterstitialAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.quatalin.dashboard.DashboardActivity;
import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import com.google.android.ump.FormError;

public final class TaskDispatcher implements OnSuccessListener {
   public final int kind;
   public final Object target;

   public TaskDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public void initAdsIfAllowed(FormError error) {
      DashboardActivity activity = (DashboardActivity)this.target;
      if (error != null) {
         Timber.d(error.getErrorCode() + " : " + error.getMessage());
      }

      // Ads start at most once per view model: adsInitialized is set before MobileAds.initialize,
      // so a later call with consent granted skips this block; without consent nothing happens,
      // and a later call may still start ads.
      if (activity.getConsentManager().consentInformation.canRequestAds()) {
         if (!activity.getViewModel().adsInitialized.get()) {
            activity.getViewModel().adsInitialized.set(true);
            MobileAds.initialize(activity);
            activity.getBinding().setNavItem(activity.getAdsManager());
            InterstitialAdManager interstitialManager = activity.getInAppReviewManager();
            // An interstitial load starts only when none is in progress and none is held, and
            // isLoading is set first so this check fails for a repeated call while the load is
            // pending.
            if (!interstitialManager.isLoading && interstitialManager.ad == null) {
               interstitialManager.isLoading = true;
               interstitialManager.loadAd();
            }

            activity.getViewModel().startAdObserver();
         }
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Both branches do the same thing, so kind does not change the outcome; target must be a
      // Function1 here.
      switch(this.kind) {
      case 0:
         ((Function1)this.target).invoke(result);
         return;
      default:
         ((Function1)this.target).invoke(result);
      }
   }
}
