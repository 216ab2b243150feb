/*
 * Holds the views of a player screen with tabs: a root ConstraintLayout, a logo, an ExoPlayer
 * PlayerControlView, a TabLayout, a title and a ViewPager2. The overlayView and panel fields are
 * not separate views but further references to that one control view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlayerTabsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView logoImage;
    public final com.google.android.exoplayer2.ui.PlayerControlView playerControl;
    public final com.google.android.material.tabs.TabLayout tabs;
    public final com.quatalin.components.CustomTextView titleText;
    public final androidx.viewpager2.widget.ViewPager2 pager;
    /**
     * The player panel under the names the click handlers use: a tap shows it (MultiClickListener
     * kind 1), the close hides it (AlriroResultClickListener).
     */
    public final View overlayView;
    /**
     * This is the same object as overlayView, so showing one and hiding the other acts on a single
     * view, and the later call decides what is seen.
     */
    public final View panel;

    public AbstractPlayerTabsBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView logoImage
        , com.google.android.exoplayer2.ui.PlayerControlView playerControl
        , com.google.android.material.tabs.TabLayout tabs
        , com.quatalin.components.CustomTextView titleText
        , androidx.viewpager2.widget.ViewPager2 pager
        ) {
        // No observable local fields are kept for this layout.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.playerControl = playerControl;
        this.tabs = tabs;
        this.titleText = titleText;
        this.pager = pager;
        this.overlayView = playerControl;
        this.panel = playerControl;
    }
}
