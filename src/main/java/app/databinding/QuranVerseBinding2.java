/*
 * Abstract binding base for a verse item with an HTML text view, two text views and three
 * variables: a QuranViewModel, a QuranModel and a list of translation strings. Four observed local
 * field slots are reserved for subclasses, and each setter is abstract, so assigning a field
 * directly bypasses the subclass's change handling.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class QuranVerseBinding2 extends ViewDataBinding {

    public static final int defaultValue = 0;

    public QuranVerseBinding2(DataBindingComponent bindingComponent, View view, HtmlTextView
            htmlTextView, CustomTextView customTextView, CustomTextView customTextView2) {
        super(bindingComponent, view, 4);
        this.htmlTextView = htmlTextView;
        this.titleText = customTextView;
        this.subtitleText = customTextView2;
    }

    public final HtmlTextView htmlTextView;

    public final CustomTextView titleText;

    public final CustomTextView subtitleText;

    public QuranViewModel viewModel;

    public QuranModel quranModel;

    public List<String> translations;

    public abstract void setTranslations(List<String> translations);

    public abstract void setQuranModel(QuranModel quranModel);

    public abstract void setViewModel(QuranViewModel viewModel);
}
