/*
 * Abstract base binding for a surah or parah list item. It holds nine views: a card with a
 * checkbox, header and content layouts, an icon and four text views. It also holds four bound
 * variables: an item model, two ObservableBoolean states and the list's view model. Subclasses
 * implement the four setters and the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

public abstract class SurahAndParahItemBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatCheckBox checkBox;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final AppCompatImageView iconView;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public final CustomTextView arabicText;
    public final CustomTextView numberText;

    // Bound variables
    public SurahAndParahModel item;
    public ObservableBoolean checkedState;
    public ObservableBoolean expandedState;
    public SurahAndParahViewModel viewModel;

    public SurahAndParahItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            CardView cardView,
            AppCompatCheckBox checkBox,
            LinearLayout headerLayout,
            LinearLayout contentLayout,
            AppCompatImageView iconView,
            CustomTextView titleText,
            CustomTextView subtitleText,
            CustomTextView arabicText,
            CustomTextView numberText
    ) {
        // The third argument is the number of local observable slots the library allots; this base
        // reserves 18, while the other bases shown here pass 0.
        super(bindingComponent, root, 18);

        this.cardView = cardView;
        this.checkBox = checkBox;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arabicText = arabicText;
        this.numberText = numberText;
    }

    public abstract void setItem(SurahAndParahModel item);

    /**
     * Takes the ObservableBoolean itself rather than its value, so a subclass can observe later
     * changes.
     */
    public abstract void setChecked(ObservableBoolean checkedState);

    public abstract void setExpanded(ObservableBoolean expandedState);

    public abstract void setViewModel(SurahAndParahViewModel viewModel);
}
