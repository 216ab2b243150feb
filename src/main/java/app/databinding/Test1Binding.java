/*
 * Holds four image views and two labels, along with model, click callback and index variables
 * whose setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.OnPositionClickListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.test.Test1Model;
import com.quatalin.ui.activity.test1.Test1Activity;

public abstract class Test1Binding extends ViewDataBinding {
  public static final int NONE;

  /**
   * Null until setModel is called by the subclass.
   */
  public Test1Model model;

  /**
   * Declared here but no setter for it appears in this class; setActivity is the only
   * listener-like setter.
   */
  public OnPositionClickListener callback;

  /**
   * Boxed, so it can be null before setIndex is called.
   */
  public Integer index;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final CustomTextView labelOne;

  public final CustomTextView labelTwo;

  static {
    NONE = 0;
  }

  /**
   * The title and label parameters become labelOne and labelTwo; image1 to image4 map in order to
   * imageOne to imageFour.
   */
  public Test1Binding(DataBindingComponent bindingComponent, View root,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      CustomTextView title, CustomTextView label) {
    super(bindingComponent, root, 0);
    this.imageOne = image1;
    this.imageTwo = image2;
    this.imageThree = image3;
    this.imageFour = image4;
    this.labelOne = title;
    this.labelTwo = label;
  }

  /**
   * This class has no field for the activity; the subclass decides how to store it.
   */
  public abstract void setActivity(Test1Activity activity);

  public abstract void setIndex(Integer index);

  public abstract void setModel(Test1Model model);

}
