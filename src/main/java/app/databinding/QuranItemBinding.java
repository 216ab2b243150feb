/*
 * Abstract binding for a Quran item with three text views. It holds a QuranModel and a
 * QuranDetailViewModel, which a concrete subclass receives through the abstract setters, and it
 * reserves 5 observed local fields for that subclass's registrations.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranDetailViewModel;

public abstract class QuranItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public QuranModel quranModel;
    public QuranDetailViewModel viewModel;
    public final CustomTextView firstText;
    public final CustomTextView secondText;
    public final CustomTextView thirdText;

    public abstract void setQuranModel(QuranModel quranModel);

    public abstract void setViewModel(QuranDetailViewModel quranDetailViewModel);

    public QuranItemBinding(DataBindingComponent bindingComponent, View view, CustomTextView firstView, CustomTextView secondView, CustomTextView thirdView) {
        super(bindingComponent, view, 5);
        this.firstText = firstView;
        this.secondText = secondView;
        this.thirdText = thirdView;
    }
}
