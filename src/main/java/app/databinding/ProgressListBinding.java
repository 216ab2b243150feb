/*
 * Pairs a progress bar, a list and a text view with an UrduMutradifViewModel.
 * ProgressListBindingImpl fills the progress bar and text from that model's LiveData, and inflate
 * builds the view tree and its binding together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.urduMutradif.UrduMutradifViewModel;

import com.quatalin.components.CustomTextView;

public abstract class ProgressListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final CustomTextView textView;

  public UrduMutradifViewModel mListModel;

  public ProgressListBinding(DataBindingComponent _bindingComponent, View _root,
      final ProgressBar progressBar, final RecyclerView recyclerView,
      final CustomTextView textView) {
    // Two observable slots, used by ProgressListBindingImpl for the word list LiveData and the
    // title LiveData.
    super(_bindingComponent, _root, 2);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setListModel(final UrduMutradifViewModel listModel);

  /** Inflates fragment_urdu_mutradif_word, the word list screen's layout, with no parent. */
  public static ProgressListBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached view whose XML root layout params
    // are dropped, so the caller must attach the binding's root itself.
    return DataBindingUtil.inflate(inflater, com.quatalin.R.layout.fragment_urdu_mutradif_word, null, false);
  }
}
