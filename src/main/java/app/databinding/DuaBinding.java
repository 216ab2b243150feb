/*
 * Declares the binding for a supplication row. It holds an icon view, a text view, and nullable
 * presenter and dua values that concrete subclasses store through the two abstract setters. It
 * tracks no observable objects, since the base is constructed with zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.NamazDuaModel;

import app.namaz.ui.SupplicationViewModel;

public abstract class DuaBinding extends ViewDataBinding {

    public final static int sMaxLines = 0;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final CustomTextView textView;
    @Nullable
    public SupplicationViewModel presenter;
    @Nullable
    public NamazDuaModel dua;

    public DuaBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView iconView, CustomTextView textView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.textView = textView;
    }
    public abstract void setPresenter(@Nullable SupplicationViewModel duaPresenter);

    public abstract void setDua(@Nullable NamazDuaModel dua);
}
