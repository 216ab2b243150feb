/*
 * Abstract binding for an ayat item. It has translation, number and detail text views, play, share
 * and copy icons and a container, plus model, ayatItem and language variables whose setters a
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quran.ui2.AyatSelectionCallback;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.SwipeAyatModel;

public abstract class SwipeAyatBinding extends ViewDataBinding {

    public SwipeAyatModel model;

    public AyatSelectionCallback ayatItem;

    public Language language;

    public final CustomTextView translationAndTafseer;

    public final FrameLayout container;

    public final CustomTextView numberText;

    public final CustomTextView detailText;

    public final ImageView play;

    public final ImageView share;

    public final ImageView textCopy;

    public final CustomTextView tv;

    public SwipeAyatBinding(DataBindingComponent _bindingComponent, View root, CustomTextView translationAndTafseer, FrameLayout container, CustomTextView numberText, CustomTextView detailText, ImageView play, ImageView share, ImageView textCopy, CustomTextView tv) {
        // Zero observer slots are reserved, so the three variables are plain fields that change
        // only when their setters are called.
        super(_bindingComponent, root, 0);
        this.translationAndTafseer = translationAndTafseer;
        this.container = container;
        this.numberText = numberText;
        this.detailText = detailText;
        this.play = play;
        this.share = share;
        this.textCopy = textCopy;
        this.tv = tv;
    }

    public abstract void setLanguage(Language language);

    public abstract void setModel(SwipeAyatModel model);

    public abstract void setAyatItem(AyatSelectionCallback ayatItem);

}
