/*
 * When run, shows the application rating sheet in the host activity's support fragment manager.
 * requireActivity throws if the fragment is detached, and the cast needs an AppCompatActivity.
 */
package app.alriro.callbacks

import androidx.appcompat.app.AppCompatActivity
import com.quatalin.alriro.AlriroListFragment
import com.quatalin.policies.rating.ApplicationRatingFragment

class RatingPromptRunnable(private val fragment: AlriroListFragment) : Runnable {
    override fun run() {
        val policyTrigger = fragment.viewModel.policyTrigger
        val activity = fragment.requireActivity() as AppCompatActivity
        ApplicationRatingFragment().show(activity.supportFragmentManager, "")
    }
}
