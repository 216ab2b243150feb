/*
 * Holds the image and button of an inspiration item together with its model and view-model
 * variables; the abstract setters leave it to a concrete binding to store them and schedule a
 * rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.InspirationModel;
import com.quatalin.inspirations.InspirationsViewModel;

public abstract class InspirationBinding extends ViewDataBinding {
   public final Button button;
   public static final int sDefault;
   public final ImageView image;
   public InspirationModel model;
   public InspirationsViewModel viewModel;

   static {
      sDefault = 0;
   }

   public InspirationBinding(DataBindingComponent bindingComponent, View root, ImageView image, Button button) {
      // No observable local fields are registered for this layout.
      super(bindingComponent, root, 0);
      this.image = image;
      this.button = button;
   }

   public abstract void setModel(InspirationModel model);

   public abstract void setViewModel(InspirationsViewModel viewModel);
}
