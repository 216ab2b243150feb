/*
 * Holds direct references to the four views of an action row (icon, label, button and message) so
 * calling code can drive them by hand. It declares no bound variables, and the 0 passed to the
 * base constructor means the binding watches no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

@SuppressWarnings("unused")
public abstract class ActionRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView label;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CustomTextView messageView;

    public ActionRowBinding(DataBindingComponent _bindingComponent, View _root,
        ImageView icon, AppCompatTextView label, Button actionButton, CustomTextView messageView) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
        this.actionButton = actionButton;
        this.messageView = messageView;
    }
}
