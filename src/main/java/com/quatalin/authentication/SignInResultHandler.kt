/*
 * Acts on a Google sign-in result: success hands the account's ID token to the view model's Google
 * login, an error shows a failure snackbar unless its ApiException status is 12501, and loading
 * does nothing.
 */
package com.quatalin.authentication

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.quatalin.common.showSnackbar
import com.quatalin.core.common.Result2

class SignInResultHandler(
    private val activity: AuthenticationActivity,
) : (Result2<*>) -> Unit {

    override fun invoke(result: Result2<*>) {
        when (result) {
            is Result2.Loading -> {

            }
            is Result2.Success<*> -> {
                val account = result.data as GoogleSignInAccount
                val idToken = account.idToken
                // A null ID token stops here, with no login and no message.
                idToken?.let {
                    activity.viewModel.loginWithGoogle(it)
                }
            }
            is Result2.Error -> {
                if ((result.exception as? ApiException)?.statusCode == 12501.toInt()) {
                    // User canceled sign-in, handle accordingly

                } else {
                    val rootView = activity.binding.root
                    rootView.showSnackbar("Google SigIn Failed!")
                }
            }
        }
    }
}
