/*
 * Shows the tutorial in Compose and reacts to the view model's action events for as long as this
 * activity lives. CloseScreen finishes the activity, and OpenScreen hands its destination to
 * ScreenLauncher with this activity as context. A null or any other result is ignored.
 */
package com.quatalin.umrah360

import android.os.Bundle
import androidx.activity.compose.setContent
import com.quatalin.BaseActivity
import com.quatalin.authentication.Islam360BaseUi
import org.koin.androidx.viewmodel.ext.android.viewModel
import uievents.CloseEvent as CloseScreen
import ui.OpenScreen

class TutorialActivity : BaseActivity() {

    private val viewModel: UmrahViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Islam360BaseUi(themeHelper) {
                TutorialScreen(
                    viewModel = viewModel
                )
            }
        }

        viewModel.actionEvent.observe(this) {
            when (val action = it.getContentIfUnhandled()) {
                CloseScreen -> finish()
                is OpenScreen -> com.quatalin.common.ScreenLauncher.launch(this, action.destination, 6)
                else -> {}
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
