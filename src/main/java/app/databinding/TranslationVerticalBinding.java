/*
 * Declares the abstract binding for a vertical translation item. It holds an icon, a vertical text
 * view and a label, with a tafseer item and the Quran view model as variables that a generated
 * subclass sets and applies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.VerticalTextView;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

public abstract class TranslationVerticalBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {

        DEFAULT_INDEX = 0;

    }

    public final ImageView icon;

    public final VerticalTextView verticalText;

    public final CustomTextView label;

    public TranslationAndTafseer tafseer;

    public QuranViewModel viewModel;

    public TranslationVerticalBinding(DataBindingComponent bindingComponent,
                                       View root, ImageView icon,
                                       VerticalTextView verticalText,
                                       CustomTextView label) {

        // Zero observable slots means a changed tafseer or view model reaches the views only
        // through a setter call.
        super(bindingComponent, root, 0);

        this.icon = icon;
        this.verticalText = verticalText;
        this.label = label;

    }

    public abstract void setTafseer(TranslationAndTafseer s);

    public abstract void setViewModel(QuranViewModel s);

}
