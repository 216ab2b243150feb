/*
 * Sizes and loads an adaptive anchored banner. The width in pixels is either given or taken from
 * the activity window, then converted to dp and turned into an AdSize for the current orientation
 * before an empty AdRequest is sent.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.view.WindowMetrics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class AdViewHelper {
    public static void loadBannerAd(
            AdView bannerAdView,
            Activity activity,
            float adWidth,
            String adUnitId) {
        // Size and unit id are set before loadAd, because the AdView needs both when the request
        // starts.
        bannerAdView.setAdSize(adSizeFor(adWidth, activity));
        bannerAdView.setAdUnitId(adUnitId);
        AdRequest request = new AdRequest.Builder().build();
        bannerAdView.loadAd(request);
    }

    public static AdSize adSizeFor(float adWidth, Activity activity) {
        Rect bounds;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();
        } else {
            DisplayMetrics displayMetric = new DisplayMetrics();
            WindowManager windowManager = activity.getWindowManager();
            windowManager.getDefaultDisplay().getMetrics(displayMetric);
            bounds = new Rect(0, 0, displayMetric.widthPixels, displayMetric.heightPixels);
        }

        // A width of exactly 0 means the full window width, while any other value is taken as
        // pixels; e.g. 1080 px at density 2.75 gives (int)(1080 / 2.75) = 392 dp, since the cast
        // truncates.
        float adWidthPixels = adWidth == 0F ? bounds.width() : adWidth;
        int adWidthDp = (int) (adWidthPixels / activity.getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidthDp);
    }
}
