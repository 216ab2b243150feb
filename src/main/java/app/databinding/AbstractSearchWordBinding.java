/*
 * Declares a binding for one word row in search results, with play and bookmark buttons, the word
 * model and the search view model. The getters return the stored fields, and a subclass implements
 * the setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class AbstractSearchWordBinding extends ViewDataBinding {
    public final android.widget.ImageButton playButton;
    public final android.widget.ImageButton bookmarkButton;
    public DalriBexModel mWord;
    public QuranSearchViewModel mViewModel;

    public AbstractSearchWordBinding(DataBindingComponent _bindingComponent, View _root
        , android.widget.ImageButton playButton
        , android.widget.ImageButton bookmarkButton
        ) {
        // One local-field slot is kept for change callbacks.
        super(_bindingComponent, _root, 1);
        this.playButton = playButton;
        this.bookmarkButton = bookmarkButton;
    }
    /**
     * Returns whatever setWord last stored, or null before the first call.
     */
    public DalriBexModel getWord() {
        return mWord;
    }

    public QuranSearchViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setWord(DalriBexModel word);
    public abstract void setViewModel(QuranSearchViewModel viewModel);
}
