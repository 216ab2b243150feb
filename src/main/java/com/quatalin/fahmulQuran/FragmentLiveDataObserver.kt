package com.quatalin.fahmulQuran

import androidx.lifecycle.Observer
import com.quatalin.core.models.FahmulQuranTestObject

/**
 * The Fahm-ul-Quran test fragment's observer of the view model's questions; kind 3 shows the
 * current question (or the result) of the received test.
 */
class FragmentLiveDataObserver(
    private val fragment: FahmulQuranTestFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> (value as? List<*>)?.filterIsInstance<FahmulQuranTestObject>()?.let { fragment.showQuestion(it) }
        }
    }
}
