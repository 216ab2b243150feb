package app.onboarding

import android.content.Intent
import android.view.View
import app.data.AnalyticsModel
import com.quatalin.freeTrial.FreeTrialActivity
import com.quatalin.onboarding.OnBoardingActivity
import com.quatalin.subject.SubjectListFragment

/**
 * One listener serves several screens: kind picks the branch, and target must be the matching type
 * (0 LocationFragment, 1 SubjectListFragment) or the cast throws.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as LocationFragment
                fragment.viewModel.handleEvent(AnalyticsModel("skip_location"))
                // A detached fragment has no activity to start from or finish, so the skip does
                // nothing then.
                if (fragment.activity != null) {
                    (fragment.activity as OnBoardingActivity).getLocationFromIp()
                    val intent = Intent(fragment.activity, FreeTrialActivity::class.java)
                    intent.putExtra("source", "onboarding")
                    intent.putExtra("isComingFromSplash", true)
                    fragment.startActivity(intent)
                    // Finishing after the start keeps Back from returning to onboarding.
                    fragment.activity?.finish()
                }
            }
            1 -> {
                // Clears the search and restores the full list
                val fragment = target as SubjectListFragment
                fragment.searchEditText.setText("")
                fragment.filteredSubjects?.clear()
                // Clearing first makes the list hold allSubjects exactly once.
                fragment.subjects.clear()
                fragment.subjects.addAll(fragment.allSubjects)
                // Notify only after the list is rebuilt, so the adapter redraws the full set.
                fragment.adapter.notifyDataSetChanged()
            }
            // Other kinds were ExoPlayer's PlayerControlView settings-row click (library internals merged
            // into this class); nothing in the app creates them.
            else -> {}
        }
    }
}
