/*
 * Abstract holder for an alriro item layout: it keeps seven views handed in by a subclass, plus
 * the view model slot that the subclass's setViewModel is declared to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.AlriroViewModel;

/**
 * Holds the views of a alriro item. It passes 4 as the local field count, unlike the 0 of sibling
 * bases, so subclasses handle localFieldId 0 to 3 in t().
 */
public abstract class AlriroItemBaseBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final CardView cardView;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final CustomTextView descriptionText;
    public final View badgeView;
    /**
     * Not assigned anywhere in this class; it stays null until set from outside it.
     */
    public AlriroViewModel mViewModel;

    /**
     * Views are stored as given, with no null checks, and are final, so they cannot be swapped
     * after construction.
     */
    public AlriroItemBaseBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, CardView cardView, View dividerView, LinearLayout contentLayout, CustomTextView descriptionText, View badgeView) {
        super(_bindingComponent, _root, 4);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.badgeView = badgeView;
    }

    public abstract void setViewModel(AlriroViewModel ViewModel);
}
