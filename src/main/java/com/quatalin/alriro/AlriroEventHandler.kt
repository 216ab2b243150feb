/*
 * Turns one-shot AlriroEvents into actions on the detail fragment. These are bookmark sheets, the
 * reference and share sheets, a play options dialog, a translation change, sharing text, a
 * connection toast and starting audio playback. Most branches that open their own UI first dismiss
 * fragment.appCompatDelegate. Each branch reads state from fragment.viewModel when the event
 * arrives, so the selected index, list and current translation are those at that moment.
 */
package com.quatalin.alriro

import com.quatalin.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.data.AnalyticsModel
import app.data.AppConstants
import app.data.OneTimeValue
import app.alriro.callbacks.AlriroDetailBottomSheet
import app.alriro.callbacks.AlriroShareBottomSheet
import app.alriro.callbacks.PlayTypeClickListener
import androidx.core.os.bundleOf
import com.quatalin.common.Utilities
import com.quatalin.common.shareText
import com.quatalin.common.buildAlriroShareText
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.alriro.collection.AddAlriroBookmarkBottomSheet
import com.quatalin.alriro.collection.RemoveAlriroBookmarkBottomSheet
import com.quatalin.quran.AudioService
import kotlinx.coroutines.launch

class AlriroEventHandler(private val fragment: AlriroDetailFragment) : (OneTimeValue<AlriroEvents>) -> Unit {
    override fun invoke(value: OneTimeValue<AlriroEvents>) {
        // The content is read once through getContentIfUnhandled. A null result matches no event
        // branch and falls to else, so nothing happens.
        val alriroEvents = value.getContentIfUnhandled()
        when (alriroEvents) {
            // Nothing is shown while there is no current translation. The sheet gets the book and
            // alriro numbers as arguments.
            AlriroEvents.REMOVE_BOOKMARK -> fragment.viewModel.currentTranslation.value?.let { translation ->
                RemoveAlriroBookmarkBottomSheet().apply {
                    arguments = bundleOf(
                        "BookNumber" to translation.alriro.bookNo,
                        "AlriroNumber" to translation.alriro.alriroNo
                    )
                }.show(
                    fragment.childFragmentManager,
                    AlriroDetailFragment::class.simpleName
                )
            }
            // Works like REMOVE_BOOKMARK but opens the add sheet. With no current translation, no
            // sheet is shown.
            AlriroEvents.ADD_BOOKMARK -> fragment.viewModel.currentTranslation.value?.let { translation ->
                AddAlriroBookmarkBottomSheet().apply {
                    arguments = bundleOf(
                        "BookNumber" to translation.alriro.bookNo,
                        "AlriroNumber" to translation.alriro.alriroNo
                    )
                }.show(
                    fragment.childFragmentManager,
                    AlriroDetailFragment::class.simpleName
                )
            }
            AlriroEvents.UPDATE_TABS -> {
                fragment.viewModel.updateBookmarkStatusForDetailScreen()
            }
            AlriroEvents.CLOSE_MAIN_MENU -> fragment.appCompatDelegate?.dismiss()
            AlriroEvents.SHOW_ALRIRO_REFERENCE -> {
                fragment.appCompatDelegate?.dismiss()
                // The reference sheet opens only when a list is loaded. The item is taken at
                // selectedIndex, which defaults to 0 when unset.
                if (!fragment.viewModel.alriroList.value.isNullOrEmpty()) {
                    val bottomSheet = AlriroDetailBottomSheet().apply {
                        arguments = Bundle().apply {
                            // getOrNull puts null into the bundle instead of throwing when the
                            // index is past the end. For example, index 5 on a 3-item list gives a
                            // null "data" argument.
                            putParcelable("data", fragment.viewModel.alriroList.value?.getOrNull(fragment.viewModel.selectedIndex.value ?: 0))
                        }
                    }
                    bottomSheet.show(fragment.childFragmentManager, "")
                }
            }
            // Unlike SHOW_ALRIRO_REFERENCE, this sheet opens even when the list is null or empty,
            // and in that case it gets a null "data" argument.
            AlriroEvents.NAVIGATE_TO_ALRIRO_SHARE_BOTTOM_SHEET -> {
                fragment.appCompatDelegate?.dismiss()
                val bundle = Bundle().apply {
                    putParcelable("data", fragment.viewModel.alriroList.value?.getOrNull(fragment.viewModel.selectedIndex.value ?: 0))
                }
                val bottomSheet = AlriroShareBottomSheet().apply {
                    arguments = bundle
                }
                bottomSheet.show(fragment.childFragmentManager, "")
            }
            AlriroEvents.PLAY_ALRIRO_OPTIONS -> {
                fragment.appCompatDelegate?.dismiss()
                // The dialog needs an activity, so nothing is shown while the fragment has none.
                // Item taps go to PlayTypeClickListener.
                fragment.activity?.let { activity ->
                    AlertDialog.Builder(activity).let { builder ->
                        builder.setItems(2130903042, PlayTypeClickListener(fragment))
                        builder.create()
                        builder.create().show()
                    }
                }
            }
            AlriroEvents.CHANGE_THE_TRANSLATION -> {
                // With no selected book, BUKHARI is used. first throws NoSuchElementException if
                // that book has no translation in currentLanguage, and this happens before the
                // list check below.
                val model = fragment.viewModel
                // Translation of the current book in the selected language
                val translation = (model.selectedBook.value ?: AlriroEnum.BUKHARI).translations
                    .first { it.language == model.currentLanguage }
                val list = model.alriroList.value ?: arrayListOf()
                // Nothing changes while no alriro list is loaded.
                if (list.isNotEmpty()) {
                    // The change runs in viewModelScope, so it continues after this handler
                    // returns and ends when that scope is cancelled.
                    model.viewModelScope.launch {
                        model.changeAlriroTranslation(list, translation)
                    }
                }
            }
            AlriroEvents.SHARE_ALRIRO -> {
                fragment.appCompatDelegate?.dismiss()
                fragment.activity?.let { activity ->
                    fragment.viewModel.shareText?.let { text ->
                        shareText(activity, text)
                        fragment.analyticsTracker.handleEvent(
                            AnalyticsModel(mapOf("source" to "Hadith Screen"), "share_alriro")
                        )
                    }
                }
            }
            // With no activity, no toast is shown.
            AlriroEvents.SHOW_INTERNET_CONNECTION -> fragment.activity?.let { activity ->
                Utilities.showToast(activity, activity.getString(R.string.unable_to_fetch_data))
            }
            AlriroEvents.PLAY_ALRIRO -> {
                // Order: release the existing audio, set isPlaying, hand the view model's media
                // source to the fragment, then bind AudioService through fragment.connection.
                // BIND_AUTO_CREATE creates the service if it is not running.
                fragment.releaseAudio()
                fragment.viewModel.isPlaying.set(true)
                fragment.mediaSource = fragment.viewModel.mediaSource

                fragment.activity?.let {
                    val intent = Intent(it, AudioService::class.java)
                    intent.putExtra(AppConstants.DESTINATION_KEY, "Alriro")
                    it.bindService(intent, fragment.connection, Context.BIND_AUTO_CREATE)
                }
                // The panels are shown with the next control hidden, even when there was no
                // activity to bind the service.
                fragment.mediaPlayerUtil.setPanelsVisible(true)
                fragment.mediaPlayerUtil.setNextVisible(false)
            }
            else -> Unit
        }
    }
}
