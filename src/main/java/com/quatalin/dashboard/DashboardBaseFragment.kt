/*
 * Base fragment whose subclasses share one DashboardViewModel, obtained through Koin's
 * sharedViewModel so it is scoped to the hosting activity rather than each fragment.
 */
package com.quatalin.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

open class DashboardBaseFragment : Fragment() {
    val dashboardViewModel: DashboardViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
