/*
 * Lists the mutradif entries for the selected word above an audio player panel, and opens the
 * Quran reading screen for a chosen entry. QuranViewModel.selectedWordId is handed to
 * UrduMutradifViewModel, whose mutradifListByWordId LiveData refills the list the adapter shares.
 * QuranViewModel also drives scrolling through scrollToPositionEvent. The close button hides the
 * player, and onBackPressed shows it again.
 */
package com.quatalin.urduMutradif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quatalin.R
import com.quatalin.common.parseSurahAyahRanges
import com.quatalin.core.models.UrduMutradif
import com.quatalin.quran.QuranViewModel
import androidx.databinding.DataBindingUtil
import app.databinding.AudioPlayerBinding
import app.translation.UrduMutradifWordListener as DetailListener
import app.translation.UrduMutradifAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UrduMutradifDetailFragment : Fragment(), DetailListener {

    private lateinit var binding: AudioPlayerBinding
    private lateinit var adapter: UrduMutradifAdapter
    private val items = ArrayList<UrduMutradif>()
    private val quranViewModel: QuranViewModel by activityViewModel()
    private val urduViewModel: UrduMutradifViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated without a parent and is not attached, because the Fragment adds the
        // returned root to its container itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_urdu_mutradif_detail, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get the wordId from the shared view model and set it in the view model
        quranViewModel.selectedWordId?.let { urduViewModel.setWordId(it) }

        // Observing the mutradifList for the current word and updating the UI
        urduViewModel.mutradifListByWordId.observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            // As in the summary screen, the adapter is set just below. The LiveData callback waits
            // for the started view lifecycle, so the adapter exists by the time this runs.
            adapter.notifyDataSetChanged()
        }

        adapter = UrduMutradifAdapter(items, "detail", null, this)

        binding.playlistView.adapter = adapter

        quranViewModel.scrollToPositionEvent.observe(viewLifecycleOwner) {
            val tempPosition = it.getContentIfUnhandled()
            // Scrolling happens only when a position is returned, and the target row is placed 20
            // pixels from the top of the list.
            if (tempPosition != null) {
                val recyclerView = binding.playlistView
                // The list must use a LinearLayoutManager, because any other layout manager makes
                // this cast throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(tempPosition, 20)
            }
        }

        binding.playerView.findViewById<ImageView>(R.id.player_close).setOnClickListener {
            // Only onBackPressed below makes the player visible again.
            binding.playerView.visibility = View.GONE
        }

    }

    override fun onWordSelected(urduMutradif: UrduMutradif) {
        // The parsed ranges go to loadQuranModels. Every shared value is written before
        // navigating, so the reading screen starts with this entry's data.
        val ayaatList = urduMutradif.ayaat.parseSurahAyahRanges()
        val totalAyaat = urduMutradif.totalAyaat

        // Passing the heading, word and ayaat list to the shared view model and opening the quran screen
        quranViewModel.mutradifMeaning.setValue(urduMutradif.heading)
        quranViewModel.mutradifWord.setValue(urduMutradif.word)
        quranViewModel.headerTitle.set(urduMutradif.word)

        // Example: totalAyaat 5 picks R.string.ayaat, and 1 or 0 picks R.string.singleAyat.
        val occurrenceText = if (totalAyaat > 1) {
            getString(R.string.ayaat, totalAyaat)
        } else {
            getString(R.string.singleAyat, totalAyaat)
        }
        quranViewModel.subtitle.postValue(occurrenceText)
        quranViewModel.loadQuranModels(ayaatList)

        val navController = findNavController()
        navController.navigate(R.id.action_urduMutradifFragment_to_readingQuranFragment, null, null)
    }

    override fun onBackPressed() {
        binding.playerView.visibility = View.VISIBLE
    }
}
