/*
 * Holds the container, list and range bar of a Quran filter layout and the QuranViewModel variable
 * set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranFilterBinding extends ViewDataBinding {
   public final RangeBar rangeBar;
   public final RecyclerView list;
   public final LinearLayout container;
   public QuranViewModel viewModel;

   public QuranFilterBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, RecyclerView list, RangeBar rangeBar) {
      // Reserves 11 local observable-field slots in the base class, which a concrete binding can
      // use to watch fields of the view model.
      super(bindingComponent, root, 11);
      this.container = container;
      this.list = list;
      this.rangeBar = rangeBar;
   }

   public abstract void setViewModel(QuranViewModel viewModel);
}
