/*
 * Submit handler for the phone number dialog, acting only on the country picker's own validity
 * check. A valid number is saved through the view model, the dialog is dismissed, and a one-time
 * LAUNCH_WHATSAPP event is posted. An invalid number only puts an error on the input layout.
 */
package com.quatalin.dashboard

import com.quatalin.R
import android.view.View
import com.quatalin.core.common.enums.DashboardEvents
import app.data.OneTimeValue
import timber.log.Timber
import app.dashboard.ui3.PhoneNumberFragment

class PhoneNumberSubmitListener(private val holder: PhoneNumberFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.binding.let {
            if(it.countryPicker.isValidFullNumber) {
                val viewModel = holder.viewModel
                val whatsAppNumber = it.countryPicker.fullNumber
                Timber.Forest.d("whatsAppNumber :$whatsAppNumber")
                viewModel.addPhoneNumber(whatsAppNumber)
                holder.dialog?.dismiss()
                // Observers consume this wrapper through getContentIfUnhandled, as
                // SideMenuItemClickHandler does with its events.
                holder.viewModel.dashboardEvent.value =
                    (OneTimeValue(DashboardEvents.LAUNCH_WHATSAPP))
            }
            else{
                // The picker's child view count picks the message: zero children gives
                // invalid_phone_no_, and any other count gives wrong_number.
                it.inputLayout.error = holder.getString(if(it.countryPicker.childCount==0)R.string.invalid_phone_no_
                else R.string.wrong_number)

            }
        }
    }
}
