/*
 * Abstract binding for one ayah card that exposes its number, Arabic, translation and ayah text
 * views together with the enclosing card, and keeps the bound AyatInfoWithArabic in ayat. A
 * concrete subclass implements setAyat and whatever view updates follow from it; the 0 passed to
 * the base constructor means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AyatInfoWithArabic;

public abstract class AyahItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public AyatInfoWithArabic ayat;

    @NonNull
    public final TextView numberView;
    @NonNull
    public final CustomTextView arabicView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView translationView;
    @NonNull
    public final TextView ayahView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AyahItemBinding(DataBindingComponent _bindingComponent, View _root,
        TextView numberView, CustomTextView arabicView, CardView cardView, TextView translationView,
        TextView ayahView) {
        super(_bindingComponent, _root, 0);
        this.numberView = numberView;
        this.arabicView = arabicView;
        this.cardView = cardView;
        this.translationView = translationView;
        this.ayahView = ayahView;
    }

    public abstract void setAyat(@Nullable AyatInfoWithArabic ayat);

}
