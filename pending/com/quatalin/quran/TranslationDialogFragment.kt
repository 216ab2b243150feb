/*
 * Shows the shared QuranViewModel's translations in a dialog where rows can be reordered by
 * dragging, and hosts a player view and a share-options chooser. Drags reach onItemMove through
 * ItemMoveCallback; it reorders the adapter list and, when an explanation type is set, saves the
 * new order for the selected language. onViewCreated wires the binding, the language list, the
 * adapter, and observers for player and share events. Dismissing the dialog resets the view
 * model's dialog flags and calls hideDialog.
 */
package com.quatalin.quran

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper

import com.quatalin.R
import com.quatalin.core.common.enums.Language
import com.quatalin.core.common.enums.PlayEvents

import databinding.FragmentTranslationDialogBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import player.BasePlayerDialogFragment

import touchhelper.ItemMoveCallback

import touchlistener.ItemMoveListener

import ui.ShareOptionsClickListener

class TranslationDialogFragment() : BasePlayerDialogFragment(), ItemMoveListener {
    val viewModel: QuranViewModel by sharedViewModel()
    lateinit var binding: FragmentTranslationDialogBinding
    var progressDialog: ProgressDialog? = null

    override fun onItemMove(sourcePosition: Int, targetPosition: Int) {
        viewModel.translationAdapter().items.let {
            // Removing first and then inserting moves the row. For example, moving 0 to 2 in
            // [A,B,C] gives [B,C] and then [B,C,A].
            it.add(targetPosition, it.removeAt(sourcePosition))
        }
        viewModel.translationAdapter().notifyItemMoved(sourcePosition, targetPosition)
        if (viewModel.explanationType.get() != null) {
            // selectedLanguagePosition indexes the filtered list set in onViewCreated. URDU is
            // used only when that list is null.
            val language = viewModel.languages.get()?.get(viewModel.selectedLanguagePosition.get())
                ?: Language.URDU
            viewModel.repository.saveTranslationOrder(language, viewModel.translationAdapter().items)
        }
    }


    /**
     * Runs only while a progress dialog exists. It matches the downloading translation by
     * reference (===), so an equal but separate object is not marked. It then refreshes the whole
     * adapter and dismisses the progress dialog.
     */
    private class HideDialogCallback(private val fragment: TranslationDialogFragment) : (Unit) -> Unit {
        override fun invoke(result: Unit) {
            fragment.progressDialog?.let {
                val translation = fragment.viewModel.translationAdapter()
                    .items.find { it === fragment.viewModel.downloadingTranslation }
                    translation?.isDownloaded = true
                    fragment.viewModel.translationAdapter()
                    .notifyDataSetChanged()
                it.dismiss()
            }
        }
    }
    override fun onDismiss(dialog: DialogInterface) {
        // Both flags live on the shared view model, so other observers of it see the dialog as
        // closed.
        viewModel.showTranslationDialog.set(false)
        viewModel.isTranslationDialogClosed.set(true)
        hideDialog()
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_translation_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment as the listener routes every drag step to onItemMove.
        val touchHelper = ItemTouchHelper(ItemMoveCallback(this))
        touchHelper.attachToRecyclerView(binding.recyclerView)
        binding.setViewModel(viewModel)
        viewModel.allTranslations?.let { binding.setTranslations(it) }

        // Leaves out DEFAULT and ARABIC, so language positions count only the remaining values in
        // enum order.
        viewModel.languages.set(Language.values().filter {
            (it != Language.DEFAULT) and (it != Language.ARABIC) })
        viewModel.setUpAdapterForTranslationDialog()

        val closeButton = binding.playerView.findViewById<ImageView>(R.id.player_close)
        closeButton.setOnClickListener {
            hideDialog()
        }
        // getContentIfNotHandled yields null once an event is consumed, so each command acts once.
        // Commands other than the two handled here are ignored.
        playerEvents.observe(this, Observer m@{ event ->
            val command = event.getContentIfNotHandled() as PlayEvents? ?: return@m
            when (command) {
                PlayEvents.BIND_PLAYER_VIEW -> {
                    binding.playerView.player = player
                }
                PlayEvents.ON_STOP_PLAYER -> {
                    viewModel.isPlaying.set(false)
                }
                else -> {}
            }
        })

        // Unhandled string events open a chooser. ShareOptionsClickListener receives this fragment
        // and the text to share.
        viewModel.shareTextEvent.observe(viewLifecycleOwner) { event ->
            (event.getContentIfNotHandled() as String?)?.let { string ->
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.share_options)
                builder.setItems(R.array.share_options_array, ShareOptionsClickListener(this, string))
                builder.create().show()
            }
        }
    }
}
