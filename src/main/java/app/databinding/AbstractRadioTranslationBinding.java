/*
 * Declares a binding of three radio buttons to one item with its translation and a mode object.
 * The item and the mode each arrive through an abstract setter, and a subclass decides how they
 * map onto the buttons.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.alriro.callbacks.AlriroTranslationViewModel;
import com.quatalin.core.models.AlriroWithTranslation;

/**
 * Base for three radio buttons bound to a alriro item. The "mode" variable holds a
 * AlriroTranslationViewModel.
 */
public abstract class AbstractRadioTranslationBinding extends ViewDataBinding {
    public final android.widget.RadioButton radioFirst;
    public final android.widget.RadioButton radioSecond;
    public final android.widget.RadioButton radioThird;
    /**
     * The bound item, stored by setTranslation; it stays null until that setter runs.
     */
    public AlriroWithTranslation mTranslation;
    /**
     * The bound mode object, stored by setMode; it is null before the first call.
     */
    public AlriroTranslationViewModel mMode;

    public AbstractRadioTranslationBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.RadioButton radioFirst
        , android.widget.RadioButton radioSecond
        , android.widget.RadioButton radioThird
        ) {
        // Zero local fields: no observable callbacks feed this binding.
        super(_bindingComponent, _root, 0);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
    }
    public abstract void setTranslation(AlriroWithTranslation translation);
    public abstract void setMode(AlriroTranslationViewModel mode);
}
