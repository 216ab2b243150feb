package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.ItemStateCallback;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SelectedAlriroModel;
import com.quatalin.quran.search.QuranSearchViewModel;

/**
 * Views for one selectable alriro row: icon, container, check box and three text views. State is
 * held in the fields below, which subclasses set through the abstract setters. setViewModel takes
 * a QuranSearchViewModel, but no field here stores it. eventHandler has no setter in this class.
 */
public abstract class SelectedAlriroBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final AppCompatImageView iconView;
    public final LinearLayout container;
    public final CheckBox checkBox;
    public final CustomTextView titleText;
    public final TextView subtitleView;
    public final TextView detailView;
    public ItemStateCallback eventHandler;
    public Integer index;
    public Boolean selected;
    public SelectedAlriroModel selectedAlriro;

    public abstract void setSelectedAlriro(SelectedAlriroModel selectedAlriro);

    public abstract void setSelected(Boolean selected);

    public abstract void setViewModel(QuranSearchViewModel viewModel);

    public abstract void setIndex(Integer index);

    public SelectedAlriroBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, LinearLayout container, CheckBox checkBox, CustomTextView titleText, TextView subtitleView, TextView detailView) {
        // Reserves one slot for an observed field.
        super(bindingComponent, root, 1);
        this.iconView = iconView;
        this.container = container;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }
}
