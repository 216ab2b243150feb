/*
 * Runs an onboarding location screen: onCreateView inflates the layout into binding,
 * onActivityCreated then attaches click listeners, and onViewCreated checks whether GPS is on.
 * Tapping the title goes through ClickDispatcher kind 0, which logs a skip event, requests
 * location from IP, opens FreeTrialActivity and finishes the host activity.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.quatalin.R
import app.analytics2.ContentRouter
import app.data.applyInsets
import app.databinding.AbstractCardBinding
import app.location.LocationSettingsFailureListener
import app.notes.ui.LocationOrPlayerClickListener
import com.quatalin.common.LocationChecker
import com.quatalin.onboarding.OnBoardingActivity
import org.koin.android.ext.android.inject

class LocationFragment : Fragment() {
    /**
     * Set in onCreateView, and bindUI reads it later in onActivityCreated, so using it before the
     * view exists throws.
     */
    lateinit var binding: AbstractCardBinding
    /**
     * Resolved lazily through Koin; ClickDispatcher calls handleEvent on it when the title is
     * tapped.
     */
    val viewModel by inject<ContentRouter>()

    //region USER DEFINED FUNCTIONS
    private fun bindUI() {
        // Kind 0 makes ClickDispatcher cast its target to LocationFragment, so this pairing of
        // this and 0 must stay together.
        binding.titleText.setOnClickListener(ClickDispatcher(this, 0))
        if (activity != null)
            binding.cardView.setOnClickListener(LocationOrPlayerClickListener(this, 1))
    }

    //endregion

    //region OVERRIDED FUNCTIONS

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        bindUI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wm: WindowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val width = display.width
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_page_qibla, container, false)

        binding.frame.applyInsets()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            activity?.let {
                val locationChecker = LocationChecker(it)
                val callback = object {
                    fun onLocationReady() {
                        if (activity != null) {
                            (activity as OnBoardingActivity?)!!
                        }
                    }
                }
                // With the gps provider on, the callback runs at once; otherwise the settings
                // check runs, success leads to the same callback, and failure goes to
                // LocationSettingsFailureListener with the checker.
                if (locationChecker.locationManager.isProviderEnabled("gps")) {
                    callback.onLocationReady()
                } else {
                    // GPS is off: ask the user to turn on location
                    val task = locationChecker.settingsClient.checkLocationSettings(locationChecker.settingsRequest)
                    task.addOnSuccessListener(it) { callback.onLocationReady() }
                        .addOnFailureListener(it, LocationSettingsFailureListener(locationChecker))
                }
            }
        }
    }

    //endregion


}
