/*
 * Builds the dashboard's "More" tab, a list of quick links loaded from the repository in the
 * current language and sorted by position. Clicks flow from the shared view model's
 * `itemClickEvent` through MoreMenuActionHandler back into `onActionClicked`, which starts the
 * matching activity and sends a session event. `openAppOrStore` launches another installed app by
 * package name, or opens its store page when no launch intent exists or launching fails.
 */
package com.quatalin.dashboard

import com.quatalin.R
import app.analytics.util.TransportComponentFactory
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.pronunciation.MakharjizActivity
import com.quatalin.rulesOfStopping.AwoqafActivity
import app.databinding.DashboardListBinding
import org.koin.android.ext.android.inject
import app.analytics2.ContentRouter
import app.analytics2.PronunciationKeys
import app.dashboard.ui3.DashboardBaseFragment
import app.dashboard.ui3.FunctionObserver2
import app.dashboard.ui3.MoreMenuActionHandler
import app.dashboard.ui3.PositionComparator

class MoreFragment : DashboardBaseFragment() {

    /**
     * Injected lazily by Koin and resolved on first use, which is the `navigate` call in
     * `onViewCreated`.
     */
    private val analytics: ContentRouter by inject()

    /**
     * Set in `onCreateView`; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DashboardListBinding

    val languageDontShowAgainKey = "MORE_LANGUAGE_DONT_SHOW_AGAIN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dashboard_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.navigate(this::class.java, PronunciationKeys::class.java.simpleName)

        binding.recyclerView.setNestedScrollingEnabled(false)

        // The view model is shared with the other dashboard tabs, so `selectedTab` 4 marks this
        // tab as current.
        viewModel.apply {
            isLoading.postValue(false)
            selectedTab.set(4)
            // Unlike the Quran tab, the quick links are reloaded on every view creation, so a
            // language change is picked up the next time the tab is shown.
            quickLinks = dashboardRepository.getNavItems(dashboardRepository.getLanguage())
            moreAdapter.apply {
                // Sorting happens in place on `quickLinks`, which therefore must be mutable. Empty
                // and single-item lists skip it.
                if (quickLinks.size > 1) {
                    quickLinks.sortWith(PositionComparator<ItemModel>())
                }
                items = quickLinks
                notifyDataSetChanged()
            }

            binding.setDashboardViewModel(this)
            // Observing with `viewLifecycleOwner` removes the observer when the view is destroyed,
            // so recreating the view does not stack duplicate handlers.
            itemClickEvent.observe(viewLifecycleOwner, FunctionObserver2(MoreMenuActionHandler(this@MoreFragment, viewModel)))
        }
    }

    fun onActionClicked(action: Action) {
        // This runs for every action, including the ones the when below ignores.
        viewModel.postPermissionGranted()
        when (action) {
            Action.RULE_OF_STOPPING -> {
                // If the fragment is detached, `activity` is null and no screen starts, but the
                // session event below is still sent.
                activity?.startActivity(
                    Intent(
                        getActivity(),
                        AwoqafActivity::class.java
                    )
                )

                TransportComponentFactory.sendSessionEvent("click_rules_of_stopping", analytics)
            }

            Action.TAJWEED -> {
                activity?.startActivity(
                    Intent(
                        getActivity(),
                        MakharjizActivity::class.java
                    )
                )

                TransportComponentFactory.sendSessionEvent("click_pronunciation", analytics)
            }

            else -> {}
        }
    }

    fun openAppOrStore(packageName: String) {
        try {
            // `getLaunchIntentForPackage` returns null when the package has no launchable
            // activity, for example when it is not installed.
            val launchIntent = requireContext().packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                startActivity(launchIntent)
            } else {
                // App not installed → open Play Store
                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                startActivity(intent)
            }
        } catch (e: Exception) {
            // Fallback to Play Store if error
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            startActivity(intent)
        }
    }
}
