package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.OnPositionClickListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.test.Test1Model;
import com.quatalin.ui.activity.test1.Test1Activity;

/**
 * Item with four images, a title and a label, bound to a model and an index, with a position click
 * callback.
 */
public abstract class Test1Binding extends ViewDataBinding {
  public static final int NONE;

  public Test1Model mModel;

  public OnPositionClickListener mCallback;

  public Integer mIndex;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final CustomTextView title;

  public final CustomTextView label;

  static {
    NONE = 0;
  }

  public Test1Binding(DataBindingComponent bindingComponent, View root,
      ImageView image1, ImageView image2, ImageView image3, ImageView image4,
      CustomTextView title, CustomTextView label) {
    super(bindingComponent, root, 0);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.title = title;
    this.label = label;
  }

  /**
   * No activity field is declared here, so a subclass decides where the activity is kept.
   */
  public abstract void setActivity(Test1Activity activity);

  public abstract void setIndex(Integer index);

  public abstract void setModel(Test1Model model);

}
