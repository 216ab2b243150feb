/*
 * Lists UrduMutradif entries for the word selected in the shared Quran view model. Picking an
 * entry pushes its heading, word, ayah count and parsed ayah ranges into that view model, then
 * navigates. Both view models are activity-scoped, so values set here are visible to other
 * fragments of the same activity. The observer refills the fragment-owned items list in place, and
 * the adapter wraps that same list, so a notify is enough to redraw.
 */
package app.translation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.quatalin.R
import app.data.OneTimeValue
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressRecyclerBinding
import com.quatalin.common.parseSurahAyahRanges
import com.quatalin.core.models.UrduMutradif
import com.quatalin.quran.QuranViewModel
import com.quatalin.urduMutradif.UrduMutradifViewModel as ItemsViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QuranSummaryFragment : Fragment(), UrduMutradifClickListener {

    private lateinit var binding: ProgressRecyclerBinding
    private val quranViewModel: QuranViewModel by activityViewModel()
    private val summaryViewModel: ItemsViewModel by activityViewModel()
    @JvmField val items = ArrayList<UrduMutradif>()
    @JvmField var adapter: UrduMutradifAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToParent false, and the returned root is attached
        // by the fragment manager.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_urdu_mutradif_summary, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(summaryViewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Skipped when no word is selected, and then the summary view model's word id is left
        // unchanged.
        quranViewModel.selectedWordId?.let {
            summaryViewModel.setWordId(it)
        }

        // Registered before the adapter exists, so the safe call skips the notify if a value
        // arrives first. The adapter later reads the already filled list.
        summaryViewModel.mutradifListByWordId.observe(viewLifecycleOwner) {
            items.clear()
            items.addAll(it)
            adapter?.notifyDataSetChanged()
        }

        adapter = UrduMutradifAdapter(items, "summary", this, null)
        binding.recyclerView.adapter = adapter
    }

    override fun onAyahSelected(ayah: Int) {
        // Two one-shot events: one flags that an ayah was chosen, and the other carries the ayah
        // position to scroll to.
        quranViewModel.ayahSelectedEvent.setValue(OneTimeValue(true))
        quranViewModel.scrollToPositionEvent.setValue(OneTimeValue(ayah))
    }

    override fun onMutradifSelected(item: UrduMutradif) {
        // Parses the entry's ayaat text into the ranges passed to loadQuranModels below.
        val ayaats = item.ayaat.parseSurahAyahRanges()
        quranViewModel.apply {
            mutradifMeaning.setValue(item.heading)
            mutradifWord.setValue(item.word)
            headerTitle.set(item.word)
            // The string resource depends on whether totalAyaat exceeds 1. For example, 3 uses
            // total_ayaat, and 1 or 0 uses ayaat_total.
            subtitle.setValue(
                if (item.totalAyaat > 1) getString(
                    R.string.total_ayaat,
                    item.totalAyaat
                )
                else getString(R.string.ayaat_total, item.totalAyaat)
            )
            loadQuranModels(ayaats)
        }

        // Navigation runs only after every shared view model value above has been set.
        findNavController().navigate(R.id.drawer_dice, null, null)
    }
}
