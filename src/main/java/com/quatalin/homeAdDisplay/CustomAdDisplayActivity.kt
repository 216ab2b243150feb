/*
 * Shows a web page inside a data-bound layout whose state comes from the shared promo view model.
 * onCreate runs in a fixed order: it sets the content and binds the view model, clears a global
 * flag and stops playback through the repository, and loads the page. It then marks loading,
 * starts the view model's countdown timer and subscribes to one-off events.
 */
package com.quatalin.homeAdDisplay

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.feature.AdWebViewClient
import app.feature.PromoViewModel
import app.databinding.WebContentBinding
import app.alriro.callbacks.ActivityEventObserver
import app.player.AudioPlayerActivity
import app.player.CountDownWrapper
import com.quatalin.Islam360
import com.quatalin.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomAdDisplayActivity : AudioPlayerActivity() {
    lateinit var binding: WebContentBinding

    val viewModel by viewModel<PromoViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_ad_display)
        binding.setContent(viewModel)

        // The bound layout only refreshes from LiveData values once it has a lifecycle owner.
        binding.lifecycleOwner = this
        Islam360.featureFlagEnabled = false
        viewModel.repository.onPlaybackStopped()
        binding.webView.webViewClient = AdWebViewClient(this)
        binding.webView.loadUrl("https://app-content.example/pre-open-app")
        viewModel.loading.value = true

        (viewModel.timer.value as CountDownWrapper).timer.start()
        // Events are observed with this activity as lifecycle owner, so delivery stops once the
        // activity is destroyed.
        viewModel.eventsLive.observe(this, Observer(ActivityEventObserver(this, 1)::invoke))
    }

    companion object {
        /** Read by the screen's decompiled event observer on entry; it only loads this class. */
        const val DEFAULT_VALUE = 0
    }
}
