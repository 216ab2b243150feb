/*
 * Declares the binding for a Quran overlay with a frame container, an icon view and a
 * RecyclerView, plus a bindable QuranViewModel set through an abstract setter. TajweedBinding
 * extends it, supplying the views from its mapped layout and attaching a close handler to the
 * icon.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.QuranViewModel;

public abstract class QuranViewBinding2 extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public QuranViewModel viewModel;

    public QuranViewBinding2(DataBindingComponent _bindingComponent, View _root, FrameLayout containerLayout, AppCompatImageView iconView, RecyclerView recyclerView) {
        // Zero local fields means no observable object is tracked.
        super(_bindingComponent, _root, 0);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable QuranViewModel viewModel);
}
