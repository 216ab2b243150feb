/*
 * Abstract binding for a translation list item with a circular icon, a container and a text view,
 * plus a bindable QuranSearchViewModel and TranslationAndTafseer that concrete subclasses set
 * through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.search.QuranSearchViewModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TranslationItemBinding2 extends ViewDataBinding {
  public static final int DEFAULT_POSITION = 0;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @Bindable
  public QuranSearchViewModel mSearchViewModel;

  @Bindable
  public TranslationAndTafseer mTranslation;

  public TranslationItemBinding2(DataBindingComponent _bindingComponent, View _root,
      CircleImageView icon, LinearLayout container, TextView textView) {
    // One local field is reserved, so the subclass can observe a single object and react to it in
    // onFieldChange.
    super(_bindingComponent, _root, 1);
    this.icon = icon;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setTranslation(@Nullable TranslationAndTafseer translation);

  public abstract void setSearchViewModel(@Nullable QuranSearchViewModel searchViewModel);
}
