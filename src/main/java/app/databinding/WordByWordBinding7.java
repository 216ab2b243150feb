/*
 * Abstract binding for a word-by-word option row with a circular icon, a label, an action icon and
 * a container, exposing the chosen WordByWord value and the view model as bindable variables that
 * subclasses set. It reserves no observer slots, since it passes a count of zero to the base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class WordByWordBinding7 extends ViewDataBinding {
    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatImageView actionIcon;

    @NonNull
    public final CircleImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout container;

    @Bindable
    public WordByWord wordByWord;

    @Bindable
    public WordByWordViewModel viewModel;

    /**
     * The arguments come in the order icon, container, label, action icon, which is not the field
     * order above, so callers must pass the views in this order.
     */
    public WordByWordBinding7(DataBindingComponent bindingComponent, View root, CircleImageView icon, LinearLayout container, TextView label, AppCompatImageView actionIcon) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.label = label;
        this.actionIcon = actionIcon;
    }

    public abstract void setWordByWord(@Nullable WordByWord wordByWord);

    public abstract void setViewModel(@Nullable WordByWordViewModel viewModel);
}
