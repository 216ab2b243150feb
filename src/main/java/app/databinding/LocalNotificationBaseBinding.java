/*
 * Abstract binding for a notification card: it keeps six views (a button, the card, three texts
 * and an icon) as final fields. It declares setModel for subclasses that push a
 * LocalNotificationModel into those views. No observable fields are watched, since the local field
 * count is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.localNotification.LocalNotificationModel;

public abstract class LocalNotificationBaseBinding extends ViewDataBinding {
    public final CustomButton actionButton;
    public final CardView cardView;
    public final CustomTextView titleText;
    public final CustomTextView messageText;
    public final CustomTextView timeText;
    public final ImageView iconImage;
    /**
     * Not assigned in this class; it stays null until set from outside it.
     */
    public LocalNotificationModel mModel;

    /**
     * Arguments are stored in the order given, with no checks.
     */
    public LocalNotificationBaseBinding(DataBindingComponent _bindingComponent, View _root, CustomButton actionButton, CardView cardView, CustomTextView titleText, CustomTextView messageText, CustomTextView timeText, ImageView iconImage) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.iconImage = iconImage;
    }

    public abstract void setModel(LocalNotificationModel Model);
}
