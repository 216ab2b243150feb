/*
 * Holds a loading image, a retry button and a text view for the verse count. A QuranViewModel is
 * supplied through setQuranViewModel; QuranVerseBindingImpl stores it and turns the model's
 * LiveData into that text.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranVerseBinding extends ViewDataBinding {
  /**
   * Written by setQuranViewModel and read in executeBindings; it may be null.
   */
  public QuranViewModel mQuranViewModel;

  public final AppCompatImageView progressLoading;

  public final AppCompatButton btnRetry;

  public final CustomTextView numberOfVersesToLoad;

  public QuranVerseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView progressLoading,
      AppCompatButton btnRetry, CustomTextView numberOfVersesToLoad) {
    // The single local field slot is slot 0, which the implementation uses for the LiveData it
    // observes.
    super(bindingComponent, root, 1);
    this.progressLoading = progressLoading;
    this.btnRetry = btnRetry;
    this.numberOfVersesToLoad = numberOfVersesToLoad;
  }

  public abstract void setQuranViewModel(QuranViewModel quranViewModel);

}
