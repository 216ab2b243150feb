/*
 * Declares the binding for a Quran card: a card view, a frame container with an icon and a text
 * view, and left and right linear layouts. It also holds a bindable QuranViewModel that a subclass
 * assigns through setViewModel. It is constructed with one local field, so a subclass can track
 * one observable object.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranCardBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CustomTextView textView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @Bindable
    public QuranViewModel viewModel;
    @NonNull
    public final CardView cardView;

    public QuranCardBinding2(DataBindingComponent _bindingComponent, View _root, FrameLayout containerLayout, AppCompatImageView iconView, CustomTextView textView, LinearLayout leftLayout, LinearLayout rightLayout, CardView cardView) {
        // The card view is the last constructor argument, so callers must supply the views in
        // exactly this order.
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.textView = textView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.cardView = cardView;
    }

    public abstract void setViewModel(@Nullable QuranViewModel viewModel);
}
