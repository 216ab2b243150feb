/*
 * Abstract binding for a Quran list item with a card, two images, a container, a progress bar and
 * title and subtitle text. It keeps a bindable TranslationAndTafseer and a QuranViewModel, which
 * concrete subclasses set through the abstract setters and read when their bindings run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranItemBinding3 extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageA;

  @NonNull
  public final AppCompatImageView imageB;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public TranslationAndTafseer mTranslation;

  @Bindable
  public QuranViewModel mViewModel;

  public QuranItemBinding3(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, AppCompatImageView imageA, AppCompatImageView imageB,
      LinearLayout container, ProgressBar progressBar, TextView titleView, TextView subtitleView) {
    // Two local fields are reserved, so the subclass can observe up to two objects and rebind when
    // they report changes, without a setter call.
    super(_bindingComponent, _root, 2);
    this.cardView = cardView;
    this.imageA = imageA;
    this.imageB = imageB;
    this.container = container;
    this.progressBar = progressBar;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTranslation(@Nullable TranslationAndTafseer translation);

  public abstract void setViewModel(@Nullable QuranViewModel viewModel);
}
