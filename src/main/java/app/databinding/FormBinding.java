/*
 * Holds the views of a form screen: a list, an icon, a text input inside its layout, a spinner and
 * a submit button. It declares no bindable variables, so callers read these fields and wire
 * behaviour themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView listView;
    public final ImageView iconView;
    public final Button submitButton;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final AppCompatSpinner spinner;

    /**
     * Each argument is stored unchanged in its matching field, so a null argument leaves that
     * field null. Passing 0 to super means this base tracks no observable fields.
     */
    public FormBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, RecyclerView listView, ImageView iconView, Button submitButton, TextInputEditText inputField, TextInputLayout inputLayout, AppCompatSpinner spinner) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.listView = listView;
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.spinner = spinner;
    }
}
