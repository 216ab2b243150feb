/*
 * Shows an onboarding page built from a data-bound layout, with click listeners on its two
 * buttons. Android calls onCreateView before onViewCreated and onActivityCreated, so the binding
 * stored there is ready when the listeners are attached. onViewCreated passes the host activity to
 * a FragmentHelper and checks again, when the callback finishes, that the fragment still has a
 * host.
 */
package com.quatalin.onboarding.pages

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import bindings.FragmentPageQiblaBinding
import com.quatalin.R
import com.quatalin.common.FragmentHelper
import com.quatalin.common.QiblaClickListener
import com.quatalin.onboarding.OnBoardingActivity
import on.AnalyticsTracker
import org.koin.android.ext.android.inject
import so.QiblaBackClickListener

class PageQiblaFragment : Fragment() {
    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPageQiblaBinding
    /**
     * Koin's inject is lazy, so the tracker is resolved on first read.
     */
    private val lazyNavigator by inject<AnalyticsTracker>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.primaryButton.setOnClickListener(QiblaClickListener(this, 1))
        if (activity != null) {
            binding.secondaryButton.setOnClickListener(QiblaBackClickListener(this))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_qibla, container, false)
        return binding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val displayWidth = ((activity?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (activity != null) {
            activity?.let {
                FragmentHelper(it).show(
                    object : FragmentHelper.Callback {
                        override fun onFinished() {
                            // The callback can run after the fragment has been detached, when
                            // activity is null.
                            if (this@PageQiblaFragment.activity != null) {
                                // Fails if the host is not the onboarding activity
                                (this@PageQiblaFragment.activity as OnBoardingActivity?)!!
                            }
                        }
                    }
                )
            }
        }
    }

    companion object {
        const val DEFAULT_PAGE_POSITION = 0
    }
}
