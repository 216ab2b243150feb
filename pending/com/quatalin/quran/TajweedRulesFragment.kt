/*
 * Shows the tajweed rules for the saved app language in a list and plays a rule's audio clip when
 * its row is selected. The fragment owns one ExoPlayer, created in onViewCreated, stopped in
 * onPause and released in onDestroyView. A selection highlights its row and starts the clip. When
 * playback ends or the selection is dismissed, the highlight is cleared and the selection goes
 * back to position 0. On entry it sets the shared view model's source screen and title; on exit it
 * restores QURAN_ROUTE and headers 0.
 */
package com.quatalin.quran

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import app.data.QURAN_ROUTE
import app.databinding.RecyclerListBinding
import app.player.ActionListener
import app.player.AudioFragment
import app.quran.ui.TajweedRulesAdapter
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.common.collect.ImmutableList
import com.quatalin.common.LocaleUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TajweedRulesFragment: AudioFragment(), ActionListener {

    private lateinit var binding: RecyclerListBinding
    private val viewModel by activityViewModel<QuranViewModel>()
    private lateinit var adapter: TajweedRulesAdapter


    private var player: ExoPlayer? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Playback only stops here and the player is kept, so a row can be played again after
        // resume; the player is freed only with the view.
        player?.stop()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.sourceScreen = QURAN_ROUTE
        viewModel.updateHeaders(0)
        // Nulling the player after release makes later player?.calls, such as a late onPause or
        // onDismiss, do nothing.
        player?.release()
        player = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val savedLanguage = LocaleUtils.getSavedLanguage(requireContext())
        // Any player left from an earlier view is released before a new one replaces it, so a
        // recreated view does not hold two players.
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        val list = viewModel.repository.getTajweedRules(savedLanguage)
        adapter = TajweedRulesAdapter(selectionListener = this, items = list, language = savedLanguage)

        binding.recyclerView.adapter = adapter
        viewModel.sourceScreen = "colorQuranTajweedRulesFragment"
        viewModel.titleLiveData.value = getString(R.string.tajweed_rules)

        // The end of a clip resets the highlight the same way onDismiss does, but without
        // stopping, since playback is already over.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    adapter.highlighted = false
                    adapter.selectedPosition = 0
                    adapter.refreshHighlights()
                }
            }
        })
    }

    override fun onItemSelected(position: Int, audioUrl: String) {
        adapter.highlighted = true
        adapter.selectedPosition = position
        adapter.refreshHighlights()
        // Each selection replaces the whole playlist with one item, so a clip that is still
        // playing is dropped. prepare and playWhenReady then start the new clip.
        player?.setMediaItems(
            ImmutableList.of(MediaItem.fromUri(audioUrl.toUri())),
        )

        player?.prepare()
        player?.playWhenReady = true
    }

    override fun onDismiss() {
        player?.stop()
        adapter.highlighted = false
        adapter.selectedPosition = 0
        adapter.refreshHighlights()
    }
}
