/*
 * Loads a banner ad on the first global layout of its container, when the container's pixel width
 * is known and can size the ad.
 */
package com.quatalin.common

import app.ads.AdViewHelper
import android.app.Activity
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import kotlin.jvm.internal.Ref

class AdLayoutListener(
    val loaded: Ref.BooleanRef,
    val container: FrameLayout,
    val adHelper: AdViewHelper,
    val adView: AdView,
    val activity: Activity,
    val adId: String
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // The flag is shared with whoever built this listener and is set on the first pass, so
        // later layout passes skip loading.
        if (!loaded.element) {
            loaded.element = true
            val pxWidth = container.width.toFloat()
            AdViewHelper.loadBannerAd(
                adView,
                activity,
                pxWidth,
                adId
            )
        }
    }
}
