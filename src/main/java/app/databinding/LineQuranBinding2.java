/*
 * Describes a line-by-line Quran screen bound to one LineQuranViewModel: an included controls
 * binding, a player control view, a progress bar and a list. LineQuranBindingImpl supplies
 * setViewModel and drives these views from the view model's observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.quran.LineQuranViewModel;

public abstract class LineQuranBinding2 extends ViewDataBinding {
  public final ItemControlsBinding controls;

  public final LinearLayout container;

  public final PlayerControlView playerView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public LineQuranViewModel mViewModel;

  public LineQuranBinding2(DataBindingComponent _bindingComponent, View _root, final ItemControlsBinding controls,
      final LinearLayout container, final PlayerControlView playerView,
      final ProgressBar progressBar, final RecyclerView recyclerView) {
    // Three observable slots, matching the verse index, page-loading flag and auto-scroll speed
    // that LineQuranBindingImpl registers as slots 0, 1 and 2.
    super(_bindingComponent, _root, 3);
    this.controls = controls;
    this.container = container;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(final LineQuranViewModel viewModel);
}
