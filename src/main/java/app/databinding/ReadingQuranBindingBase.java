/*
 * Holds the Quran reading screen's views: two included layouts' bindings (header strip and item
 * controls), a movable floating action button, the controls layout, an ExoPlayer
 * PlayerControlView, a RecyclerView and a ClassicSmoothRefreshLayout. It also holds a
 * QuranViewModel and the hosting ReadingQuranFragment, the fragment in a plain public field. It
 * reports nine observed local fields to ViewDataBinding and leaves to the subclass what each slot
 * watches. Subclasses implement the setters for the view model and for a HeaderStripListener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.components.CustomMovableFloatingActionButton;
import com.quatalin.core.models.HeaderStripListener;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ReadingQuranFragment;

import me.dkzwm.widget.srl.ClassicSmoothRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ReadingQuranBindingBase extends ViewDataBinding {
    public QuranViewModel viewModel;
    public ReadingQuranFragment fragment;
    public final app.databinding.HeaderStripBinding headerStrip;
    public final app.databinding.ItemControlsBinding itemControls;
    public final CustomMovableFloatingActionButton fab;
    public final LinearLayout controls;
    public final PlayerControlView playerControls;
    public final RecyclerView recyclerView;
    public final ClassicSmoothRefreshLayout refreshLayout;

    public ReadingQuranBindingBase(DataBindingComponent bindingComponent, View root,
            app.databinding.HeaderStripBinding headerStrip, app.databinding.ItemControlsBinding itemControls,
            CustomMovableFloatingActionButton fab, LinearLayout controls, PlayerControlView playerControls,
            RecyclerView recyclerView, ClassicSmoothRefreshLayout refreshLayout) {
        super(bindingComponent, root, 9);
        this.headerStrip = headerStrip;
        this.itemControls = itemControls;
        this.fab = fab;
        this.controls = controls;
        this.playerControls = playerControls;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setListener(HeaderStripListener listener);

    public abstract void setViewModel(QuranViewModel viewModel);
}
