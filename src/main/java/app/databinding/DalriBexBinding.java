/*
 * Holds a word row's views, a container and two custom text views, plus a slot for the word model
 * the row shows. Subclasses supply setWord, which receives the model to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.DalriBexModel;

public abstract class DalriBexBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public DalriBexModel mWord;

  public final LinearLayout wordContainer;

  public final CustomTextView arabicText;

  public final CustomTextView translationText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The argument order puts the root view and the container before the binding component, unlike
   * the other bindings here, so callers must follow it.
   */
  public DalriBexBinding(View _root, LinearLayout wordContainer,
      DataBindingComponent _bindingComponent, CustomTextView arabicText,
      CustomTextView translationText) {
    super(_bindingComponent, _root, 0);
    this.wordContainer = wordContainer;
    this.arabicText = arabicText;
    this.translationText = translationText;
  }

  public abstract void setWord(DalriBexModel word);
}
