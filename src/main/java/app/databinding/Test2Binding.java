/*
 * Declares the binding for a test choice row with an image and five text views. It holds variables
 * for the Test2Model, its position and an OnChoiceClickListener. The abstract setters cover the
 * model, the position and a Test2Activity, while the listener field has no setter of its own here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.OnChoiceClickListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.test.Test2Model;
import com.quatalin.ui.activity.test2.Test2Activity;

public abstract class Test2Binding extends ViewDataBinding {
   public final ImageView image;
   public OnChoiceClickListener listener;
   public Test2Model model;
   public final CustomTextView optionText;
   public Integer position;
   public final CustomTextView scoreText;
   public final CustomTextView statsText;
   public final CustomTextView titleText;
   public final CustomTextView valueText;

   public Test2Binding(DataBindingComponent bindingComponent, View root, ImageView image, CustomTextView textView, CustomTextView optionText, CustomTextView statsText, CustomTextView valueText, CustomTextView scoreText) {
      // Zero observable slots are reserved.
      super(bindingComponent, root, 0);
      this.image = image;
      // The text view passed as the second argument becomes titleText.
      this.titleText = textView;
      this.optionText = optionText;
      this.statsText = statsText;
      this.valueText = valueText;
      this.scoreText = scoreText;
   }

   public abstract void setActivity(Test2Activity activity);

   public abstract void setPosition(Integer position);

   public abstract void setModel(Test2Model model);
}
