package drive.tasks;

import android.graphics.ColorSpace;

import app.ads.AdViewHelper;
import app.ads.ConsentInfoHolder;
import app.ads.InterstitialAdManager;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.quatalin.dashboard.DashboardActivity;
import listeners.SuccessCallback;
import kotlin.Lazy;
import timber.log.Timber;
import com.google.android.ump.FormError;

/**
 * One object plays several roles, and the method called decides which type target must have.
 */
public final class TaskDispatcher implements OnSuccessListener, SuccessContinuation, u0.i_2 {
   public final int kind;
   public final Object target;

   public TaskDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * An error is only logged; ads still start whenever consent allows. The adsInitialized flag
    * makes this run at most once per view model.
    */
   public void initAdsIfAllowed(FormError error) {
      DashboardActivity activity = (DashboardActivity)this.target;
      if (error != null) {
         Timber.d(error.getErrorCode() + " : " + error.getMessage());
      }

      if (((ConsentInfoHolder)((Lazy)activity.consentManager).getValue()).consentInformation.canRequestAds()) {
         if (!activity.getViewModel().adsInitialized.get()) {
            activity.getViewModel().adsInitialized.set(true);
            MobileAds.initialize(activity);
            activity.getBinding().setAdsManager((AdViewHelper)((Lazy)activity.adsManager).getValue());
            InterstitialAdManager interstitialManager = (InterstitialAdManager)((Lazy)activity.inAppReviewManager).getValue();
            // Loads only when no load is in progress and no ad is held, so requests are not
            // duplicated.
            if (!interstitialManager.isLoading && interstitialManager.ad == null) {
               interstitialManager.isLoading = true;
               interstitialManager.loadAd();
            }

            activity.getViewModel().startAdObserver();
         }
      }
   }

   @Override
   public double c(double value) {
      return ((android.graphics.ColorSpace.Rgb)((ColorSpace)this.target)).getEotf().applyAsDouble(value);
   }

   @Override
   public void onSuccess(Object result) {
      switch(this.kind) {
      case 0:
         ((SuccessCallback)this.target).invoke(result);
         return;
      default:
         ((SuccessCallback)this.target).invoke(result);
      }
   }

   @Override
   public Task then(Object result) {
      com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2)this.target;
      com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2)result;
      return Tasks.forResult(response);
   }
}
