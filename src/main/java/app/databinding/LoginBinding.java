/*
 * Abstract binding base for a phone login layout, holding an image, a button, a country code
 * picker, a checkbox, a phone edit text, three text views and a DashboardViewModel variable. A
 * subclass maps the inflated views and passes them in this constructor's order, which must match
 * the types cast there. One observed local field slot is reserved, which LoginFragmentBinding uses
 * for the view model's loading state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.quatalin.components.CustomTextView;
import com.quatalin.dashboard.DashboardViewModel;

public abstract class LoginBinding extends ViewDataBinding {

    public LoginBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView
            appCompatImageView, AppCompatButton appCompatButton, CountryCodePicker
                                   countryCodePicker, CheckBox checkBox, TextInputEditText textInputEditText,
                           CustomTextView customTextView, CustomTextView customTextView2,
                           CustomTextView customTextView3) {
        super(bindingComponent, view, 1);
        this.imageView = appCompatImageView;
        this.button = appCompatButton;
        this.countryCodePicker = countryCodePicker;
        this.checkBox = checkBox;
        this.phoneEditText = textInputEditText;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
        this.footerText = customTextView3;
    }

    public final AppCompatImageView imageView;

    public final AppCompatButton button;

    public final CountryCodePicker countryCodePicker;

    public final CheckBox checkBox;

    public final TextInputEditText phoneEditText;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public final CustomTextView footerText;

    /**
     * LoginFragmentBinding's setter writes this and also flags a rebind; assigning it directly
     * skips that.
     */
    public DashboardViewModel viewModel;

    public abstract void setViewModel(DashboardViewModel viewModel);
}
