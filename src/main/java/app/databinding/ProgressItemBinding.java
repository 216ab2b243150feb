/*
 * Declares the binding for a progress row with an icon, a progress bar, and title, subtitle and
 * details text views, all stored as final fields. It tracks no observable objects and defines no
 * variables. ProgressItemStateBinding extends it.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView detailsText;

    /**
     * The title view comes first in the parameter list, ahead of the icon, so callers must pass
     * the views in this exact order.
     */
    public ProgressItemBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, AppCompatImageView iconView, ProgressBar progressBar, TextView subtitleText, TextView detailsText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.detailsText = detailsText;
    }
}
