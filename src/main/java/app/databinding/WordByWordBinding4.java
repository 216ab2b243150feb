/*
 * Abstract binding for a word-by-word screen. It captures a ScrollView and a FlowLayout and holds
 * three variables that subclasses set.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import com.quatalin.components.FlowLayout;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares three variables: word, translation and viewModel. Each has a field here and
 * an abstract setter for subclasses.
 */
public abstract class WordByWordBinding4 extends ViewDataBinding {
  public static final int NO_ID = 0;
  public QuranicWordModel word;
  public WordByWordViewModel viewModel;
  public String translation;
  public final ScrollView scrollView;
  public final FlowLayout flowLayout;
  public WordByWordBinding4(DataBindingComponent _bindingComponent, View _root,
      ScrollView scrollView, FlowLayout wordsFlow) {
    // Zero local field slots, so observable fields of the word or the view model are not watched
    // through this base.
    super(_bindingComponent, _root, 0);
    this.scrollView = scrollView;
    // The constructor's wordsFlow argument is stored as flowLayout, the name callers must use.
    this.flowLayout = wordsFlow;
  }
  public abstract void setWord(QuranicWordModel word);
  public abstract void setTranslation(String translation);
  public abstract void setViewModel(WordByWordViewModel viewModel);
}
