/*
 * Abstract binding for a translation detail view holding three images, a vertical text view, a
 * plain text view and three labels. It has four bindable values: all translations, a query string,
 * a QuranViewModel and the selected TranslationAndTafseer. Concrete subclasses store each value
 * through its abstract setter; the fields are public, so writing them directly skips whatever the
 * setter does.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatalin.VerticalTextView;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.AllTranslations;
import com.quatalin.quran.QuranViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslationDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final ImageView imageA;

  @NonNull
  public final ImageView imageB;

  @NonNull
  public final ImageView imageC;

  @NonNull
  public final VerticalTextView verticalText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CustomTextView labelA;

  @NonNull
  public final CustomTextView labelB;

  @NonNull
  public final CustomTextView labelC;

  @Bindable
  public AllTranslations mTranslations;

  @Bindable
  public String mQuery;

  @Bindable
  public QuranViewModel mViewModel;

  @Bindable
  public TranslationAndTafseer mTranslation;

  public TranslationDetailBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageA, ImageView imageB, ImageView imageC, VerticalTextView verticalText,
      TextView textView, CustomTextView labelA, CustomTextView labelB, CustomTextView labelC) {
    // Zero local fields are passed, so none of the four values is observed for internal changes;
    // updates arrive through the setters.
    super(_bindingComponent, _root, DEFAULT_INDEX);
    this.imageA = imageA;
    this.imageB = imageB;
    this.imageC = imageC;
    this.verticalText = verticalText;
    this.textView = textView;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
  }

  public abstract void setTranslations(@Nullable AllTranslations translations);

  public abstract void setQuery(@Nullable String query);

  public abstract void setViewModel(@Nullable QuranViewModel viewModel);

  public abstract void setTranslation(@Nullable TranslationAndTafseer translation);
}
