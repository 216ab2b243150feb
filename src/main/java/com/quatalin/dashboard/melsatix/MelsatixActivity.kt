/*
 * Hosts the episode list screen, binding the layout to MelsatixViewModel and observing its
 * LiveData. New episode lists become adapters, open-episode events become a YouTube watch URL,
 * errors become toasts, and a true progressState shows a swipe hint dialog. onResume reloads the
 * season data and restores the last watched episode from preferences each time the screen returns.
 * Tapping the title opens SeasonSelectionFragment, which reads this same activity-scoped view
 * model.
 */
package com.quatalin.dashboard.melsatix

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import app.analytics2.ContentRouter
import app.data.applyInsets
import app.databinding.MainListBinding
import app.player.AudioPlayerActivity
import com.google.gson.Gson
import com.quatalin.core.models.LastWatchedEpisode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.data.AppConstants
import com.quatalin.R
import com.quatalin.common.openUrl
import melsatix.ui.DialogDismissListener
import melsatix.ui.EpisodeAdapter
import melsatix.ui.MelsatixAppBarListener
import melsatix.ui.MelsatixViewModel

class MelsatixActivity : AudioPlayerActivity() {

    lateinit var binding: MainListBinding

    private val melsatixRepository: ContentRouter by inject()

    private val viewModel: MelsatixViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_melsatix, null, false)
        binding.coordinator.applyInsets()
        setContentView(binding.root)
        binding.model = viewModel
        // Setting the lifecycle owner lets expressions in the layout follow the view model's
        // LiveData, so the bound views refresh when those values change.
        binding.lifecycleOwner = this
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBar.addOnOffsetChangedListener(MelsatixAppBarListener(this))
        // Each new list replaces the adapter rather than updating the existing one, and a null
        // emission leaves the current adapter in place.
        viewModel.episodesLiveData.observe(this) { episodes ->
            episodes?.let { binding.list.adapter = EpisodeAdapter(episodes, viewModel) }
        }
        viewModel.openEpisodeLiveData.observe(this) {
            // This only acts when getContentIfUnhandled yields an episode, so an event that was
            // already consumed does not open the video again when the observer re-attaches.
            it.getContentIfUnhandled()?.let { episode -> openUrl(AppConstants.YOUTUBE_WATCH_URL + episode.youtubeVideoId) }
        }

        viewModel.errorLiveData.observe(this) { error ->
            Toast.makeText(baseContext, error, Toast.LENGTH_LONG).show()
        }
        binding.titleText.setOnClickListener {
            SeasonSelectionFragment().show(supportFragmentManager, SeasonSelectionFragment::javaClass.name)
        }

        viewModel.progressState.observe(this) { show ->
            if (show) AlertDialog.Builder(this).setTitle(R.string.title_swipe).setMessage(R.string.msg_swipe).setNeutralButton(R.string.label_dismis, DialogDismissListener()).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.finish()
            }
        }
        // Returns true for every item, so no menu item reaches the superclass handler.
        return true
    }

    override fun onResume() {
        super.onResume()
        applyLocale(baseContext)
        // Runs on every resume, so the season list and the selection are rebuilt each time the
        // screen comes back.
        viewModel.getMelsatixData()
        // A missing "MELSATIX_MODEL" entry leaves the value null.
        viewModel.lastWatchedLiveData.value = viewModel.prefs.getString("MELSATIX_MODEL")?.let { Gson().fromJson(it, LastWatchedEpisode::class.java) }
    }
}
