package onboarding

import android.content.Context
import app.data2.QuranRepository
import com.quatalin.common.Utilities

/**
 * What the launcher's keep-on-screen condition reads: whether this is the first launch and whether
 * the onboarding screen has been reached (the flag OnBoardingActivity writes and the launcher routes on).
 */
class OnboardingState(private val settings: QuranRepository, private val context: Context) {
    fun isFirstLaunch(): Boolean = settings.isFirstLaunch()

    fun isCompleted(): Boolean = Utilities.getBooleanPreference(context, "HAS_SHOW_LOCATION_MORE")
}
