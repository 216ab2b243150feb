package com.quatalin.quran

import com.quatalin.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.data.AnalyticsModel
import app.data.applyInsets
import app.databinding.QuranFilterBinding
import app.player.QariSelectListener
import app.quran.ui.QariSelectAdapter
import com.quatalin.core.models.QariModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QariSelectionFragment : DialogFragment(), QariSelectListener {

    private lateinit var binding: QuranFilterBinding
    private val viewModel by activityViewModel<QuranViewModel>()
    private lateinit var adapter: QariSelectAdapter

    override fun getTheme(): Int {
        // getTheme can run before the fragment is attached. Without an activity the
        // activity-scoped viewModel cannot be resolved, so a fixed style is used.
        return if (activity != null) {
            viewModel.playerSettings.currentTheme()
        } else {
            R.style.CustomDialogTheme
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return DataBindingUtil.inflate<QuranFilterBinding>(inflater, R.layout.quran_filter, container, false).apply {
            binding = this
        }.root
    }


    override fun onDestroy() {
        super.onDestroy()
        viewModel.releaseResources()
    }

    override fun onResume() {
        super.onResume()
        // Qaris are reloaded on every resume, not only when the view is first created.
        viewModel.refreshQaris()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isLoading.value = false
        binding.mainLayout.applyInsets()
        adapter =
            QariSelectAdapter(items = viewModel.qariList, listener = this)

        binding.list.adapter = adapter
        // The selection is seeded from the stored qari id so that the adapter marks the current
        // reciter.
        viewModel.selectedQari.value = viewModel.quranDataSource.getSelectedQariId()
        viewModel.qariAction.observe(viewLifecycleOwner, Observer {
            // getContentIfUnhandled returns the event only once, so redelivery to a new observer
            // does not refresh the list again.
            it.getContentIfUnhandled()?.let {
                binding.list.adapter?.notifyDataSetChanged()
            }
        })

        activity?.let {
            viewModel.updateTranslationAudioVisibility()
            viewModel.updateTafseerAudioVisibility()
            // Audio controls are forced on only when neither translation audio nor tafseer audio
            // is visible.
            if (viewModel.translationAudio.value.not() && viewModel.tafseerAudio.value.not()) {
                viewModel.showAudioControls.value = true
            }
            binding.viewModel = viewModel
        }

    }

    override fun onQariSelected(qariModel: QariModel) {
        viewModel.saveQari(qariModel)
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
