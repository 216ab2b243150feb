/*
 * Hosts the Compose registration form backed by UmrahViewModel and turns the view model's one-off
 * events into UI actions. A save event hides the soft keyboard and a close event logs a cancel and
 * finishes. An error event shows its message as a toast. A successful join shows a non-cancelable
 * dialog bound to the same view model, and either of its buttons ends the activity.
 */
package com.quatalin.umrah360

import uievents.CloseEvent
import uievents.ErrorEvent
import uievents.JoinSuccess
import uievents.SaveButtonListener
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.activity.compose.setContent
import androidx.databinding.DataBindingUtil
import com.quatalin.BaseActivity
import com.quatalin.R
import com.quatalin.authentication.Islam360BaseUi
import com.quatalin.common.showToast
import databinding.DialogJoinUmrahBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.data.AnalyticsModel as AnalyticsEvent
import app.analytics2.ContentRouter as AnalyticsManager

class UmrahRegistrationActivity : BaseActivity() {

    private val viewModel: UmrahViewModel by viewModel()
    private val eventBus: AnalyticsManager by inject()

    /**
     * Sends a join_umrah analytics event with action cancel; the close event and back press both
     * call it, so leaving without joining is recorded either way.
     */
    fun trackJoinUmrahCancel() {
        eventBus.handleEvent(
            AnalyticsEvent(
                "join_umrah", mutableMapOf(
                    "action" to "cancel"
                )
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Islam360BaseUi(themeHelper, content = {
                RegistrationForm(viewModel = viewModel)
            })
        }
        // Observed with the activity as lifecycle owner, so events arrive only while it is started
        // and the observer goes away on destroy.
        viewModel.events.observe(this) { event ->
            when (val content = event.content) {
                SaveButtonListener -> {
                    // When no view has focus there is no window token to pass, so the keyboard
                    // step is skipped.
                    currentFocus?.let {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        // A flags value of 0 puts no condition on the hide, so the keyboard closes
                        // however it was opened.
                        imm.hideSoftInputFromWindow(it.windowToken, DEFAULT_ARG)
                    }
                }

                CloseEvent -> {
                    trackJoinUmrahCancel()
                    finish()
                }

                is ErrorEvent -> {
                    showToast(content.message)
                }

                JoinSuccess -> {
                    val dialog = Dialog(this)
                    // Inflated with no parent and not attached, so the root can be handed to the
                    // dialog as its content below.
                    val binding =
                        DataBindingUtil.inflate<DialogJoinUmrahBinding>(
                            dialog.layoutInflater,
                            R.layout.dialog_join_umrah,
                            null,
                            false
                        )
                    binding.viewModel = viewModel
                    dialog.setContentView(binding.root)
                    // The transparent window background removes the default dialog frame, leaving
                    // only the layout's own drawing visible.
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Back presses and outside taps cannot dismiss it, so only the two buttons
                    // below close it.
                    dialog.setCancelable(false)
                    dialog.show()
                    binding.confirmButton.setOnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                    binding.cancelButton.setOnClickListener {
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The default back handling runs first and then the cancel is tracked.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        trackJoinUmrahCancel()
    }

    companion object {
        private const val DEFAULT_ARG = 0
    }
}
