/*
 * Declares the view references and variables of a data-bound card layout whose subclass supplies
 * the setter bodies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroViewModel;

/**
 * Card for a alriro with its translation; language, alriro and view model arrive through the
 * abstract setters and are kept in public fields.
 */
public abstract class AlriroBinding4 extends ViewDataBinding {

    public final LinearLayout titleContainer;

    public final CardView cardView;

    public final LinearLayout contentContainer;

    public final ImageView icon;

    public Language language;

    public AlriroWithTranslation alriro;

    public AlriroViewModel alriroViewModel;

    /**
     * Set to 0 in the static initializer and fixed from then on, being final.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public AlriroBinding4(DataBindingComponent component, View view, LinearLayout titleContainer, CardView cardView, LinearLayout contentContainer, ImageView icon) {
        // Passes 4 as the count of observable local fields the base ViewDataBinding tracks for
        // this layout.
        super(component, view, 4);
        this.titleContainer = titleContainer;
        this.cardView = cardView;
        this.contentContainer = contentContainer;
        this.icon = icon;
    }

    /**
     * The three setters are abstract; their bodies, in a subclass, decide how the public variable
     * fields are filled and rebound.
     */
    public abstract void setLanguage(Language language);

    public abstract void setAlriro(AlriroWithTranslation alriro);

    public abstract void setAlriroViewModel(AlriroViewModel alriroViewModel);
}
