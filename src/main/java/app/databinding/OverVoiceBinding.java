/*
 * Holds the image, title, subtitle and container views of a voice-instruction item plus its model
 * variable, whose abstract setter a concrete binding implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.model.overVoiceInstruction.OverVoiceInstructionModel;

public abstract class OverVoiceBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final ImageView image;
   public OverVoiceInstructionModel model;
   public final CustomTextView subtitle;
   public final CustomTextView title;

   public OverVoiceBinding(DataBindingComponent bindingComponent, View root, ImageView image, CustomTextView title, LinearLayout container, CustomTextView subtitle) {
      // The count of tracked observable fields is zero, so this base watches no field changes.
      super(bindingComponent, root, 0);
      this.image = image;
      this.title = title;
      this.container = container;
      this.subtitle = subtitle;
   }

   public abstract void setModel(OverVoiceInstructionModel model);
}
