/*
 * Declares the abstract binding for a surah or para search result row. It holds a container plus
 * name and number text views, and two variables, a result model and a click listener, that a
 * generated subclass applies.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SearchUiModel;

import app.quran.search.SearchUiAdapter;

public abstract class SurahParaItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {

        DEFAULT_INDEX = 0;

    }

    public final LinearLayout container;

    public final CustomTextView nameText;

    public final CustomTextView numberText;

    public SearchUiModel.SurahParaModel surahPara;

    public SearchUiAdapter.SearchClickListener searchListener;

    /**
     * Here the root view comes first and the binding component third, so callers must pass the
     * arguments in this order.
     */
    public SurahParaItemBinding(View root, LinearLayout container,
                                 DataBindingComponent bindingComponent,
                                 CustomTextView nameText, CustomTextView numberText) {

        super(bindingComponent, root, 0);

        this.container = container;
        this.nameText = nameText;
        this.numberText = numberText;

    }

    public abstract void setSurahPara(SearchUiModel.SurahParaModel s);

    public abstract void setListener(SearchUiAdapter.SearchClickListener s);

}
