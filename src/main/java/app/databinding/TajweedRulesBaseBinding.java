/*
 * Abstract binding for a tajweed rule card. It holds five views fixed at construction and five
 * variables (rules, position, an enabled flag, language and an ActionListener option), whose
 * setters subclasses implement. No fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.ActionListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.TajweedRulesModel;

public abstract class TajweedRulesBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final CustomTextView titleText;
    public final CardView cardView;
    public final ImageView iconImage;
    public final CustomTextView arabicText;
    public final CustomTextView translationText;
    /**
     * These five fields are not assigned in this class, so each starts null.
     */
    public TajweedRulesModel mRules;
    /**
     * Boxed types, so null is a possible value, distinct from 0 or false.
     */
    public Integer mPosition;
    public Boolean mEnabled;
    public Language mLanguage;
    public ActionListener mOption;

    public TajweedRulesBaseBinding(DataBindingComponent _bindingComponent, View _root, CustomTextView titleText, CardView cardView, ImageView iconImage, CustomTextView arabicText, CustomTextView translationText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.arabicText = arabicText;
        this.translationText = translationText;
    }

    public abstract void setOption(ActionListener Option);

    public abstract void setLanguage(Language Language);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setPosition(Integer Position);

    public abstract void setRules(TajweedRulesModel Rules);
}
