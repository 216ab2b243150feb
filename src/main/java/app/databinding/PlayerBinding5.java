/*
 * Abstract binding that keeps the ExoPlayer StyledPlayerView reference of its layout and passes 0
 * observable local fields to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

public abstract class PlayerBinding5 extends ViewDataBinding {
    public final StyledPlayerView playerView;

    public PlayerBinding5(DataBindingComponent component, View view, StyledPlayerView playerView) {
        super(component, view, 0);
        this.playerView = playerView;
    }
}
