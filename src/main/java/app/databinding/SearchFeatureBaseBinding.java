package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.l_2;

import com.quatalin.core.models.SearchUiModel;

/**
 * Wraps one search feature row. A local field count of 0 means there are no observed slots.
 */
public abstract class SearchFeatureBaseBinding extends l_2 {
    public static final int DEFAULT_VALUE = 0;
    public final LinearLayout rootLayout;
    /**
     * Null until setFeature is called.
     */
    public SearchUiModel.FeatureModel mFeature;

    public SearchFeatureBaseBinding(f_2 _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    public abstract void setFeature(SearchUiModel.FeatureModel Feature);
}
