/*
 * Abstract binding for a player control panel: it keeps ten views, including an ExoPlayer
 * PlayerControlView, plus a nested ToolbarBinding for an included toolbar layout. It has no
 * variables. The one local field it reserves lets a subclass watch the toolbar binding for
 * changes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.components.CustomButton;
import com.quatalin.components.CustomTextView;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding {
    public final LinearLayout controlsLayout;
    public final CustomButton speedButton;
    public final ImageButton previousButton;
    public final ImageButton shuffleButton;
    public final CustomButton closeButton;
    public final LinearLayout progressLayout;
    public final PlayerControlView playerView;
    /**
     * A child binding, not a view; PlayerControlsBinding3 runs its pending work inside its own
     * pass.
     */
    public final ToolbarBinding toolbar;
    public final CustomTextView titleText;
    public final CustomTextView durationText;
    public final CustomTextView positionText;

    public PlayerControlsBaseBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout controlsLayout, CustomButton speedButton, ImageButton previousButton, ImageButton shuffleButton, CustomButton closeButton, LinearLayout progressLayout, PlayerControlView playerView, ToolbarBinding toolbar, CustomTextView titleText, CustomTextView durationText, CustomTextView positionText) {
        // One local field, index 0, which PlayerControlsBinding3 treats as the toolbar in
        // onFieldChange.
        super(_bindingComponent, _root, 1);
        this.controlsLayout = controlsLayout;
        this.speedButton = speedButton;
        this.previousButton = previousButton;
        this.shuffleButton = shuffleButton;
        this.closeButton = closeButton;
        this.progressLayout = progressLayout;
        this.playerView = playerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.durationText = durationText;
        this.positionText = positionText;
    }
}
