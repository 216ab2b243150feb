/*
 * Abstract base binding for a translation detail row. It holds an avatar image, a container and a
 * text view, plus two nullable variables, a translation type and a detail view model, that
 * subclasses receive through the abstract setters. It passes VIEW_FLAG, which is 0, as its count
 * of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.QuranDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class QuranDetailItemBinding2 extends ViewDataBinding {
  public static final int VIEW_FLAG;
  static {
    VIEW_FLAG = 0;
  }
  @NonNull
  public final CircleImageView avatarView;
  
  @NonNull
  public final LinearLayout container;
  
  @NonNull
  public final TextView textView;
  
  @Nullable
  public TranslationAndTafseer translationType;
  
  @Nullable
  public QuranDetailViewModel viewModel;
  
  /**
   * The views arrive in the order avatar, container, text, and each one is stored as given, so
   * subclasses must pass them in that order.
   */
  public QuranDetailItemBinding2(DataBindingComponent _bindingComponent, View _root,
      CircleImageView avatarView, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, VIEW_FLAG);
    this.avatarView = avatarView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setTranslationType(@Nullable TranslationAndTafseer translationType);

  public abstract void setViewModel(@Nullable QuranDetailViewModel viewModel);
}
