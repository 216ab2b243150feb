/*
 * Declares a binding for a source card with title, action button, icon, subtitle and footer views
 * and one String variable. SourceIconBinding implements setSource and uses the string to choose
 * the icon.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSourceBinding extends ViewDataBinding {
    public final com.quatalin.components.CustomTextView titleText;
    public final android.widget.Button actionButton;
    public final android.widget.ImageView sourceIcon;
    public final com.quatalin.components.CustomTextView subtitleText;
    public final com.quatalin.components.CustomTextView footerText;
    /**
     * SourceIconBinding compares this with the exact literal "Alriro"; any other value gets the
     * second icon.
     */
    public String mSource;

    public AbstractSourceBinding(DataBindingComponent _bindingComponent, View _root
        , com.quatalin.components.CustomTextView titleText
        , android.widget.Button actionButton
        , android.widget.ImageView sourceIcon
        , com.quatalin.components.CustomTextView subtitleText
        , com.quatalin.components.CustomTextView footerText
        ) {
        // No observable local fields are registered for this layout.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.sourceIcon = sourceIcon;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
    public abstract void setSource(java.lang.String source);
}
