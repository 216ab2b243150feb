/*
 * Holds a language screen's root, its included toolbar binding, a container and title and subtitle
 * texts, plus the Language that setLanguage stores. LanguageSelectorBinding implements that setter
 * and applies the value to the root's layout direction and to both texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
    public final LinearLayout root;
    public final ToolbarBinding toolbar;
    public final LinearLayout container;
    public final CustomTextView titleText;
    public final CustomTextView subtitleText;
    public Language mLanguage;

    public AbstractLanguageBinding(DataBindingComponent _bindingComponent, View _root
        , LinearLayout root
        , ToolbarBinding toolbar
        , LinearLayout container
        , CustomTextView titleText
        , CustomTextView subtitleText
        ) {
        // One local-field slot; LanguageSelectorBinding's onFieldChange treats slot 0 as the
        // toolbar binding.
        super(_bindingComponent, _root, 1);
        this.root = root;
        this.toolbar = toolbar;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setLanguage(Language language);
}
