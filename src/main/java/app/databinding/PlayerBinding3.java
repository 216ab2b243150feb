/*
 * Abstract base binding for a player screen. It pairs a Compose view with an ExoPlayer control
 * view and a nullable SupplicationViewModel that subclasses receive through setModel. Passing 1 to
 * the base constructor reserves one observed local field for the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;

import app.namaz.ui.SupplicationViewModel;

public abstract class PlayerBinding3 extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;
  
  @NonNull
  public final PlayerControlView playerControlView;
  
  @Nullable
  public SupplicationViewModel model;
  
  public PlayerBinding3(DataBindingComponent _bindingComponent, View _root, ComposeView composeView,
      PlayerControlView playerControlView) {
    super(_bindingComponent, _root, 1);
    this.composeView = composeView;
    this.playerControlView = playerControlView;
  }

  public abstract void setModel(@Nullable SupplicationViewModel model);
}
