/*
 * Base binding of the word-by-word screen: it holds the RecyclerView list and a viewModel field
 * that subclasses fill through setViewModel, and it passes 0 observed fields to super.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.wordbyword.WordByWordViewModel;

public abstract class WordByWordBinding6 extends ViewDataBinding {
   public final RecyclerView list;
   public WordByWordViewModel viewModel;

   public WordByWordBinding6(DataBindingComponent bindingComponent, View root, RecyclerView list) {
      super(bindingComponent, root, 0);
      this.list = list;
   }

   public abstract void setViewModel(WordByWordViewModel viewModel);
}
