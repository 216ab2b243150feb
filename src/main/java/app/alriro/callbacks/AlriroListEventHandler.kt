/*
 * Turns observed values into UI actions for the alriro list, the fifteen-line Quran screen and the
 * Melsatix activity. Every kind except 1 unwraps a OneTimeValue and acts only when
 * getContentIfUnhandled returns non-null content. Kind 0 maps each AlriroEvents value to one of
 * these: a view-model call, a visibility change, a navigation, or a bottom sheet shown in the list
 * fragment's child fragment manager. Kind 2 keeps the first media source and binds the audio
 * service, then appends each later source to that first one.
 */
package app.alriro.callbacks

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.data.AnalyticsModel
import app.data.OneTimeValue
import app.data.AppHelpersKt.hasUrlForLanguage
import app.feedback.AlriroFragment2 as PlayerSettingsSheet
import app.navigation.NavActionArgs
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.quatalin.R
import com.quatalin.common.navigateIfOnDestination
import com.quatalin.common.shareText
import com.quatalin.core.common.enums.AlriroEvents
import com.quatalin.dashboard.melsatix.MelsatixActivity
import com.quatalin.alriro.AlriroListFragment
import com.quatalin.alriro.collection.AddAlriroBookmarkBottomSheet
import com.quatalin.alriro.collection.RemoveAlriroBookmarkBottomSheet
import com.quatalin.quran.AudioService
import com.quatalin.quran.FifteenLineQuranFragment
import melsatix.ui.DialogDismissListener

/**
 * One Function1 serves several observers, chosen by kind. Kind 0 handles alriro list events and
 * kind 1 calls a no-argument target. Kind 2 feeds audio sources to the fifteen-line Quran screen,
 * and any other kind shows the Melsatix swipe hint. target must have the type its kind expects, or
 * the cast throws ClassCastException.
 */
class AlriroListEventHandler(val target: Any, val kind: Int) : Function1<Any?, Any?> {
    /**
     * The casts of it to OneTimeValue of a given content type are unchecked, so a OneTimeValue
     * holding another type passes the cast and fails with ClassCastException only where its
     * content is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Every branch except kind 1 ends at the final return of Unit.
        when (kind) {
            0 -> {
                val fragment = (target as AlriroListFragment)
                (it as OneTimeValue<AlriroEvents>).getContentIfUnhandled()?.let { event ->
                    when (event) {
                        // HIDE_PLAYER and SHOW_PLAYER act on different views: this one hides
                        // mContainer, while SHOW_PLAYER sets the media player's bottomLayout.
                        AlriroEvents.HIDE_PLAYER -> {
                            fragment.binding.mContainer.visibility = View.GONE
                        }
                        AlriroEvents.SHOW_PLAYER -> {
                            // With no current book the event does nothing and the bottom layout
                            // keeps its visibility.
                            val book = fragment.viewModel.currentBook.value
                            book?.let { bk ->
                                val playerUtil = fragment.mediaPlayerUtil
                                val alriroLanguageId =
                                    fragment.viewModel.selectedAlriroLanguage.alriroLanguageId
                                // The layout shows only when the book has an audio URL for the
                                // selected alriro language, and a null bottomLayout is skipped.
                                playerUtil.bottomLayout?.visibility =
                                    if (hasUrlForLanguage(bk, alriroLanguageId)) View.VISIBLE else View.GONE
                            }
                        }
                        AlriroEvents.CHANGE_THE_TRANSLATION -> {
                            fragment.viewModel.changeAlriroTranslation()
                        }
                        AlriroEvents.UPDATE_TABS -> {
                            fragment.viewModel.updateBookmarkStatus()
                        }
                        AlriroEvents.NAV_TO_ALRIRO_DETAIL -> {
                            // Playback stops before the list is left, and the destination tag is
                            // stored on the view model as well as passed in the arguments.
                            fragment.stopPlayback()
                            fragment.viewModel.navDestination = "navFromAlriroListFragment"
                            NavActionArgs(R.id.action_alriroListFragment_to_alriroDetailFragment).apply {
                                // The detail screen receives the current alriro index as its
                                // "index" argument.
                                val index = fragment.viewModel.currentAlriroIndex.get()
                                args.putInt("index", index)
                                args.putString(
                                    "navDestination",
                                    fragment.viewModel.navDestination ?: "navFromAlriroListFragment"
                                )
                                fragment.findNavController().navigateIfOnDestination(this)
                            }
                        }
                        AlriroEvents.SHOW_PLAYER_SETTINGS -> {
                            val settingsSheet = PlayerSettingsSheet()
                            settingsSheet.show(fragment.childFragmentManager, "")
                        }
                        AlriroEvents.SHARE_ALRIRO -> {
                            // The speed dialog is dismissed first. Sharing then needs an attached
                            // activity and a non-null sharableAlriro, and the share_alriro
                            // analytics event with source "Hadith Screen" is logged only after
                            // shareText is called.
                            fragment.dismissSpeedDialog()
                            fragment.activity?.let { activity ->
                                fragment.viewModel.sharableAlriroString?.let { text ->
                                    shareText(activity, text)
                                    fragment.analytics.handleEvent(
                                        AnalyticsModel(
                                            mapOf("source" to "Hadith Screen"),
                                            "share_alriro"
                                        )
                                    )
                                }
                            }
                            Unit
                        }
                        AlriroEvents.CLOSE_MAIN_MENU -> {
                            fragment.dismissSpeedDialog()
                        }
                        AlriroEvents.SHOW_ALRIRO_REFERENCE -> {
                            fragment.dismissSpeedDialog()
                            // An empty list opens no sheet. If the list is not empty but the index
                            // is out of range, getOrNull gives null and the sheet still opens. For
                            // example, with three items and index 5, null goes under "data".
                            if (fragment.viewModel.getCurrentAlriroList().isNotEmpty()) {
                                val bsf = AlriroDetailBottomSheet()
                                val arguments = Bundle().apply {
                                    val alriro = fragment.viewModel.getCurrentAlriroList().getOrNull(
                                        fragment.viewModel.currentAlriroIndex.get()
                                    )
                                    putParcelable("data", alriro)
                                }
                                bsf.arguments = arguments
                                bsf.show(fragment.childFragmentManager, "")
                            }
                        }
                        AlriroEvents.ADD_BOOKMARK -> {
                            val alriro = fragment.viewModel.selectedObject.get()
                            // If no alriro is selected, no sheet opens. The sheet finds the alriro
                            // by its book and alriro numbers.
                            if (alriro != null) {
                                val bsf = AddAlriroBookmarkBottomSheet().apply {
                                    arguments = bundleOf(
                                        "BookNumber" to alriro.alriro.bookNo,
                                        "AlriroNumber" to alriro.alriro.alriroNo
                                    )
                                }
                                bsf.show(fragment.childFragmentManager, AlriroListFragment::class.simpleName)
                            }
                        }
                        // Removing works like adding, with the same null check and the same
                        // BookNumber and AlriroNumber arguments. Only the sheet class differs.
                        AlriroEvents.REMOVE_BOOKMARK -> {
                            val alriro = fragment.viewModel.selectedObject.get()
                            if (alriro != null) {
                                val bsf = RemoveAlriroBookmarkBottomSheet().apply {
                                    arguments = bundleOf(
                                        "BookNumber" to alriro.alriro.bookNo,
                                        "AlriroNumber" to alriro.alriro.alriroNo
                                    )
                                }
                                bsf.show(fragment.childFragmentManager, AlriroListFragment::class.simpleName)
                            }
                        }

                        // Returning to the list refreshes bookmark status through the same call
                        // that UPDATE_TABS makes.
                        AlriroEvents.NAV_TO_ALRIRO_LIST -> {
                            fragment.viewModel.updateBookmarkStatus()
                        }
                        AlriroEvents.NAVIGATE_TO_ALRIRO_SHARE_BOTTOM_SHEET -> {
                            fragment.dismissSpeedDialog()
                            fragment.activity
                            val args = Bundle().apply {
                                // shareableAlriro may be null, and AlriroShareBottomSheet then
                                // dismisses itself.
                                putParcelable("data", fragment.viewModel.shareableAlriro)
                            }
                            // The share sheet reads "data" in onViewCreated and stores it on the
                            // activity-scoped AlriroTranslationViewModel.
                            AlriroShareBottomSheet().apply {
                                arguments = args
                                show(
                                    fragment.childFragmentManager,
                                    ""
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
            1 -> {
                // Kind 1 is the only branch that returns the target's own result instead of Unit.
                return (target as () -> Any?)()
            }
            2 -> {
                // Only this kind accepts a null value, which it skips; the other kinds cast it to
                // a non-null OneTimeValue.
                val fragment = (target as FifteenLineQuranFragment)
                (it as OneTimeValue<ConcatenatingMediaSource>?)?.getContentIfUnhandled()?.let { source ->
                    if (fragment.mediaSource == null) {
                        // The first source becomes the fragment's concatenating source and
                        // triggers the one bind. While mediaSource stays non-null, each later
                        // source is appended instead, so the service is not bound again.
                        fragment.mediaSource = source
                        // bind service
                        fragment.activity?.bindService(
                            Intent(
                                fragment.activity,
                                AudioService::class.java
                            ),
                            fragment.audioServiceConnection,
                            Context.BIND_AUTO_CREATE
                        )
                    } else {
                        fragment.mediaSource?.addMediaSource(source)
                    }
                }
            }
            else -> {
                val activity = target as MelsatixActivity
                (it as OneTimeValue<Boolean>).getContentIfUnhandled()?.let {
                    AlertDialog.Builder(activity).apply {
                        setTitle(R.string.title_swipe)
                        setMessage(activity.getString(R.string.msg_swipe))
                        setNeutralButton(activity.getString(R.string.label_dismis), DialogDismissListener())
                    }.create().show()
                }
            }
        }
        return Unit
    }
}
