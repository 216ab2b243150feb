/*
 * Abstract binding that holds thirteen views of one layout: five image buttons, a controls layout,
 * two frames, a progress bar, a nested RecyclerView, a thumbnail and two texts. It also holds
 * three bound values: a TestViewModel item, a selected flag and a position. The base class tracks
 * one observable local field. The static inflate builds the binding from the media_item layout
 * without attaching it to a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui2.TestViewModel;

public abstract class MediaItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageButton playButton;
    public final ImageButton stopButton;
    public final LinearLayout controlsLayout;
    public final ImageButton nextButton;
    public final FrameLayout artworkFrame;
    public final FrameLayout overlayFrame;
    public final ImageButton favoriteButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ImageButton menuButton;
    public final ImageView thumbnail;
    public final TextView titleView;
    public final TextView subtitleView;

    @Nullable
    public TestViewModel item;
    public Boolean selected;
    public Integer position;

    public MediaItemBinding(DataBindingComponent bindingComponent, View rootView,
                            ImageButton play, ImageButton stop, LinearLayout controls,
                            ImageButton next, FrameLayout artwork, FrameLayout overlay,
                            ImageButton favorite, ProgressBar progress, RecyclerView list,
                            ImageButton menu, ImageView thumb, TextView title, TextView subtitle) {

        // One observable local field is reserved in the base class for this layout.
        super(bindingComponent, rootView, 1);

        this.playButton = play;
        this.stopButton = stop;
        this.controlsLayout = controls;
        this.nextButton = next;
        this.artworkFrame = artwork;
        this.overlayFrame = overlay;
        this.favoriteButton = favorite;
        this.progressBar = progress;
        this.recyclerView = list;
        this.menuButton = menu;
        this.thumbnail = thumb;
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    /**
     * The setters are abstract; the concrete binding decides how each value is stored and applied
     * to the views.
     */
    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setItem(@Nullable TestViewModel item);

    /**
     * Inflates media_item, the Fahm-ul-Quran ayat screen's layout, with no parent.
     */
    public static MediaItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root gets no layout params from a
        // parent, and the caller must add it to a hierarchy. The result is cast to
        // MediaItemBinding through the generic return type, so a layout bound to a different class
        // fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, com.quatalin.R.layout.media_item, null, false);
    }
}
