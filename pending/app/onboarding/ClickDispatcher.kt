package app.onboarding

import android.content.Intent
import android.view.View
import app.data.AnalyticsModel
import com.google.android.exoplayer2.ui.PlayerControlView
import com.quatalin.freeTrial.FreeTrialActivity
import com.quatalin.onboarding.OnBoardingActivity
import com.quatalin.subject.SubjectListFragment

/**
 * One listener serves several screens: kind picks the branch, and target must be the matching type
 * (0 LocationFragment, 1 SubjectListFragment, otherwise PlayerControlView.f_2) or the cast throws.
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
                    (fragment.activity as OnBoardingActivity).completeOnBoarding()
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
            else -> {
                // Opens the settings sub-list of the clicked row, or closes the settings window
                val holder = target as PlayerControlView.f_2
                val controlView = holder.`this$0`
                val position = holder.e()
                val anchor = controlView.T
                if (position == 0) {
                    controlView.e(controlView.q, anchor!!)
                } else if (position == 1) {
                    controlView.e(controlView.C, anchor!!)
                } else {
                    controlView.E.dismiss()
                }
            }
        }
    }
}
