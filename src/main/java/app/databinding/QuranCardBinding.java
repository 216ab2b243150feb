/*
 * Abstract binding for a Quran card layout with three CardViews and two text views. It holds a
 * QuranModel and a QuranViewModel, which a concrete subclass receives through the abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranCardBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public QuranModel quranModel;
    public QuranViewModel viewModel;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final CustomTextView firstText;
    public final CustomTextView secondText;

    public abstract void setQuranModel(QuranModel quranModel);

    public abstract void setViewModel(QuranViewModel quranViewModel);

    public QuranCardBinding(DataBindingComponent bindingComponent, View view, CardView firstCardView, CardView secondCardView, CardView thirdCardView, CustomTextView firstTextView, CustomTextView secondTextView) {
        // Reserves 5 observed local fields for the subclass to register LiveData or observable
        // fields.
        super(bindingComponent, view, 5);
        this.firstCard = firstCardView;
        this.secondCard = secondCardView;
        this.thirdCard = thirdCardView;
        this.firstText = firstTextView;
        this.secondText = secondTextView;
    }
}
