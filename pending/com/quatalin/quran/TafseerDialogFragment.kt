/*
 * Shows a dialog for choosing a tafseer from a spinner, backed by the activity-scoped
 * QuranViewModel that it shares with other screens. onViewCreated loads the downloaded tafseer
 * list, binds it and wires the close button, the view-model events and the spinner listener. When
 * SHOW_TAFSEER_LIST arrives, it builds the spinner adapter. Dismissal, the hide-dialog event and
 * STOP_PLAYER all go through hideDialog, which rebinds the list and restores the spinner
 * selection.
 */
package com.quatalin.quran

import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import base.BaseDialogFragment
import com.quatalin.R
import com.quatalin.common.Utilities
import com.quatalin.core.common.enums.QuranEvents
import databinding.TafseerDialogBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.TranslationAdapter

class TafseerDialogFragment : BaseDialogFragment() {

    private val viewModel by activityViewModel<QuranViewModel>()
    lateinit var binding: TafseerDialogBinding
    var progressDialog : ProgressDialog? = null

    /**
     * Holds the steps that restore the dialog's state; as a nested class it can reach the outer
     * fragment's private viewModel through the stored reference.
     */
    class HideDialogAction(quranDialogFragment: TafseerDialogFragment) : Function1<Unit, Unit> {
        private val quranDialogFragment: TafseerDialogFragment = quranDialogFragment

        override fun invoke(unit: Unit) {
            quranDialogFragment.binding.translations= quranDialogFragment.viewModel.TafseerLst
            quranDialogFragment.viewModel.getDownloadedTafseer()
            // The stored translation id is used directly as the spinner position.
            quranDialogFragment.viewModel.TafseerLstPos.set(quranDialogFragment.viewModel.currentselectedTranslationId)
            // Nothing in this class assigns progressDialog, so while it stays null the safe call
            // skips the dismissal.
            quranDialogFragment.progressDialog?.dismiss()

            // Calls Spinner's hidden onDetachedFromWindow() so an open dropdown popup gets closed
            try {
                val method =
                    Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
                method.setAccessible(true)
                method.invoke(quranDialogFragment.binding.tafseers)
            } catch (e: Exception) {
            }

            // The selection is restored only after the popup is closed, and executePendingBindings
            // pushes the binding changes to the views at once rather than on the next frame.
            quranDialogFragment.binding.tafseers.setSelection(quranDialogFragment.viewModel.TafseerLstPos.get())
            quranDialogFragment.binding.executePendingBindings()
        }

    }

    /**
     * Runs on dismissal, on the hide-dialog event and on STOP_PLAYER, so its steps must stay
     * harmless when repeated.
     */
    fun hideDialog() {
        HideDialogAction(this).invoke(Unit)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be assigned here before onViewCreated or
        // HideDialogAction read it; reading it earlier throws.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tafseer_dialog, container,false)
        return binding.root
    }

    /**
     * The shared flags are updated before hideDialog and super.onDismiss, so observers of the view
     * model see the dialog as closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.tafseeb_showDialog.set(false)
        viewModel.rebind.set(true)
        hideDialog()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getDownloadedTafseer()

        binding.viewmodel = viewModel

        val closeDialog: ImageView = binding.player.findViewById(R.id.player_close)
        closeDialog.setOnClickListener {
            dismiss()
        }

        // The null check keeps the binding from being cleared when no list is loaded yet.
        if (viewModel.TafseerLst != null) {
            binding.translations = viewModel.TafseerLst
        }

        observeHideDialogEvent(this) {
            hideDialog()
        }

        viewModel.quranSettings.observe(this) {

            // When handleIfNotHandled returns null, the event is skipped.
            val event = it.handleIfNotHandled()


            if (event != null) {
                when (event) {

                    QuranEvents.STOP_PLAYER -> {
                        hideDialog()
                    }
                    QuranEvents.SHOW_TAFSEER_LIST -> {

                        val tafseerItems = viewModel.tafseerItems.get()
                        // If tafseerItems is null, the spinner's adapter is set to null and it
                        // shows nothing.
                        var which = if (tafseerItems != null)
                            TranslationAdapter(binding.tafseers.context, tafseerItems, viewModel) else  null

                        binding.tafseers.adapter = which
                        binding.tafseers.setSelection(viewModel.TafseerLstPos.get())

                    }

                    else -> {
                    }

                }
            }
        }

        viewModel.ayahDataResult.observe(viewLifecycleOwner) {
            val ayat = it.handleIfNotHandled()
            if (ayat != null) {
                // With suratId 2 and ayatNumber 255 the shared text begins "Surat No. 2 Ayat NO.
                // 255 " and a newline, followed by the ayah; missing info prints as null.
                Utilities.shareText(requireActivity(), "Surat No. " + viewModel.currentselectedAyatInformationActivity.get()?.suratId + " Ayat NO. " + viewModel.currentselectedAyatInformationActivity.get()?.ayatNumber + " \n" +ayat)
            }
        }

        binding.tafseers.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: android.view.View?, position: Int, id: Long) {
                // Only the position is stored here, and hideDialog later reapplies it from the
                // view model.
                viewModel.TafseerLstPos.set(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }


    }



}
