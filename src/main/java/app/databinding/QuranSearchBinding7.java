/*
 * Abstract base binding for a Quran search layout. It holds a container and five radio buttons
 * handed in by a subclass, plus the view model that subclasses store in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class QuranSearchBinding7 extends ViewDataBinding {
   public final RadioButton fifthRadio;
   public final RadioButton firstRadio;
   public final RadioButton fourthRadio;
   public final LinearLayout container;
   public QuranSearchViewModel viewModel;
   public final RadioButton secondRadio;
   public final RadioButton thirdRadio;

   public QuranSearchBinding7(DataBindingComponent bindingComponent, View root, LinearLayout container, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioButton fourthRadio, RadioButton fifthRadio) {
      // The final argument 1 reserves one local field id for an observable that a subclass
      // registers.
      super(bindingComponent, root, 1);
      this.container = container;
      this.firstRadio = firstRadio;
      this.secondRadio = secondRadio;
      this.thirdRadio = thirdRadio;
      this.fourthRadio = fourthRadio;
      this.fifthRadio = fifthRadio;
   }

   public abstract void setViewModel(QuranSearchViewModel viewModel);
}
