/*
 * Base binding for a verse-detail layout: a LinearLayout holding four text views, which a subclass
 * fills from the AyatInfoWithArabic passed to setAyat.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AyatInfoWithArabic;

public abstract class AyatDetailBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final LinearLayout container;
    public final CustomTextView firstText;
    public final CustomTextView secondText;
    public final CustomTextView thirdText;
    public final CustomTextView fourthText;
    public AyatInfoWithArabic ayat;

    /**
     * Views are stored in the order passed, first to fourth. With a local field count of 0,
     * nothing inside the ayat object can be registered for change callbacks.
     */
    public AyatDetailBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, CustomTextView firstText, CustomTextView secondText, CustomTextView thirdText, CustomTextView fourthText) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setAyat(AyatInfoWithArabic ayat);
}
