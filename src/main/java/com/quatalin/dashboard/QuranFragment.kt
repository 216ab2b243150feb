/*
 * Builds the dashboard's Quran tab: a grid of featured items and a horizontal carousel, both
 * loaded from the repository in the current language. The lists are loaded only while the shared
 * view model's `featuredItems` is empty, so later visits reuse what is already held. Item clicks
 * and other click events from the view model are routed through two handler classes tied to this
 * fragment. `onActionClicked` starts the matching Quran screens and logs session events. The
 * companion `showLanguageDialog` asks the user to confirm a translation change and passes the
 * answer to a listener with the view model.
 */
package com.quatalin.dashboard

import com.quatalin.R
import app.analytics.util.TransportComponentFactory
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.quatalin.core.common.enums.Action
import com.quatalin.core.common.enums.QuranChapterListSource
import com.quatalin.quran.surahAndParah.SurahAndParahActivity
import com.quatalin.ui.activity.UnderstandQuranActivity
import app.databinding.DashboardSectionBinding
import app.arabic.words.DashboardClickHandler
import app.arabic.words.QuranItemClickHandler
import org.koin.android.ext.android.inject
import app.analytics2.ContentRouter
import app.analytics2.LessonKeys
import app.dashboard.ui3.DashboardBaseFragment
import app.dashboard.ui3.FunctionObserver
import ui.LanguageConfirmListener
import ui.LanguageDismissListener

class QuranFragment : DashboardBaseFragment() {

    private val analytics: ContentRouter by inject()

    lateinit var binding: DashboardSectionBinding

    @JvmField val languageDontShowAgainKey = "QURAN_LANGUAGE_DONT_SHOW_AGAIN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_section, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.navigate(this::class.java, LessonKeys::class.java.simpleName)

        binding.firstList.setNestedScrollingEnabled(false)

        viewModel.apply {
            isLoading.postValue(false)
            // Marks tab 1 as current in the view model shared with the other tabs.
            selectedTab.set(1)
            // Only `featuredItems` is checked, yet both lists load together. If the repository
            // returns no features, both lists reload on every visit. Once loaded, they keep the
            // language they were loaded in until `featuredItems` becomes empty again.
            if (featuredItems.size == 0) {
                featuredItems = dashboardRepository.getFeatures(dashboardRepository.getLanguage())
                gridChapterAdapter.apply {
                    items = featuredItems
                    notifyDataSetChanged()
                }
                menuItems = dashboardRepository.getFeaturesCarousel(dashboardRepository.getLanguage())
                horizontalChapterAdapter.apply {
                    items = menuItems
                    notifyDataSetChanged()
                }
            }

            // The view model is bound before the observers are attached.
            binding.setViewModel(this)
            // Both observers use `viewLifecycleOwner`, so they are removed with the view and are
            // not duplicated when the view is recreated.
            itemClickEvent.observe(viewLifecycleOwner, FunctionObserver(QuranItemClickHandler(this@QuranFragment, viewModel, view, 1)))
            clickEvents.observe(viewLifecycleOwner, FunctionObserver(DashboardClickHandler(1, this@QuranFragment, viewModel)))
        }
    }

    fun onActionClicked(action: Action) {
        // Runs for every action, including unhandled ones that fall to `else`.
        viewModel.postPermissionGranted()
        when (action) {
            Action.DO_AND_DO_NOT -> {
                // The Fragment's own `startActivity` throws IllegalStateException if the fragment
                // is not attached, unlike the `activity?.` calls used in MoreFragment.
                startActivity(Intent(activity, SurahAndParahActivity::class.java).apply {
                    // The enum constant goes in as a Serializable extra, so the receiving screen
                    // must read it back as that enum type.
                    putExtra(
                        "COMING_SOURCE",
                        QuranChapterListSource.DO_AND_DO_NOT
                    )
                })
                TransportComponentFactory.sendSessionEvent("click_do_and_dont", analytics)
            }

            Action.UNDERSTAND_QURAN -> {
                startActivity(
                    Intent(
                        activity,
                        UnderstandQuranActivity::class.java
                    )
                )
                // The session event is sent only after `startActivity` returns, so it is skipped
                // if starting the screen throws.
                TransportComponentFactory.sendSessionEvent("click_understand_quran", analytics)
            }
            else -> {}
        }
    }

    companion object {
        @JvmStatic
        fun showLanguageDialog(
            activity: FragmentActivity,
            viewModel: DashboardViewModel,
            isCheck: Boolean
        ) {
            // The dialog stays cancelable, so back or an outside tap closes it without calling
            // either listener. `isCheck` is forwarded unchanged to the confirm listener.
            AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.translate_english))
                .setMessage(activity.getString(R.string.confirm_change_translation_arabic))
                .setPositiveButton(activity.getString(R.string.yes), LanguageConfirmListener(viewModel, isCheck))
                .setNegativeButton(activity.getString(R.string.no), LanguageDismissListener())
                .show()
        }
    }
}
