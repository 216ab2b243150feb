/*
 * Abstract binding for a search feature row: a root LinearLayout plus a SearchUiModel.FeatureModel
 * slot that subclasses fill through setFeature, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.SearchUiModel;

public abstract class SearchFeatureBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout rootLayout;
    /**
     * Not assigned in this class; it stays null until set from outside it.
     */
    public SearchUiModel.FeatureModel mFeature;

    public SearchFeatureBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setFeature(SearchUiModel.FeatureModel Feature);
}
