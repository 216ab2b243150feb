/*
 * Shows the tajweed rules for the saved language in a bottom sheet and plays a rule's audio on
 * player2. player2 is a second ExoPlayer owned by this fragment, separate from the inherited
 * service player. Selecting a row highlights it and plays its URL as a one-item playlist;
 * onDismiss stops playback and clears the highlight. player2 is built in onViewCreated, stopped in
 * onPause, and released and nulled in onDestroyView.
 */
package app.player

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.R
import app.databinding.QuranViewBinding2 as QuranViewBinding
import app.alriro.callbacks.FragmentActionHandler
import app.quran.ui.TajweedRulesAdapter
import app.data2.TajweedRepository
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.common.collect.ImmutableList
import com.quatalin.common.LocaleUtils
import com.quatalin.quran.QuranViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class TajweedPlayerFragment : PlayerFragment(), ActionListener {

    private var player2: ExoPlayer? = null
    private lateinit var binding: QuranViewBinding
    private val quranViewModel: QuranViewModel by viewModel()
    private val tajweedRepository: TajweedRepository by inject()
    /**
     * Set in onViewCreated, so calling onItemSelected or onDismiss before then throws.
     */
    lateinit var adapter: TajweedRulesAdapter

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(position: Int, url: String) {
        adapter.highlighted = true
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        val mediaItem = MediaItem.fromUri(Uri.parse(url))
        // Replaces whatever was loaded, so a new selection cuts off the clip that was playing.
        player2?.setMediaItems(ImmutableList.of(mediaItem))
        player2?.prepare()
        player2?.playWhenReady = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onDismiss() {
        player2?.stop()
        adapter.highlighted = false
        // Resets the selection to row 0 with highlighting off.
        adapter.selectedPosition = 0
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.tajweed_rules_bottom_sheet, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        player2?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        player2?.release()
        player2 = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val currentLanguage = LocaleUtils.getSavedLanguage(context)
        // Releases any player left from an earlier view before a new one replaces it.
        player2?.release()
        val builder = ExoPlayer.Builder(context)
        // A builder may only be used once: build() marks it used.
        player2 = builder.build()

        val tajweedRules = tajweedRepository.getTajweedRules(currentLanguage)

        adapter = TajweedRulesAdapter(this, tajweedRules, currentLanguage)

        binding.apply {
            setViewModel(quranViewModel)
            recyclerView.adapter = this@TajweedPlayerFragment.adapter
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
            quranViewModel.quranEvents
                .observe(
                    viewLifecycleOwner,
                    FragmentActionHandler(this@TajweedPlayerFragment, 2)::invoke
                )
        }
        // The listener goes on player2, not on the inherited service player.
        player2?.let { it.addListener(PlaybackEndListener(this)) }

    }

}
