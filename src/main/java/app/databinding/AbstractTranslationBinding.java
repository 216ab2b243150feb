/*
 * Declares a binding for one translation card: share and copy icons, a root ConstraintLayout and
 * title and body texts. It also holds three bound values (the translation, a bookmarked flag and a
 * language), each with its own abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroTranslation;

public abstract class AbstractTranslationBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    public final androidx.appcompat.widget.AppCompatImageView copyIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView bodyText;
    public AlriroTranslation mTranslation;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false; unboxing a null here
     * would throw NullPointerException.
     */
    public Boolean mBookmarked;
    public Language mLanguage;

    public AbstractTranslationBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView shareIcon
        , androidx.appcompat.widget.AppCompatImageView copyIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView bodyText
        ) {
        // Zero local fields: the parent registers no change callbacks for this layout.
        super(_bindingComponent, _root, 0);
        this.shareIcon = shareIcon;
        this.copyIcon = copyIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }
    public abstract void setTranslation(AlriroTranslation translation);
    public abstract void setBookmarked(Boolean bookmarked);
    public abstract void setLanguage(Language language);
}
