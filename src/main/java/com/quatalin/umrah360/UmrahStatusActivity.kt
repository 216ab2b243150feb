/*
 * Shows the Compose status screen, seeds UmrahViewModel from intent extras, asks it for the video
 * URL and then reacts to its events. Closing or pressing back opens DashboardActivity first when
 * this activity is the task root. Opening the streak claim passes all of this activity's extras on
 * to StreakClaimActivity.
 */
package com.quatalin.umrah360

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quatalin.BaseActivity
import com.quatalin.authentication.Islam360BaseUi
import com.quatalin.common.showToast
import com.quatalin.dashboard.DashboardActivity
import kotlinx.coroutines.flow.update
import uievents.CloseEvent
import uievents.ErrorEvent
import uievents.OpenStreakClaim
import org.koin.androidx.viewmodel.ext.android.viewModel

class UmrahStatusActivity : BaseActivity() {

    private val viewModel: UmrahViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Islam360BaseUi(themeHelper, content = {
                StatusScreen(viewModel)
            })
        }

        // A missing streakPoints extra becomes 0.
        val streakPoints = intent.getIntExtra("streakPoints", 0)
        viewModel.setStreakPoints(streakPoints)
        val streakEndDate = intent.getLongExtra("endDate", 0)
        // getLongExtra also returns 0 when the key is absent, so the hasExtra check keeps that
        // default out of streakState and leaves its existing endDate alone.
        if (intent.hasExtra("endDate")) {
            viewModel.streakState.update {
                it.copy(endDate = streakEndDate)
            }
        }
        viewModel.fetchVideoUrl()

        viewModel.events.observe(this) { event ->
            when (val content = event.content) {
                CloseEvent -> {
                    // With nothing beneath this activity in its task, finishing alone would leave
                    // the app, so the dashboard is started first.
                    if (isTaskRoot) {
                        startActivity(Intent(this, DashboardActivity::class.java))
                    }
                    finish()
                }

                is ErrorEvent -> {
                    showToast(content.message)
                }

                OpenStreakClaim -> {
                    // When the intent carries no extras, the claim screen is not opened at all.
                    intent.extras?.let { bundle ->
                        startActivity(Intent(this, StreakClaimActivity::class.java).also {
                            it.putExtras(bundle)
                        })
                    }
                }

                else -> {}
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Mirrors the close event, so both exits end on the dashboard when this is the only
        // activity in the task.
        if (isTaskRoot) {
            startActivity(Intent(this, DashboardActivity::class.java))
        }
        finish()
    }
}
