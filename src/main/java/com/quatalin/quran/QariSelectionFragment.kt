/*
 * Dialog for choosing the Quran reciter from viewModel.qaris. The stored qari is pushed into
 * qariLiveData, and its observer marks the matching row by id. Picking a row saves the qari
 * through SaveQariAction in the view model's scope and logs a select_reciter analytics event. If
 * neither translation nor tafseer audio is available, Arabic playback is switched on. Play
 * settings are saved when the dialog is destroyed.
 */
package com.quatalin.quran

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ads.ThemeResolver
import app.data.AnalyticsModel
import app.data.applyInsets
import app.databinding.QuranFilterBinding
import app.player.QariSelectListener
import app.quran.ui.QariSelectAdapter
import com.quatalin.core.models.QariModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QariSelectionFragment : DialogFragment(), QariSelectListener {

    lateinit var binding: QuranFilterBinding
    private val viewModel by activityViewModel<QuranViewModel>()
    lateinit var adapter: QariSelectAdapter

    /**
     * getTheme can run while no activity is attached; then the fixed CustomDialogTheme is used,
     * otherwise the theme comes from the settings repository.
     */
    override fun getTheme(): Int {
        return if (activity != null) {
            ThemeResolver(viewModel.settingsRepository).currentThemeResId()
        } else {
            R.style.CustomDialogTheme
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before root is returned because onViewCreated and the qari
        // observer read it.
        return DataBindingUtil.inflate<QuranFilterBinding>(inflater, R.layout.fragment_quran_audio, container, false).apply {
            binding = this
        }.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // Settings are saved only once the dialog is destroyed, so every toggle made while it was
        // open is written in one call.
        viewModel.savePlaySettings()
    }

    override fun onResume() {
        super.onResume()
        // The selected qari is reloaded on every resume, not only when the view is first created.
        viewModel.qariLiveData.value = viewModel.quranDataSource.getSelectedQari()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isAudioLoading.set(false)
        binding.container.applyInsets()
        adapter =
            QariSelectAdapter(viewModel.qaris, this)

        binding.list.adapter = adapter
        // The selection is seeded from the stored qari so that the adapter marks the current
        // reciter.
        viewModel.qariLiveData.value = viewModel.quranDataSource.getSelectedQari()
        // The value was set just above, so the observer receives it as soon as it becomes active.
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.qariLiveData.observe(viewLifecycleOwner, Observer {
            // Each change of the selected qari marks its row; every row compares against
            // selectedId, so all rows are rebound.
            it?.let {
                adapter.selectedId = it.id
                binding.list.adapter?.notifyDataSetChanged()
            }
        })

        activity?.let {
            // Both visibility flags are refreshed first so that the check below reads current
            // values.
            viewModel.updateTranslationAudioVisibility()
            viewModel.updateTafseerAudioVisibility()
            // Only when both kinds of audio are unavailable is Arabic forced on; otherwise
            // playArabic keeps its stored value.
            if (viewModel.isTranslationAudioAvailable.get().not() && viewModel.isTafseerAudioAvailable.get().not()) {
                viewModel.playArabic.set(true)
            }
            // The view model is bound after the flags are settled, so the layout's first binding
            // shows the final state.
            binding.viewModel = viewModel
        }

    }

    override fun onQariSelected(qariModel: QariModel) {
        // The save runs in the view model's scope, so it can finish after the dialog closes. The
        // analytics event is sent at once without waiting for the save.
        viewModel.viewModelScope.launch { SaveQariAction(viewModel, qariModel).execute() }
        viewModel.analyticsTracker.handleEvent(
            AnalyticsModel(
                mapOf(
                    "source" to "quran_settings",
                    "action" to qariModel.name,
                ), "select_reciter"
            )
        )
    }
}
