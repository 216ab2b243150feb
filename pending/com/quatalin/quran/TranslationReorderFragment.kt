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
import databinding.QuranReorderTranslationFragment2Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import player.PlayerDialogFragment
import reorder.ItemMoveListener
import touch.ReorderTouchCallback
import app.quran.ui.FragmentEventObserver
import app.quran.ui.SearchResultCallback

class TranslationReorderFragment : PlayerDialogFragment(), ItemMoveListener {

    var progressDialog: ProgressDialog? = null

    lateinit var binding: QuranReorderTranslationFragment2Binding

    val viewModel: QuranViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.quran_reorder_translation_fragment2,
            container,
            false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.reorderDialogShown.value = false
        viewModel.reorderDialogAllowed.value = true
        stopPlayback()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drag moves on the recycler view are reported back to onItemMoved of this fragment.
        val callback = ReorderTouchCallback(this@TranslationReorderFragment)
        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(binding.recyclerView)

        binding.viewModel = viewModel
        viewModel.allTranslations?.let {
            binding.translations = it
        }
        // DEFAULT and ARABIC are left out, so languageIndex indexes this filtered list, which
        // keeps enum declaration order.
        viewModel.languages.value = Language.values().filter {
            it != Language.DEFAULT && it != Language.ARABIC
        }
        // Adapter setup runs on the IO dispatcher, after the binding already has the view model
        // and translations.
        CoroutineScope(viewModel.ioDispatcher).launch {
            setUpAdapterForTranslationDialog(viewModel)
        }

        binding.playerControl.findViewById<ImageView>(R.id.pauseBt)
            .setOnClickListener(ContextMenuClickListener(this, 1))

        FragmentEventObserver(this, 1).also {
            playerEvents.observe(this, it)
        }

        viewModel.translationUpdates.observe(
            viewLifecycleOwner,
            SearchResultCallback(this, 0)
        )
    }

    /**
     * Reorders the list in place, then reports the same move to bookmarkManager. Moving 0 to 2
     * turns [A, B, C] into [B, C, A].
     */
    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val translations: MutableList<TranslationAndTafseer> = viewModel.bookmarkManager.items

        val item = translations.removeAt(fromPosition)
        translations.add(toPosition, item)
        viewModel.bookmarkManager.moveItem(fromPosition, toPosition  )

        // The new order is saved only while an explanation type is set. languageIndex must be
        // non-null here or !! throws. A null language list falls back to URDU.
        if (viewModel.explanationType.value != null) {
            val language =
                viewModel.languages.value?.get(viewModel.languageIndex.value!!) ?: Language.URDU
            viewModel.quranDataSource.setTranslations(language, translations)
        }
    }

}
