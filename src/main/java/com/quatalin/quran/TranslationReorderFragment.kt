/*
 * Shows a dialog where the user drags translations into a new order. ReorderTouchCallback reports
 * each drag to onItemMoved, which moves the item in the adapter's list. When an explanation type
 * is set, it also saves the list for the chosen language. On view creation the fragment binds the
 * shared QuranViewModel and fills the language list. It loads the adapter data on the IO
 * dispatcher and wires the pause button and the event observers. Dismissing the dialog clears the
 * audio flags and stops playback.
 */
package com.quatalin.quran

import com.quatalin.R
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import app.alriro.callbacks.ContextMenuClickListener
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.TranslationAndTafseer
import app.databinding.QuranBinding3 as QuranReorderTranslationFragment2Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.player.PlayerFragment as PlayerDialogFragment
import reorder.ItemMoveListener
import touch.ReorderTouchCallback
import app.quran.ui.FragmentEventObserver
import app.quran.ui.SearchResultCallback

class TranslationReorderFragment : PlayerDialogFragment(), ItemMoveListener {

    var progressDialog: ProgressDialog? = null

    lateinit var binding: QuranReorderTranslationFragment2Binding

    /**
     * Scoped to the host activity, so the language index, adapters and flags read here are the
     * same instance the activity's other fragments get through this delegate.
     */
    val viewModel: QuranViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_translation_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.isTranslationAudioPlaying.set(false)
        viewModel.showPlayButton.set(true)
        stopPlayback()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = ReorderTouchCallback(this@TranslationReorderFragment)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recyclerView)

        binding.setViewModel(viewModel)
        viewModel.allTranslations?.let {
            binding.setTranslations(it)
        }
        // DEFAULT and ARABIC are filtered out, so selectedLanguageIndex in onItemMoved counts
        // positions in this shorter list, not in Language.values().
        viewModel.languages.set(Language.values().filter {
            it != Language.DEFAULT && it != Language.ARABIC
        })
        // The scope is created here and is not tied to the fragment's lifecycle, so the adapter
        // load keeps running even if the dialog closes first.
        CoroutineScope(viewModel.ioDispatcher).launch {
            TranslationDialogAdapterAction(viewModel).execute()
        }

        binding.playerControl.findViewById<ImageView>(R.id.pauseBt)
            .setOnClickListener(ContextMenuClickListener(this, 1))

        FragmentEventObserver(this, 1).also {
            playEvents.observe(this, it)
        }

        viewModel.shareTextEvent.observe(
            viewLifecycleOwner,
            SearchResultCallback(this, 0)::invoke
        )
    }

    /**
     * Removing and then inserting keeps the list the same size. For example, [A, B, C, D] moved
     * from 0 to 2 becomes [B, C, D] and then [B, C, A, D]. notifyItemMoved animates that single
     * move instead of rebinding the whole list.
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val translations: MutableList<TranslationAndTafseer> = viewModel.languageTranslationsAdapter.translations

        val item = translations.removeAt(fromPosition)
        translations.add(toPosition, item)
        viewModel.languageTranslationsAdapter.notifyItemMoved(fromPosition, toPosition)

        // The new order is saved only while an explanation type is set. A null language list
        // falls back to URDU.
        if (viewModel.explanationType.get() != null) {
            val language =
                viewModel.languages.get()?.get(viewModel.selectedLanguageIndex.get()) ?: Language.URDU
            viewModel.quranDataSource.setSelectedTranslations(language, translations)
        }
    }

}
