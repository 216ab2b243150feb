/*
 * Shows the Urdu mutradif entries for one word and hands a tapped entry to the Quran reading
 * screen. The word id is copied from the activity-scoped QuranViewModel into
 * UrduMutradifViewModel. That view model's mutradifListByWordId LiveData refills the list the
 * adapter shares. A tap writes the entry's heading, word, font, occurrence text and parsed ayaat
 * into QuranViewModel before navigating, so the next screen finds them there.
 */
package com.quatalin.urduMutradif

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quatalin.R
import com.quatalin.common.parseSurahAyatList
import com.quatalin.core.models.UrduMutradif
import com.quatalin.quran.QuranViewModel
import databinding.FragmentUrduMutradifSummaryBinding
import events.EventResult
import fonts.getUrduFontFamily
import mutradif.SummaryListener
import mutradif.UrduMutradifAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UrduMutradifSummaryFragment : Fragment(), SummaryListener {

    private lateinit var binding: FragmentUrduMutradifSummaryBinding
    private lateinit var adapter: UrduMutradifAdapter
    /**
     * This is the same list instance the adapter is built with, so the observer changes it in
     * place rather than replacing it.
     */
    private val items = ArrayList<Any>()
    private val quranViewModel: QuranViewModel by activityViewModel()
    private val urduViewModel: UrduMutradifViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUrduMutradifSummaryBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = urduViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Get the wordId from the shared view model and set it in the view model
        quranViewModel.urduMutradifWordId?.let { urduViewModel.setWordId(it) }

        // Observing the mutradifList for the current word and updating the UI
        urduViewModel.mutradifListByWordId.observe(viewLifecycleOwner) { list ->
            items.clear()
            items.addAll(list)
            // The adapter is only assigned after observe is called. LiveData does not call back
            // until the view lifecycle is started, which is after onViewCreated returns, so the
            // lateinit field is set by then.
            adapter.notifyDataSetChanged()
        }
        adapter = UrduMutradifAdapter(items, "summary", this, null)
        binding.mutradifList.adapter = adapter
    }

    override fun onAyahSelected(position: Int) {
        // Both values are wrapped in EventResult on the shared view model, and the position is
        // passed on unchanged as the page to show.
        quranViewModel.onPlayHighlightAyahFlag.value = EventResult(true)
        quranViewModel.onChangePageForUrduMutradifDetail.value = EventResult(position)
    }

    override fun onUrduMutradifClick(urduMutradif: UrduMutradif) {
        val ayaatList = parseSurahAyatList(urduMutradif.ayaat)
        quranViewModel.currentUrduMutradifHeading.set(urduMutradif.heading)
        quranViewModel.currentUrduMutradifWord.set(urduMutradif.word)
        quranViewModel.urduMutradifFontFamily.set(urduMutradif.word.getUrduFontFamily())
        // The plural string is used only above one occurrence. For example, totalAyaat 4 uses
        // R.string.ayaat, while 1 or 0 uses R.string.singleAyat, with the count as the format
        // argument in both cases.
        val occurrenceText = if (urduMutradif.totalAyaat > 1) {
            getString(R.string.ayaat, urduMutradif.totalAyaat)
        } else {
            getString(R.string.singleAyat, urduMutradif.totalAyaat)
        }
        quranViewModel.currentUrduMutradifOccurence.postValue(occurrenceText)
        quranViewModel.setCurrentList(ayaatList)
        val navController = findNavController()
        navController.navigate(R.id.action_urduMutradifFragment_to_readingQuranFragment, null, null)
    }
}
