/*
 * Shows a non-cancelable bottom sheet for sharing audio and drives it from the activity-scoped
 * ShareAudioViewModel. The constructor's ShareAudioModel is pushed into the view model. The
 * emitted shareAudioData then fills the adapter and the layout binding. The sheet closes itself
 * only when the view model emits one of four share events. When analyticsEvents delivers an
 * unhandled model, it logs either a Quran or an alriro share event, with a different key map for
 * each.
 */
package com.quatalin.quran.shareAudio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatalin.R
import com.quatalin.core.common.enums.ShareAudioEvents
import com.quatalin.core.models.ShareAudioModel
import com.quatalin.alriro.AlriroViewModel
import com.quatalin.quran.QuranViewModel
import com.quatalin.quran.ShareAudioViewModel

import databinding.ShareAudioBottomSheetBinding

import common.AnalyticsEvent
import common.TranslationTextUtils

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import adapter.ShareAudioAdapter

class ShareAudioBottomSheet(private val data: ShareAudioModel) : BottomSheetDialogFragment() {


    /**
     * These view models are scoped to the host activity, so their state and events outlive this
     * sheet and are shared with other screens in the same activity.
     */
    private val quranViewModel: QuranViewModel by activityViewModel()
    private val shareAudioViewModel: ShareAudioViewModel by activityViewModel()
    private val alriroViewModel: AlriroViewModel by activityViewModel()
    private lateinit var binding: ShareAudioBottomSheetBinding
    private lateinit var adapter: ShareAudioAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached for the framework to place.
        binding = ShareAudioBottomSheetBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps cannot close the sheet, so the events handled below are the
        // only way it dismisses itself.
        isCancelable = false
        binding.vm = shareAudioViewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh.
        binding.lifecycleOwner = this
        adapter = ShareAudioAdapter()
        binding.metaDataRecyclerView.adapter = adapter
        // setValue is synchronous and must run on the main thread; the next line reads
        // shareAudioData's current value, which may still be null and then passes a null source.
        shareAudioViewModel.shareAudioInput.setValue(data)
        val initialPos = shareAudioViewModel.audioHelper.getSelectedIndex(shareAudioViewModel.shareAudioData.value?.source)
        // postValue defers the update to a later main-loop pass, unlike the immediate setValue
        // calls around it.
        shareAudioViewModel.selectedIndex.postValue(initialPos)
        // Sharing is enabled exactly when the helper reports no share lock.
        shareAudioViewModel.shareEnabled.setValue(!shareAudioViewModel.audioHelper.isShareLocked())
        // Each emission replaces the whole item list and redraws every row, then hands the same
        // model to the layout.
        shareAudioViewModel.shareAudioData.observe(viewLifecycleOwner) {
            adapter.items = it.shareAudioItemModel
            adapter.source = it.source
            adapter.notifyDataSetChanged()
            binding.model = it
        }
        // Only STATE_SETTLING is acted on; every other sheet state falls through with no effect.
        shareAudioViewModel.sheetState.observe(viewLifecycleOwner) {
            when (it) {
                // Clears the reciter selection when no Arabic recitation is checked
                BottomSheetBehavior.STATE_SETTLING -> {
                    val selectedIony = adapter.items.indexOfFirst { item ->
                        item.order == 1 && item.isChecked.get()
                    }
                    if (selectedIony == -1) {
                        // Passing -1 is how the helper is told that no reciter is selected.
                        shareAudioViewModel.audioHelper.setSelectedQari(-1)
                    }

                }
            }
        }
        shareAudioViewModel.shareAudioEvents.observe(viewLifecycleOwner) {
            when (it) {
                // All four of these events end the sheet, whether the share started, failed, was
                // cancelled or needs a subscription.
                ShareAudioEvents.OPEN_SHARE_BOTTOM_SHEET,
                ShareAudioEvents.DOWNLOAD_REQUEST_ERROR,
                ShareAudioEvents.CANCEL_BTN_SHARE_AUDIO,
                ShareAudioEvents.SUBSCRIBE_FOR_SHARE_AUDIO -> {
                    dismiss()
                }

                // SHARE_TOAST and any other event leave the sheet open.
                ShareAudioEvents.SHARE_TOAST -> Unit

                else -> Unit
            }
        }
        shareAudioViewModel.analyticsEvents.observe(viewLifecycleOwner) {
            (it.getContentIfNotHandled() as ShareAudioModel?).let {
                if (it == null) return@let
                // Any source other than "quran" is logged as a alriro share.
                if (it.source == "quran") {
                    // Maps the selected reciter's display name to its analytics key
                    val arabicQari = it.shareAudioItemModel.find {
                        it.order == 1 && it.isChecked.get()
                    }?.secondaryTextString?.let {
                        // Matching is against localized strings, so a checked reciter whose name
                        // matches none of these gives an empty string, while no checked reciter
                        // gives "not_selected".
                        when (it) {
                            requireContext().getString(R.string.qari_bilal_as_shaikh_noorain) -> "BILAL"
                            requireContext().getString(R.string.mishary_alafasy) -> "MISHARY"
                            requireContext().getString(R.string.naeem_ur_rahman_safi) -> "NAEEM_UR_RAHMAN"
                            requireContext().getString(R.string.tayyib_ibne_ali) -> "TAYYAB"
                            requireContext().getString(R.string.al_sudais) -> "AL_SUDAIS"
                            requireContext().getString(R.string.al_shuraim) -> "AL_SHURAIM"
                            requireContext().getString(R.string.al_ajami) -> "AL_AJAMI"
                            requireContext().getString(R.string.al_ghamadi) -> "AL_GHAMADI"
                            requireContext().getString(R.string.al_hudhaify) -> "AL_HUDAFIY"
                            requireContext().getString(R.string.al_matrood) -> "AL_MATROOD"
                            requireContext().getString(R.string.al_mueaqly) -> "AL_MUEAQLY"
                            requireContext().getString(R.string.al_rifai) -> "AL_RIFAI"
                            requireContext().getString(R.string.al_shatri) -> "AL_SHATRI"
                            requireContext().getString(R.string.ali_basafar) -> "ALI_BASAFAR"
                            requireContext().getString(R.string.ibrahim_al_akhdar) -> "IBRAHIM"
                            requireContext().getString(R.string.mahmmod_khalil_al_hussary_mujawwad) -> "KHALIL"
                            requireContext().getString(R.string.muhammad_ayoub) -> "AYOUB"
                            requireContext().getString(R.string.a_basit) -> "BASIT"
                            requireContext().getString(R.string.al_kurdi) -> "RAAD_AL_KURDI"
                            else -> ""
                        }

                    } ?: "not_selected"
                    val selectedWithArabic = "with_arabic" to arabicQari
                    // A checked translation row logs a value only if its secondaryTextInt is set;
                    // a checked row with null secondaryTextInt is still logged as "not_selected".
                    val translation = it.shareAudioItemModel.find {
                        it.order == 2 && it.isChecked.get()
                    }?.let { item ->
                        if (item.secondaryTextInt != null) {
                            TranslationTextUtils.toAnalyticsValue(it.metaData.translations)
                        } else {
                            null
                        }
                    } ?: "not_selected"
                    val selectedTranslation = "with_translation" to translation
                    // Same rule as the translation row, applied to the order 3 tafseer row and
                    // metaData.tafseer.
                    val tafseer = it.shareAudioItemModel.find {
                        it.order == 3 && it.isChecked.get()
                    }?.let { item ->
                        if (item.secondaryTextInt != null) {
                            TranslationTextUtils.toAnalyticsValue(it.metaData.tafseer)
                        } else {
                            null
                        }
                    } ?: "not_selected"
                    val selectedTafseer = "with_tafseer" to tafseer

                    // For Quran shares, titleInt and subTitleInt are logged as the surah and ayah
                    // numbers.
                    val surah = "surah_number" to it.titleInt
                    val ayah = "ayat_number" to it.subTitleInt
                    // The Quran event always carries these five keys, whatever was checked.
                    val currentMap = mapOf(
                        selectedWithArabic,
                        selectedTranslation,
                        selectedTafseer,
                        surah,
                        ayah
                    )

                    shareAudioViewModel.audioHelper.logEvent(AnalyticsEvent("share_audio", currentMap))
                } else {
                    val source = "source" to alriroViewModel.source
                    val bookId = "book_id" to alriroViewModel.bookNumber
                    // Book 2 logs kitabIndex as is, while every other book logs it one higher. For
                    // example, kitabIndex 0 logs 0 for book 2 and 1 for book 1.
                    val kitabId = "kitab_id" to if (alriroViewModel.bookNumber == 2)
                        alriroViewModel.kitabIndex
                    else
                        (alriroViewModel.kitabIndex + 1)
                    // The language id is read from the alriro view model's current selection at
                    // log time, not from the shared model.
                    val langId =
                        "language_id" to alriroViewModel.selectedAlriroLanguage.alriroLanguageId
                    // For alriro, subTitleInt carries the alriro number.
                    val alriroId = "alriro_number" to it.subTitleInt
                    val mapEvent = AnalyticsEvent(
                        "share_alriro_audio",
                        mapOf(
                            source,
                            bookId,
                            kitabId,
                            langId,
                            alriroId
                        )
                    )
                    shareAudioViewModel.audioHelper.logEvent(mapEvent)
                }
            }

        }
    }


}
