package ui

import android.app.Dialog
import android.view.View
import com.quatalin.umrah360.RedeemStreakBottomSheet
import com.quatalin.umrah360.Routes
import com.quatalin.umrah360.StreakClaimScreenClaimAction
import com.quatalin.umrah360.UmrahViewModel
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

/** The streak-claim and tutorial screens' actions, as UmrahViewModel posts them. */
class OpenScreen(val destination: Routes)

object ShowRedeemSheet

object DismissRedeemSheet

object RedeemSuccess

/** The redeem sheet's button (kind 4): claims the selected product through the hosting screen's view model. */
class SheetClickListener(private val sheet: RedeemStreakBottomSheet, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        StreakClaimScreenClaimAction(sheet.getActivityViewModel<UmrahViewModel>())()
    }
}

/** The claim confirmation's button (kind 3): closes the dialog. */
class DialogClickListener(private val dialog: Dialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = dialog.dismiss()
}
