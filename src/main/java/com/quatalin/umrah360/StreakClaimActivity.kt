/*
 * Hosts the streak claim screen in Compose and turns the view model's action events into native
 * UI: a redeem bottom sheet and a success dialog. On creation it renders StreakClaimScreen and
 * seeds the view model with the streak points passed in the intent. It then starts loading total
 * streaks and consumable products and observes actionEvent for as long as the activity lives. The
 * sheet kept in redeemSheet is the only state shared between the event branches.
 */
package com.quatalin.umrah360

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.databinding.DataBindingUtil
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.authentication.Islam360BaseUi
import databinding.DialogStreakClaimBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import uievents.CloseEvent as CloseScreen
import ui.DialogClickListener
import ui.DismissRedeemSheet
import ui.RedeemSuccess
import ui.ShowRedeemSheet

class StreakClaimActivity : BaseActivity() {

    private val viewModel: UmrahViewModel by viewModel()
    /**
     * Holds the last sheet shown and stays null until the first ShowRedeemSheet, so a dismissal
     * before that does nothing.
     */
    private var redeemSheet: RedeemStreakBottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Islam360BaseUi(themeHelper, false) {
                StreakClaimScreen(
                    viewModel = viewModel
                )
            }
        }

        // Bundle.getInt already returns 0 for a missing key, so DEFAULT_VALUE is used only when
        // the intent carries no extras at all.
        viewModel.setStreakPoints(
            intent.extras?.getInt(
                "streakPoints"
            ) ?: DEFAULT_VALUE
        )

        viewModel.getTotalStreaks()

        viewModel.getConsumableProducts()

        viewModel.actionEvent.observe(this) {
            when (it.getContentIfUnhandled()) {
                ShowRedeemSheet -> {
                    val sheet = RedeemStreakBottomSheet()
                    redeemSheet = sheet
                    sheet.show(supportFragmentManager, RedeemStreakBottomSheet::class.simpleName)
                }
                RedeemSuccess -> {
                    // Closes the sheet before the confirmation dialog appears over the screen.
                    redeemSheet?.dismiss()
                    // Non-cancelable confirmation dialog with a transparent window background
                    val dialog = Dialog(this)
                    val dialogBinding: DialogStreakClaimBinding = DataBindingUtil.inflate(
                        dialog.layoutInflater,
                        R.layout.dialog_streak_claim,
                        null,
                        false
                    )
                    dialog.setContentView(dialogBinding.root)
                    dialog.setCancelable(false)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(0))
                    dialog.show()
                    dialogBinding.actionButton.setOnClickListener(DialogClickListener(dialog, 3))
                }
                DismissRedeemSheet -> { redeemSheet?.dismiss() }
                CloseScreen -> { finish() }
                else -> {}
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
