/*
 * Abstract binding for a share-audio list item: a ConstraintLayout root with a title, two images,
 * a check box and two text lines. A concrete subclass receives the ShareAudioItemModel and a label
 * string through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ShareAudioItemModel;

public abstract class ShareAudioItemBinding extends ViewDataBinding {
    public String label;
    public ShareAudioItemModel item;
    public final ConstraintLayout root;
    public final CustomTextView titleText;
    public final ImageView icon;
    public final ImageView actionIcon;
    public final CheckBox checkBox;
    public final CustomTextView primaryText;
    public final CustomTextView secondaryText;

    public abstract void setItem(ShareAudioItemModel shareAudioItemModel);

    public abstract void setLabel(String str);

    public ShareAudioItemBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, CustomTextView titleView, ImageView iconView, ImageView actionIconView, CheckBox checkBox, CustomTextView primaryView, CustomTextView secondaryView) {
        // One local field is reserved, enough for a single observable in the item's expressions.
        super(bindingComponent, view, 1);
        this.root = constraintLayout;
        this.titleText = titleView;
        this.icon = iconView;
        this.actionIcon = actionIconView;
        this.checkBox = checkBox;
        this.primaryText = primaryView;
        this.secondaryText = secondaryView;
    }
}
