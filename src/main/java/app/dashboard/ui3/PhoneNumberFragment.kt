/*
 * Bottom sheet for entering a phone number. It inflates PhoneInputBinding, links the country
 * picker to the phone field, and hands taps on labelView to PhoneNumberSubmitListener with this
 * fragment. It also clears the input error on each edit.
 */
package app.dashboard.ui3

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PhoneInputBinding
import com.quatalin.common.ThemedBottomSheetFragment
import com.quatalin.dashboard.DashboardViewModel
import com.quatalin.dashboard.PhoneNumberSubmitListener
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PhoneNumberFragment : ThemedBottomSheetFragment() {
    /**
     * Set in onCreateView; onViewCreated relies on it being assigned there first.
     */
    lateinit var binding: PhoneInputBinding
    val viewModel: DashboardViewModel by activityViewModel()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhoneInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        binding.countryPicker.registerCarrierNumberEditText(binding.phoneInput)
        binding.labelView.setOnClickListener(PhoneNumberSubmitListener(this))
        binding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit removes a previously shown error, so the message disappears as soon as the
            // user changes the number.
            override fun afterTextChanged(s: Editable?) {
                binding.inputLayout.error = null;
            }

        })
    }
}
