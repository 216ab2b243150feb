package app.dashboard.ui3;

import com.hbb20.CountryCodePicker;

import app.databinding.LoginBinding;

/**
 * Shows the picked country's calling code (with its plus) beside the phone field of the
 * dashboard's phone dialog, as the dialog's prefill does.
 */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final LoginBinding binding;

    public CountryChangeListener(LoginBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onCountrySelected() {
        binding.titleText.setText(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
    }
}
