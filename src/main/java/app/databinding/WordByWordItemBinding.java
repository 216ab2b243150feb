/*
 * Holds the views of one word-by-word row: a layout with Arabic and translation text views. It
 * also holds the row's DalriBexModel and WordByWordViewModel variables, whose setters a subclass
 * implements, and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

public abstract class WordByWordItemBinding extends ViewDataBinding {

    public static final int WORD_INDEX = 0;
    public final LinearLayout layout;
    public final CustomTextView arabicText;
    public final CustomTextView translationText;
    public DalriBexModel wordModel;
    public WordByWordViewModel wordByWordViewModel;

    public WordByWordItemBinding(View _root, LinearLayout layout, DataBindingComponent _bindingComponent,
            CustomTextView arabicText, CustomTextView translationText) {
        // The arguments are reordered into ViewDataBinding's component, root and count order.
        super(_bindingComponent, _root, 0);
        this.layout = layout;
        this.arabicText = arabicText;
        this.translationText = translationText;
    }

    public abstract void setWordModel(DalriBexModel wordModel);

    public abstract void setWordByWordViewModel(WordByWordViewModel wordByWordViewModel);

}
