/*
 * Abstract binding for a row with an icon, play and stop images and a title, bound to an adhan
 * notification model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.model.NamazNotificationAdhanModel;

public abstract class NamazAdhanBinding extends ViewDataBinding {
    /**
     * Unlike the view fields this is not final, so the bound model can change after construction
     * through the abstract setter.
     */
    public NamazNotificationAdhanModel adhanModel;
    public final ImageView icon;
    public final ImageView playIcon;
    public final ImageView stopIcon;
    public final CustomTextView titleText;

    public abstract void setAdhanModel(NamazNotificationAdhanModel namazNotificationAdhanModel);

    public NamazAdhanBinding(DataBindingComponent bindingComponent, View root, ImageView playIcon, ImageView stopIcon, ImageView icon, CustomTextView titleText) {
        // Zero local fields are registered for observation at this level.
        super(bindingComponent, root, 0);
        this.playIcon = playIcon;
        this.stopIcon = stopIcon;
        this.icon = icon;
        this.titleText = titleText;
    }
}
