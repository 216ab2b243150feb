/*
 * Declares the views and variables of the alriro detail binding: a player control view, a tab
 * layout and a ViewPager2 for the subclass to bind, plus the view model and adapter that the
 * subclass setters store and executeBindings reads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.alriro.AlriroDetailViewModel;

import app.alriro.callbacks.AlriroDetailAdapter;

/**
 * Reserves exactly one observed local field, which AlriroDetailBindingImpl uses for
 * viewModel.alriroList.
 */
public abstract class AlriroDetailBinding2 extends ViewDataBinding {

  public final PlayerControlView playerView;

  public final TabLayout tabLayout;

  public final ViewPager2 pager;

  /**
   * Assigned by the subclass setter before it marks the binding dirty, so each bind pass reads the
   * latest value.
   */
  public AlriroDetailViewModel mViewModel;

  public AlriroDetailAdapter mAdapter;

  public AlriroDetailBinding2(DataBindingComponent _bindingComponent, View _root,
      PlayerControlView playerView, TabLayout tabLayout, ViewPager2 pager) {
    super(_bindingComponent, _root, 1);
    this.playerView = playerView;
    this.tabLayout = tabLayout;
    this.pager = pager;
  }

  public abstract void setViewModel(AlriroDetailViewModel viewModel);

  public abstract void setAdapter(AlriroDetailAdapter adapter);
}
