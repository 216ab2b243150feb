/*
 * Abstract binding for a tafseer selection row with icon, progress bar, title and subtitle views,
 * plus QuranViewModel and TranslationAndTafseer variables whose setters a subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

public abstract class TafseerSelectBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public QuranViewModel viewModel;

    public TranslationAndTafseer tafseer;

    public final AppCompatImageView icon;

    public final ProgressBar loading;

    public final TextView subTitle;

    public final TextView title;

    static {
        DEFAULT_ID = 0;
    }

    public TafseerSelectBinding(DataBindingComponent _bindingComponent, View root, AppCompatImageView icon, ProgressBar loading, TextView subTitle, TextView title) {
        // Two observer slots are reserved, so the subclass can register up to two observables for
        // change callbacks.
        super(_bindingComponent, root, 2);
        this.icon = icon;
        this.loading = loading;
        this.subTitle = subTitle;
        this.title = title;
    }

    public abstract void setTafseer(TranslationAndTafseer tafseer);

    public abstract void setViewModel(QuranViewModel viewModel);

}
