package app.nativeads

import app.dashboard.ui3.HomeFragmentHolder
import app.player.NativeAdHolder
import com.google.android.gms.ads.nativead.NativeAd

/**
 * A native ad requested for the home feed has loaded: the holder keeps it and the dashboard's ad
 * card (bound to the view model's nativeAd) shows it.
 */
class NativeAdLoadedListener(
    private val holder: NativeAdHolder,
    private val fragmentHolder: HomeFragmentHolder
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        holder.nativeAd = ad
        fragmentHolder.fragment.viewModel2.nativeAd.set(ad)
    }
}
