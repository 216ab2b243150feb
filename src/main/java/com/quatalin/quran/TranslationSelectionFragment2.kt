/*
 * Shows a tafseer dialog with a player and a spinner of options, all bound to the activity-scoped
 * QuranViewModel. On view creation it starts loading the downloaded tafseer on the IO dispatcher
 * and binds the view model and translations. It also attaches observers for play events, dialog
 * events and share-text events. Spinner selections are written to spinnerPosition, the same field
 * DeleteTranslationClickListener sets when it falls back to the default tafseer.
 */
package com.quatalin.quran

import com.quatalin.R
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.alriro.callbacks.FragmentCallbacks
import app.databinding.TranslationPlayerBinding as QuranTranslationSelectionFragment2Binding
import app.ui.handlers.EventDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.player.PlayerFragment as PlayerDialogFragment
import app.player.QuranClickListener
import app.quran.ui.PlayEventObserver

class TranslationSelectionFragment2 : PlayerDialogFragment() {

    var progressDialog: ProgressDialog? = null

    lateinit var binding: QuranTranslationSelectionFragment2Binding

    val viewModel: QuranViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tafseer_dialog,
            container,
            false
        )
        return binding.root
    }

    /**
     * Clear the playing flag and bring the play button back before the base dismiss runs;
     * playback stops with the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.isTranslationAudioPlaying.set(false)
        viewModel.showPlayButton.set(true)
        stopPlayback()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched before the binding is set up. The load runs on its own scope, and nothing here
        // waits for it.
        CoroutineScope(viewModel.ioDispatcher).launch {
            viewModel.getDownloadedTafseer()
        }
        binding.setViewModel(viewModel)
        binding.playerView.findViewById<ImageView>(R.id.pauseBt)
            .setOnClickListener(QuranClickListener(this, 1))
        viewModel.allTranslations?.let { binding.setTranslations(it) }
        // playEvents and dialogEvents are observed with the fragment itself as owner, so these
        // observers stay until the fragment is destroyed. shareTextEvent uses viewLifecycleOwner
        // and is dropped with the view.
        PlayEventObserver(this).also {
            playEvents.observe(
                this,
                it
            )
        }
        viewModel.dialogEvents.observe(
            this,
            EventDispatcher(this, 4)::invoke
        )
        viewModel.shareTextEvent.observe(
            viewLifecycleOwner,
            FragmentCallbacks(this, 3)::invoke
        )
        // Only the selected index is stored. onNothingSelected leaves spinnerPosition at its last
        // value.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                view: AdapterView<*>?,
                view1: View?,
                value: Int,
                l: Long
            ) {
                viewModel.spinnerPosition.set(value)
            }

            override fun onNothingSelected(view: AdapterView<*>?) {
            }
        }
    }
}
