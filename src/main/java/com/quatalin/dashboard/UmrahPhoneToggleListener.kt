/*
 * Click listener for an Umrah phone opt-in checkbox. When the box is checked, it hides the
 * subtitle and registers the local user id with the picker's full number. It also logs that number
 * as an analytics result. When unchecked, it only shows the subtitle again and leaves any earlier
 * registration as it is.
 */
package com.quatalin.dashboard

import android.view.View
import app.data.AnalyticsModel
import app.databinding.LoginBinding

/**
 * Two bindings of one type: one supplies the checkbox and subtitle, the other the country picker.
 */
class UmrahPhoneToggleListener(
    private val toggleBinding: LoginBinding,
    private val phoneBinding: LoginBinding,
    private val activity: DashboardActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val isChecked = toggleBinding.checkBox.isChecked
        val text = toggleBinding.subtitleText
        if (isChecked) {
            text.visibility = View.GONE
            val number = phoneBinding.countryCodePicker.fullNumber

            with(activity) {
                viewModel.registerUmrahUser(viewModel.userRepository.getLocalUserId(), number)

                analytics.handleEvent(
                    AnalyticsModel(
                        mutableMapOf("result" to number),
                        "umrah_phone_number"
                    )
                )
            }
        } else text.visibility = View.VISIBLE
    }
}
