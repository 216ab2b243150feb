/*
 * Turns each one-shot reading-screen event into UI work on a ReadingQuranFragment: opening or
 * closing dialogs and bottom sheets, stopping the player, navigating, starting activities and
 * logging analytics. The observer keeps no state of its own apart from sheetEvents; all shared
 * state lives in the fragment's fields. An OPEN event stores a new sheet in a fragment field, and
 * later events (CLOSE_*, ASK_TO_DWONLOAD, DOWNLOAD_TRANSLATION_*, PLAY_*_DIALOG_AUDIO) reach that
 * sheet through the same field, so they do nothing until the matching OPEN event has run. Each
 * event is consumed through getContentIfUnhandled, so re-delivery of the same value is ignored.
 */
package com.quatalin.quran

import com.quatalin.R
import app.adapters.NoOpDialogClickListener
import app.analytics.util.PreferenceClickListener
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.Observer
import dalribex.ui.ArabicWordsBottomSheet
import com.google.gson.Gson
import com.quatalin.common.showNoRootDialog
import com.quatalin.core.common.enums.QuranEvents
import com.quatalin.inspirations.InspirationsActivity
import com.quatalin.localNotification.JobExecutor as LastSeenWorkScheduler
import com.quatalin.quran.collection.AddBookmarkBottomSheet
import com.quatalin.quran.collection.RemoveBookmarkBottomSheet
import com.quatalin.quran.search.QuranSearchActivity
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.databinding.QuranVerseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.QuranNavigation
import app.player.TajweedPlayerFragment
import app.quran.ui.ClosePopupClickListener
import app.quran.ui.ContinueReadingClickListener
import app.quran.ui.DialogActionListener
import app.quran.ui.FragmentResultCallback
import app.quran.ui.MoreActionClickListener
import app.quran.ui.PlayAudioPositiveListener
import app.quran.ui.QuranBottomSheet
import app.quran.ui.QuranFragment2
import app.quran.ui.QuranSurahFragment

class ReadingQuranEventObserver(private val fragment: ReadingQuranFragment) : Observer<Any?> {

    /**
     * Tested with peekContent, which does not mark the value handled, so these events are skipped
     * here without being consumed.
     */
    private val sheetEvents = setOf(QuranEvents.SHOW_TRANSLATIONS, QuranEvents.NAV_TO_ADVANCE_OPTION)

    override fun onChanged(data: Any?) {

        // A null value, or a null result from getContentIfUnhandled, ends the call before anything
        // below runs. A non-null value that is not a OneTimeValue throws ClassCastException.
        // The settings sheet's own events stay for its observer (QuranEventObserver), which sees them after this one.
        val events = (data as OneTimeValue<QuranEvents>?)?.takeUnless { it.peekContent() in sheetEvents }?.getContentIfUnhandled() ?: return

        // This runs for every event that gets past the guard, so OPEN_MENU first dismisses any
        // open menu and then reopens it.
        fragment.mainMenu?.dismiss()

        when (events) {
            QuranEvents.SCHEDULE_LAST_SEEN_NOTIFICATION -> {
                try {
                    // The application context is passed rather than the fragment's. A scheduling
                    // failure is only printed, so the observer keeps working.
                    LastSeenWorkScheduler.scheduleLastSeenWork(fragment.requireContext().applicationContext)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            QuranEvents.SWIPPY_REFRESH_VISIBILITY -> {
                // Copies the flag as it is when the event arrives; a later change to
                // swipeRefreshEnabled needs another event to take effect.
                fragment.binding.refreshLayout.isEnabled = fragment.viewModel.swipeRefreshEnabled.get()
            }
            QuranEvents.CLOSE_PLAYER -> fragment.stopPlayer()
            QuranEvents.JUMP_TO_AYAT_NAV -> {
                // Only dismisses a jump dialog that OPEN_JUMP_TO_AYAT stored; otherwise only the
                // player is stopped.
                fragment.jumpToAyat?.dismiss()
                fragment.stopPlayer()
            }
            QuranEvents.OPEN_MENU -> {
                fragment.openMainMenu(true)
            }
            QuranEvents.ASK_TO_DWONLOAD -> {
                // translationReorder and audioPlayerState are checked separately, so if both are
                // set and attached, two confirm dialogs appear. No only closes the dialog.
                fragment.translationReorder?.let {
                    it.activity?.apply {
                        AlertDialog.Builder(this)
                            .setTitle("Alert")
                            .setMessage(getString(R.string.redownload_tafseer_message))
                            .setPositiveButton(
                                android.R.string.yes,
                                MoreActionClickListener(it, this, 0)
                            )
                            .setNegativeButton(android.R.string.no, null).show()
                    }
                }

                fragment.audioPlayerState?.let {
                    it.activity?.apply {
                        AlertDialog.Builder(this)
                            .setTitle(getString(R.string.re_download_recitation_title))
                            .setMessage(getString(R.string.redownload_tafseer_message))
                            .setPositiveButton(
                                android.R.string.yes,
                                PreferenceClickListener(1, it, this)
                            )
                            .setNegativeButton(android.R.string.no, null).show()
                    }
                }
            }
            QuranEvents.DOWNLOAD_TRANSLATION_START -> {
                fragment.translationReorder?.let {
                    it.activity?.apply {
                        // The progress dialog is stored on the sheet so the
                        // DOWNLOAD_TRANSLATION_END callbacks can dismiss it.
                        // TafseerDownloadCallback does this for audioPlayerState.
                        it.progressDialog = ProgressDialog(this).apply {
                            setTitle(R.string.please_wait)
                            setButton(
                                ProgressDialog.BUTTON_POSITIVE, context.resources.getString(R.string.ok), NoOpDialogClickListener()
                            )
                            show()
                        }
                    }
                }

                fragment.audioPlayerState?.let {
                    it.activity?.apply {
                        it.progressDialog = ProgressDialog(this).apply {
                            setTitle(R.string.please_wait)
                            setButton(
                                ProgressDialog.BUTTON_POSITIVE,
                                context.resources.getString(R.string.ok),
                                NoOpDialogClickListener()
                            )
                            show()
                        }
                    }
                }
            }
            QuranEvents.DOWNLOAD_TRANSLATION_END -> {
                // Reloads translations for the sheet's current ayat. If currentAyat is null, no
                // reload or callback runs and the progress dialog from DOWNLOAD_TRANSLATION_START
                // stays open.
                fragment.translationReorder?.let {
                    it.viewModel.currentAyat.get()?.let { ayat ->
                        it.viewModel.getAllTranslations(
                            ayat,
                            FragmentResultCallback(it, 0) as (Unit) -> Unit
                        )
                    }
                }
                fragment.audioPlayerState?.let {
                    it.viewModel.currentAyat.get()?.let { ayat ->
                        it.viewModel.getAllTranslations(
                            ayat,
                            TafseerDownloadCallback(it)
                        )
                    }
                }
            }
            QuranEvents.NAV_TO_NOTES -> {
                // The player is stopped before leaving for notes. The review prompt is requested
                // after the notes screen is asked for.
                fragment.stopPlayer()
                fragment.showNotes()
                fragment.showReviewPrompt()
            }
            QuranEvents.LAST_SEEN -> {
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.last_seen_message,
                    Toast.LENGTH_SHORT
                ).show()

                // observerEvents runs in a new main-thread scope created for this event, so it can
                // suspend without holding up onChanged.
                CoroutineScope(Dispatchers.Main).launch {
                    observerEvents(fragment)
                }
            }
            QuranEvents.SHARE -> {
                fragment.shareContent()
            }
            QuranEvents.NAV_TO_AYAT_RECITATION -> {
                fragment.stopPlayer()
                fragment.showAyatRecitation()
                fragment.showReviewPrompt()
            }
            QuranEvents.OPEN_TAFSEER_DIALOG -> {
                // The field keeps the sheet so the download and PLAY_TAFSEER_DIALOG_AUDIO events
                // can reach it. A new instance replaces whatever the field held.
                fragment.audioPlayerState =
                    TranslationSelectionFragment2()
                fragment.audioPlayerState?.show(fragment.childFragmentManager, "")
            }
            QuranEvents.OPEN_TRANSLATION_DIALOG -> {
                // Kept for ASK_TO_DWONLOAD, the download events and PLAY_TRANSLATION_DIALOG_AUDIO;
                // each OPEN creates a fresh instance.
                fragment.translationReorder =
                    TranslationReorderFragment()
                fragment.translationReorder?.show(fragment.childFragmentManager, "")
            }
            QuranEvents.CLOSE_MAIN_MENU -> {
                fragment.mainMenu?.dismiss()
            }
            QuranEvents.OPEN_AUDIO_DIALOG -> {
                // CLOSE_AUDIO_DIALOG dismisses this stored instance.
                fragment.audioPlayerHolder = QariSelectionFragment()
                fragment.audioPlayerHolder?.show(fragment.childFragmentManager, "")
            }
            QuranEvents.OPEN_TAJWEED_RULES_BOTTOM_SHEET -> {
                val bottomSheetDialogFragment = TajweedPlayerFragment()
                // The tag is the class's simple name, so fragments of the same type share one tag.
                bottomSheetDialogFragment.show(
                    fragment.childFragmentManager,
                    bottomSheetDialogFragment.javaClass.simpleName
                )
            }
            QuranEvents.OPEN_TAJWEED_PREFS_BOTTOM_SHEET -> {
                val bottomSheetDialogFragment = QuranBottomSheet()
                bottomSheetDialogFragment.show(
                    fragment.childFragmentManager,
                    bottomSheetDialogFragment.javaClass.simpleName
                )
            }
            QuranEvents.CLOSE_AUDIO_DIALOG -> {
                // The close is logged even when no audio dialog is stored.
                fragment.trackEvent(
                    AnalyticsModel(
                        mapOf("source" to "Reading Quran"),
                        "audio_player_setting_closed"
                    )
                )
                fragment.audioPlayerHolder?.dismiss()
            }
            QuranEvents.OPEN_WHERE_LEFT_OFF -> {
                // CLOSE_WHERE_LEFT_OFF dismisses this stored instance.
                fragment.whereLeftOffSheet = QuranFragment2()
                fragment.whereLeftOffSheet?.show(fragment.childFragmentManager, "")
            }
            QuranEvents.CLOSE_WHERE_LEFT_OFF -> {
                fragment.whereLeftOffSheet?.dismiss()
            }
            QuranEvents.PLAY -> {
                val vm = fragment.viewModel
                vm.verses.get()?.let {
                    var index = vm.selectedAyatIndex.get()
                    // When the first loaded item is surah 9, ayat 1, the start ayat is one
                    // past selectedAyatIndex (the range is 1-based there). Index 3 gives startAyat 4. If
                    // verses is null, startAyat keeps its old value but the audio dialog
                    // still opens.
                    if (it.getOrNull(0)?.suratId == 9 && it.getOrNull(0)?.ayatNumber == 1) {
                        index += 1
                    }
                    // startAyat is set only here; MENU_CLICK_PLAY reuses whatever value it holds.
                    vm.startAyat.set(index)
                }
                vm.openAudioDialog()
                fragment.trackEvent(
                    AnalyticsModel(
                        mapOf("source" to "ayat_menu"),
                        "click_play_audio_button"
                    )
                )
            }
            QuranEvents.PLAY_AUDIO -> {
                fragment.showPlayTypeDialog()
            }
            QuranEvents.ASK_LAST_PLAY_AUDIO -> {
                // The prompt appears only while the fragment is attached. Yes goes to
                // PlayAudioPositiveListener and Cancel to DialogActionListener.
                fragment.activity?.apply {
                    val builder: AppCompatAlertDialog.Builder? = AppCompatAlertDialog.Builder(this).apply {
                        setMessage(R.string.on_load_alert_message)
                    }
                    builder?.setPositiveButton(
                        R.string.yes,
                        PlayAudioPositiveListener(fragment, 0)
                    )
                        ?.setNegativeButton(
                            R.string.cancel,
                            DialogActionListener(fragment, 0)
                        )

                    val success: AppCompatAlertDialog? = builder?.create()
                    success?.show()
                }
            }
            QuranEvents.MENU_CLICK_PLAY -> {
                fragment.stopPlayer()
                // Unlike PLAY, this does not recompute startAyat, and it sends no analytics event.
                fragment.viewModel.openAudioDialog()
            }
            QuranEvents.NAVIGATE_TO_DETAIL_SCREEN -> {
                fragment.stopPlayer()
                // Passes selectedAyatIndex unchanged, without the surah 9 adjustment that PLAY
                // applies.
                val action = QuranNavigation.actionToDetailScreen(fragment.viewModel.selectedAyatIndex.get())
                fragment.navController.navigate(action)
            }
            QuranEvents.PLAY_TAFSEER_DIALOG_AUDIO -> {
                fragment.stopPlayer()
                fragment.audioPlayerState?.let {
                    // mediaSource is set before binding. BIND_AUTO_CREATE creates AudioService if
                    // it is not running, and connection callbacks go to the sheet's
                    // serviceConnection.
                    it.mediaSource = it.viewModel.audioPlayer
                    it.activity?.bindService(
                        Intent(it.activity, AudioService::class.java),
                        it.serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
            QuranEvents.PLAY_TRANSLATION_DIALOG_AUDIO -> {
                fragment.stopPlayer()
                fragment.translationReorder?.let {
                    // The translation sheet also runs prepareAudioService before binding; the
                    // tafseer branch has no such step.
                    it.prepareAudioService()
                    it.mediaSource = it.viewModel.audioPlayer
                    it.activity?.bindService(
                        Intent(it.activity, AudioService::class.java),
                        it.serviceConnection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
            QuranEvents.STOP_PLAYER -> {
                fragment.stopPlayer()
            }
            QuranEvents.OPEN_SETTINGS -> {
                fragment.settingsFragment = QuranSettingFragment()
                // The field was assigned on the line above, so the non-null assertion holds.
                // CLOSE_SETTING_DIALOG dismisses this instance.
                fragment.settingsFragment!!.show(fragment.childFragmentManager, "")
            }
            QuranEvents.CLOSE_SETTING_DIALOG -> {
                fragment.settingsFragment?.dismiss()
            }
            QuranEvents.SHOW_ROOT_WORDS -> {
                fragment.showRootWords()
            }
            QuranEvents.NAV_WORD_BY_WORD -> {
                fragment.stopPlayer()
                fragment.showWordByWord()
            }
            QuranEvents.NAV_TO_ROOT_WORD_DETAIL -> {
                fragment.stopPlayer()
                fragment.rootWordsMenu?.dismiss()
                fragment.activity?.apply {
                    val intent = Intent(this, QuranSearchActivity::class.java)
                    // The extra is null when dalriBex or its root is null. The review prompt is
                    // requested only if an activity is attached.
                    intent.putExtra("root_word", fragment.viewModel.dalriBex?.root)
                    this.startActivity(intent)
                    fragment.showReviewPrompt()
                }
            }
            QuranEvents.OPEN_ARABIC_WORDS_VIEW -> {
                fragment.stopPlayer()
                fragment.rootWordsMenu?.dismiss()
                fragment.activity?.apply {
                    // indexOf returns -1 when dalriBex is not in qurans, and that -1 is passed on
                    // as selected_index.
                    val index = fragment.viewModel.qurans.indexOf(fragment.viewModel.dalriBex)
                    val ayatData = fragment.viewModel.qurans
                    val ayatObject = fragment.viewModel.currentAyat.get()

                    val arabicWordsFragment = ArabicWordsBottomSheet()
                    val bundle =
                        Bundle().apply {
                            putInt("selected_index", index)
                            // Copied into a new ArrayList because the bundle needs an ArrayList of
                            // parcelables.
                            putParcelableArrayList("ayat_data", ArrayList(ayatData))
                            putParcelable("ayat_object", ayatObject)
                        }
                    arabicWordsFragment.arguments = bundle
                    arabicWordsFragment.show(fragment.childFragmentManager, "BottomSheet")
                }
            }
            QuranEvents.NAV_TO_INSPIRATION -> {
                fragment.activity?.apply {
                    val intent = Intent(this, InspirationsActivity::class.java)
                    val dataList = fragment.viewModel.inspirations
                    val gson = Gson()
                    // The inspirations travel as one JSON string under listOfObjects, so
                    // InspirationsActivity must parse the same shape Gson writes here.
                    val jsonString = gson.toJson(dataList)
                    intent.putExtra("listOfObjects", jsonString)
                    startActivity(intent)
                }
            }
            QuranEvents.NO_ROOT_FOUND -> {
                fragment.activity?.apply {
                    showNoRootDialog(this)
                }
            }
            QuranEvents.ADD_BOOKMARK -> {
                // With no current ayat the event does nothing. The sheet receives the ayat's id
                // under AyatId and is tagged with ReadingQuranFragment's simple name.
                val currentAyat = fragment.viewModel.currentAyat.get()
                if (currentAyat != null) {
                    val bottomSheetFragment = AddBookmarkBottomSheet()
                    val args = bundleOf("AyatId" to currentAyat.ayatId)
                    bottomSheetFragment.arguments = args
                    bottomSheetFragment.show(
                        this@ReadingQuranEventObserver.fragment.childFragmentManager,
                        ReadingQuranFragment::class.simpleName
                    )
                }
            }
            QuranEvents.REMOVE_BOOKMARK -> {
                val currentAyat = fragment.viewModel.currentAyat.get()
                if (currentAyat != null) {
                    val bottomSheetFragment = RemoveBookmarkBottomSheet()
                    val args = bundleOf("AyatId" to currentAyat.ayatId)
                    bottomSheetFragment.arguments = args
                    bottomSheetFragment.show(
                        this@ReadingQuranEventObserver.fragment.childFragmentManager,
                        ReadingQuranFragment::class.simpleName
                    )
                }
            }
            QuranEvents.SHOW_EARN_COINS_DIALOG -> {
                // The pending download and the countdown timer stop before the dialog appears.
                fragment.viewModel.cancelDownload()
                fragment.viewModel.countDownTimer?.cancel()
                val alerDialog = AppCompatAlertDialog.Builder(fragment.requireContext())
                // The layout is inflated with no parent and bound to the reading view model, so
                // the dialog's views reflect its state.
                val binding : QuranVerseBinding = DataBindingUtil.inflate(fragment.layoutInflater,R.layout.quran_verse,null,false)
                binding.setQuranViewModel(fragment.viewModel)
                val view = binding.root
                 val dialog = alerDialog.setView(view).create()
                dialog.setContentView(view)
                // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                // background shows.
                dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                // Back presses and outside taps do not close the dialog. Only the two listeners
                // attached below are given the dialog.
                dialog.setCancelable(false)
                 // The dialog takes 90% of the screen width: for a 1080 px wide display, width is
                 // 972.
                 val width = (fragment.resources.displayMetrics.widthPixels * 0.90).toInt()
                dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                dialog.show()
                // The listeners are attached after show, on the bound layout's views.
                binding.btnRetry.setOnClickListener(ContinueReadingClickListener(fragment, dialog))
                binding.progressLoading.setOnClickListener(ClosePopupClickListener(fragment, dialog))
            }
            QuranEvents.OPEN_JUMP_TO_AYAT -> {
                // JUMP_TO_AYAT_NAV dismisses this stored instance; the non-null assertion follows
                // the assignment.
                fragment.jumpToAyat = QuranSurahFragment()
                fragment.jumpToAyat!!.show(fragment.childFragmentManager, "")
            }

            QuranEvents.SHOW_SHARE_DIALOG_FROM_DAILY_WIDGET -> {
                // Handled the same way as SHARE.
                fragment.shareContent()
            }

            else -> {}
        }
    }
}
