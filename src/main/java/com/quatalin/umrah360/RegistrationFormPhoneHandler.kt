/*
 * Stores each entered number in phoneNumber and sets phoneTouched to true on every call.
 */
package com.quatalin.umrah360

class RegistrationFormPhoneHandler(
    private val viewModel: UmrahViewModel
) : (String) -> Unit {

    override fun invoke(number: String) {
        viewModel.phoneNumber.value = number
        viewModel.phoneTouched.value = true
    }
}
