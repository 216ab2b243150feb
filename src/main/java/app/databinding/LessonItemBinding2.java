/*
 * Declares the lesson item layout's Arabic and secondary text views, plus the lesson item that
 * subclasses store through setItem; no local fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

public abstract class LessonItemBinding2 extends ViewDataBinding {

  public final CustomTextView arabicText;

  public final CustomTextView secondaryText;

  /**
   * Set by setItem and read on each bind pass.
   */
  public LessonBModel.Items mItem;

  public LessonItemBinding2(DataBindingComponent _bindingComponent, View _root,
      CustomTextView arabicText, CustomTextView secondaryText) {
    super(_bindingComponent, _root, 0);
    this.arabicText = arabicText;
    this.secondaryText = secondaryText;
  }

  public abstract void setItem(LessonBModel.Items item);
}
