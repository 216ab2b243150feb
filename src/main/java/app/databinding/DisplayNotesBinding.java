/*
 * Holds direct references to five views of one layout (a title text, two linear layouts, an icon
 * and a date text) plus three bindable values: a QuranModel, a DisplayNotesViewModel and a
 * Language. The class is abstract, so a concrete subclass must provide the three setters and
 * decide how each value reaches the views. The base class is told to watch no observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.QuranModel;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

public abstract class DisplayNotesBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final CustomTextView titleView;
    public final LinearLayout contentLayout;
    public final ImageView icon;
    public final LinearLayout actionLayout;
    public final TextView dateText;

    @Nullable
    public QuranModel quran;

    @Nullable
    public DisplayNotesViewModel viewModel;

    public Language language;

    public DisplayNotesBinding(DataBindingComponent bindingComponent, View rootView,
                               CustomTextView titleView,
                               LinearLayout contentLayout,
                               ImageView icon,
                               LinearLayout actionLayout,
                               TextView dateText) {
        // The third argument is the number of observable local fields the base class tracks; zero
        // means no field slots are reserved for this layout.
        super(bindingComponent, rootView, 0);

        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.actionLayout = actionLayout;
        this.dateText = dateText;
    }

    /**
     * Each setter is abstract; the concrete binding decides how the value is stored and when the
     * views refresh.
     */
    public abstract void setQuran(@Nullable QuranModel quran);

    public abstract void setViewModel(@Nullable DisplayNotesViewModel viewModel);

    public abstract void setLanguage(@Nullable Language language);
}
