/*
 * Abstract binding with a title and subtitle TextView and a QuranDetailViewModel slot, reserving
 * one observed local field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.QuranDetailViewModel;

public abstract class QuranDetailBinding2 extends ViewDataBinding {
    public QuranDetailViewModel viewModel;
    public final TextView titleText;
    public final TextView subtitleText;
    /** The root-word dialog's two actions under the names its caller uses (go on / cancel). */
    public final TextView actionButton;
    public final TextView cancelButton;

    public QuranDetailBinding2(DataBindingComponent bindingComponent, View view, TextView titleView, TextView subtitleView) {
        super(bindingComponent, view, 1);
        this.titleText = titleView;
        this.subtitleText = subtitleView;
        // actionButton and cancelButton are the same views as titleText and subtitleText, so a
        // change made through either name affects one view.
        this.actionButton = titleView;
        this.cancelButton = subtitleView;
    }

    public abstract void setViewModel(QuranDetailViewModel quranDetailViewModel);
}
