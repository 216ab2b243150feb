/*
 * Holds the views of a phone number entry form: a country code picker, the text field, its label
 * and its input layout. The static inflate builds the concrete binding through DataBindingUtil,
 * and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quatalin.R;

public abstract class PhoneInputBinding extends ViewDataBinding {
    public final CountryCodePicker countryPicker;
    public final TextInputEditText phoneInput;
    public final AppCompatTextView labelView;
    public final TextInputLayout inputLayout;

    public PhoneInputBinding(DataBindingComponent bindingComponent, View root, CountryCodePicker countryPicker, TextInputEditText phoneInput, AppCompatTextView labelView, TextInputLayout inputLayout) {
        // Zero local field slots, so this binding observes no fields.
        super(bindingComponent, root, 0);
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.labelView = labelView;
        this.inputLayout = inputLayout;
    }

    /** Inflates fragment_whatsapp_number (the generated bindings' static form). */
    public static PhoneInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_number, root, attachToRoot);
    }
}
