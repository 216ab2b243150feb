/*
 * Holds the views of an audio player screen: a player control view and a playlist list, both
 * passed in by a subclass. It tracks no observable fields, and its constant is fixed at zero when
 * the class loads.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;

public abstract class AudioPlayerBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final PlayerControlView playerView;

  public final RecyclerView playlistView;

  static {
    DEFAULT_VALUE = 0;
  }

  public AudioPlayerBinding(DataBindingComponent _bindingComponent, View _root,
      PlayerControlView playerView, RecyclerView playlistView) {
    super(_bindingComponent, _root, 0);
    this.playerView = playerView;
    this.playlistView = playlistView;
  }
}
