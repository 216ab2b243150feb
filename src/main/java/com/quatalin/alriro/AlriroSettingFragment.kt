/*
 * Shows the settings screen and shares AlriroViewModel and QuranSearchViewModel with the host
 * activity. When the view is created, it sets the toolbar to the settings title, binds the view
 * model, decides whether several books are selected and sends setting events to the event handler.
 * When the view is destroyed, setTitleText gives the toolbar its title back.
 */
package com.quatalin.alriro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.AlriroItemBaseBinding
import app.alriro.callbacks.AlriroEventHandler
import app.alriro.callbacks.AlriroTranslationFragment
import com.quatalin.R
import com.quatalin.quran.search.QuranSearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AlriroSettingFragment : Fragment() {
    lateinit var binding: AlriroItemBaseBinding
    val viewModel: AlriroViewModel by sharedViewModel()

    val quranSearchViewModel: QuranSearchViewModel by sharedViewModel()
    @JvmField val settingsHelper = AlriroTranslationFragment()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_alriro_setting, container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs on every view teardown, so leaving settings always resets the toolbar title.
        viewModel.setTitleText()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        viewModel.toolbarText(Pair(null, R.string.settings_menu))
        binding.setViewModel(viewModel)
       // When navDestination is the bookmark value, isMultipleBooksSelected keeps its earlier
       // value. Otherwise two selected entries make it true and one or none make it false.
       if (viewModel.navDestination != "navFromAlriroBookmarkActivity") {
           viewModel.isMultipleBooksSelected = (
               quranSearchViewModel.getSelectedAlriro().size > 1
           )
       }

        // Tied to the view lifecycle, so events arriving after onDestroyView are not handled by
        // this view.
        viewModel.alriroSettingEventsObserver.observe(
            viewLifecycleOwner,
            AlriroSettingObserver(AlriroEventHandler(this@AlriroSettingFragment, 0)::invoke)
        )
    }

    /**
     * Adapts a plain function to Observer, so the event handler can observe
     * alriroSettingEventsObserver.
     */
    class AlriroSettingObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}
