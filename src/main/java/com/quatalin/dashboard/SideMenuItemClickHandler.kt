/*
 * Routes side-menu item events from the dashboard to their destinations. The handler is a function
 * over OneTimeValue<ItemModel>, so it can be passed where an observer callback is expected. Each
 * event's content is taken once through getContentIfUnhandled and dispatched on its action.
 * Depending on the action, it starts an activity, builds and shows a dialog, or calls a view
 * model, and it usually sends an analytics event through viewModel.router afterwards.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsLogger
import com.google.android.play.core.review.testing.FakeReviewManager
import com.quatalin.aboutus.AboutUsActivity
import com.quatalin.authentication.AuthenticationActivity
import com.quatalin.certificates.CertificateActivity
import com.quatalin.common.Utilities
import com.quatalin.common.openUrlInCustomTab as openUrl
import com.quatalin.common.showSnackbar
import com.quatalin.core.common.enums.Action
import com.quatalin.core.models.ItemModel
import com.quatalin.faqs.FaqActivity
import com.quatalin.gifts.listOfGifts.ListOfGiftsActivity
import com.quatalin.model.IssuesListModel
import com.quatalin.settings.SettingsActivity
import com.quatalin.subscriptions.SubscriptionActivity
import com.quatalin.ui.activity.localNotification.LocalNotificationActivity
import app.data.AnalyticsModel
import app.data.OneTimeValue
import dialogs.ActivityHolder
import dialogs.DismissDialogClickListener
import dialogs.FacebookOrAdsClickListener
import dialogs.InstagramClickListener
import dialogs.TwitterClickListener
import dialogs.YoutubeClickListener
import feedback.AddAttachmentClickListener
import dialogs.DismissDialogClickListener as FeedbackDismissListener
import app.feedback.IssueSelectedListener
import app.feedback.IssuesSpinnerAdapter
import app.feedback.SendMailClickListener
import kotlin.jvm.internal.Ref
import app.dashboard.ui3.DashboardDismissListener
import app.dashboard.ui3.LoginOrResetTestListener
import java.util.Random

/**
 * Keeps the activity for navigation, dialogs and bindings, and the DashboardViewModel whose router
 * gets the analytics events. The consume-purchase and WhatsApp branches use activity.viewModel
 * instead.
 */
class SideMenuItemClickHandler(
    private val activity: DashboardActivity,
    private val viewModel: DashboardViewModel
) : (OneTimeValue<ItemModel>?) -> Unit {
    override fun invoke(event: OneTimeValue<ItemModel>?) {
        // When the event is null or getContentIfUnhandled yields null, the whole block is skipped,
        // including closing the drawer.
        event?.getContentIfUnhandled()?.let {
            when (it.action) {
                // Branches that open a screen start it first and log second. The extras named
                // source or action carry origin strings such as side_menu to the started activity.
                Action.GIFTS -> {
                    activity.startActivity(Intent(activity, ListOfGiftsActivity::class.java))
                    viewModel.router.handleEvent(AnalyticsModel("click_my_gift"))
                }
                // Unlike most branches, FAQ logs through AnalyticsLogger with a source parameter,
                // but it still goes to the same viewModel.router.
                Action.FAQ -> {
                    activity.startActivity(Intent(activity, FaqActivity::class.java))
                    val params = mutableMapOf("source" to "side_menu")
                    AnalyticsLogger.logEvent(
                        key = "click_faq",
                        params = params,
                        router2 = viewModel.router
                    )
                }
                Action.NOTIFICATION -> {
                    activity.startActivity(
                        Intent(
                            activity,
                            LocalNotificationActivity::class.java
                        )
                    )
                    viewModel.router.handleEvent(AnalyticsModel("click_notification"))
                }
                // Split on the item's name resource. The header item (R.string.ads) logs
                // click_side_menu_remove_ad and tags the launch click_side_menu_header. Any other
                // REMOVE_ADS item opens the same screen tagged click_side_menu_list and logs
                // nothing.
                Action.REMOVE_ADS -> when (it.name) {
                    R.string.ads -> {
                        val params = mutableMapOf("action" to "side_menu_header")
                        viewModel.router.handleEvent(AnalyticsModel(params, "click_side_menu_remove_ad"))

                        activity.startActivity(
                            Intent(
                                activity,
                                SubscriptionActivity::class.java
                            ).apply {
                                putExtra(
                                    "action",
                                    "click_side_menu_header"
                                )
                            })

                    }
                    else -> {
                        activity.startActivity(
                            Intent(activity, SubscriptionActivity::class.java).apply {
                                putExtra(
                                    "action",
                                    "click_side_menu_list"
                                )
                            }
                        )
                    }
                }
                Action.SETTINGS -> {
                    activity.startActivity(Intent(activity, SettingsActivity::class.java))
                    viewModel.router.handleEvent(AnalyticsModel("click_settings"))
                }
                Action.CERTIFICATE -> {
                    activity.startActivity(Intent(activity, CertificateActivity::class.java))
                    viewModel.router.handleEvent(AnalyticsModel("click_certificate"))
                }
                Action.ABOUT_US -> {
                    activity.startActivity(Intent(activity, AboutUsActivity::class.java))
                    viewModel.router.handleEvent(AnalyticsModel("click_about_us"))
                }
                Action.FEEDBACK -> {
                    // The feedback dialog is rebuilt on every tap. Attachments left from a
                    // previous report are cleared, and a new binding replaces manager.binding,
                    // which the listeners below are given through manager.
                    val manager = activity.feedbackManager
                    manager.attachments.clear()
                    val managerActivity = manager.activity
                    // Inflated with no parent and without attaching, so the root can be handed to
                    // the dialog builder as its view.
                    manager.binding = DataBindingUtil.inflate(
                        LayoutInflater.from(managerActivity),
                        2131559362,
                        null,
                        false
                    )
                    val builder: AlertDialog.Builder = AlertDialog.Builder(managerActivity).apply {
                        setView(manager.binding.root)
                    }
                    val dialog = builder.create()
                    // Each entry pairs a short code with a display label. The code becomes the
                    // prefix of the report id, and index 0 is both the default spinner selection
                    // and the default id.
                    val issues = arrayListOf(
                        IssuesListModel("QTM", managerActivity.getString(2132019039)),
                        IssuesListModel("QTRM", managerActivity.getString(2132019040)),
                        IssuesListModel("HTM", managerActivity.getString(2132018265)),
                        IssuesListModel("HAM", managerActivity.getString(2132018235)),
                        IssuesListModel("DON", managerActivity.getString(2132017764)),
                        IssuesListModel("QAM", managerActivity.getString(2132019030)),
                        IssuesListModel("ARI", managerActivity.getString(2132017331)),
                        IssuesListModel("PTI", managerActivity.getString(2132019018)),
                        IssuesListModel("QDI", managerActivity.getString(2132019035)),
                        IssuesListModel("IGA", managerActivity.getString(2132018283)),
                        IssuesListModel("OTH", managerActivity.getString(2132018884))
                    )
                    // Attachments appear in a horizontal list backed by
                    // manager.attachmentsAdapter, the same adapter instance on every rebuild.
                    manager.binding.listView.layoutManager =
                        LinearLayoutManager(managerActivity, LinearLayoutManager.HORIZONTAL, false)
                    manager.binding.listView.adapter = manager.attachmentsAdapter
                    // Appended to the selected issue code to identify the report
                    val ticketNumber = Random().nextInt(9999999)
                    manager.binding.container.setOnClickListener(AddAttachmentClickListener(manager))
                    val issuesAdapter = IssuesSpinnerAdapter(managerActivity, issues)
                    manager.binding.spinner.adapter = issuesAdapter
                    manager.binding.spinner.setSelection(0)
                    // A shared mutable slot: IssueSelectedListener gets it along with the issues
                    // and the ticket number, and SendMailClickListener reads the same holder. The
                    // id that is sent therefore reflects the slot's value when submit is tapped.
                    val issueId = Ref.ObjectRef<String>()
                    // For example, the first issue with ticket 4821 gives QTM-4821.
                    issueId.element = "${issues[0].id}-$ticketNumber"
                    manager.binding.iconView.setOnClickListener(FeedbackDismissListener(dialog))
                    manager.binding.spinner.onItemSelectedListener =
                        IssueSelectedListener(issueId, issues, ticketNumber)
                    manager.binding.submitButton.setOnClickListener(SendMailClickListener(manager, issueId, dialog))
                    dialog.show()
                    viewModel.router.handleEvent(AnalyticsModel("click_feedback"))
                }
                Action.SHARE -> {
                    Utilities.shareText(activity, "http://share.example/app")
                    viewModel.router.handleEvent(AnalyticsModel("share_app"))
                }
                // Uses FakeReviewManager from the Play review testing package. The review flow is
                // launched only if the request task succeeds, and its result is passed on as the
                // review info.
                Action.RATE_US -> FakeReviewManager(activity).let { manager ->
                    val request = manager.requestReviewFlow()
                    request.addOnCompleteListener { task -> if (task.isSuccessful) manager.launchReviewFlow(activity, task.result) }
                }
                Action.FACEBOOK -> {
                    // ActivityHolder carries the inflated binding, and each social listener below
                    // receives it as this.
                    ActivityHolder(activity).apply {
                        binding = DataBindingUtil.inflate(
                            LayoutInflater.from(activity),
                            R.layout.social_network_dialog,
                            null,
                            false
                        )
                        val builder: AlertDialog.Builder = AlertDialog.Builder(activity).apply {
                            setView(binding.root)
                        }

                        // Listeners are attached inside also, so each gets the created dialog. The
                        // icon dismisses the dialog; dayName, dayNumber, monthName and yearNumber
                        // get the Facebook-or-ads, Instagram, Twitter and YouTube listeners.
                        val dialog = builder.create().also {
                            binding.icon.setOnClickListener(DismissDialogClickListener(it))
                            binding.dayName.setOnClickListener(
                                FacebookOrAdsClickListener(
                                    this,
                                    it,
                                    0
                                )
                            )
                            binding.dayNumber.setOnClickListener(
                                InstagramClickListener(
                                    this,
                                    it
                                )
                            )
                            binding.monthName.setOnClickListener(
                                TwitterClickListener(
                                    this,
                                    it
                                )
                            )
                            binding.yearNumber.setOnClickListener(YoutubeClickListener(this, it))
                        }
                        dialog.show()
                        viewModel.router.handleEvent(AnalyticsModel("click_follow_us"))

                    }
                }
                Action.NAVIGATE_TO_LOGIN -> {
                    activity.startActivity(Intent(activity, AuthenticationActivity::class.java).apply {
                        putExtra("source", "side_menu")
                    })
                }
                // Opens the Play Store subscriptions page through openUrlInCustomTab, imported as
                // openUrl, and logs nothing.
                Action.NAV_PLAYSTORE_SUBSCRIPTION -> openUrl(
                    activity,
                    "https://play.google.com/store/account/subscriptions"
                )
                Action.CONSUME_LIFTIME_PURCHASE -> activity.viewModel.consumeLifetimePurchase()
                Action.WHATS_APP -> {
                    // Logged-in users go straight to WhatsApp support, and click_customer_support
                    // is logged. Anyone else gets a login prompt whose OK button runs
                    // LoginOrResetTestListener and whose No button runs DashboardDismissListener.
                    if (activity.viewModel.userRepository.isUserLoggedIn()) {
                        activity.viewModel.onWhatsAppClicked()
                        AnalyticsLogger.logEvent(
                            key = "click_customer_support",
                            params = mutableMapOf("source" to "side_menu"),
                            router2 = viewModel.router
                        )
                    } else {
                        (AlertDialog.Builder(activity)
                            .setMessage(activity.getString(R.string.login_whatsapp))
                            .setPositiveButton(
                                activity.getString(R.string.ok),
                                LoginOrResetTestListener(activity, 0)
                            )
                            .setNegativeButton(
                                activity.getString(R.string.no),
                                DashboardDismissListener()
                            ).create()).show()

                    }
                }
                else -> {
                    //nothing
                }
            }


            // Runs after every event whose content was taken, including actions that fall to the
            // else branch. The start-edge drawer therefore closes even when nothing was opened,
            // while any started screen or dialog is still appearing.
            activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }
}
