/*
 * Abstract binding for a word-list row with Arabic and Urdu text views, play, pause and share
 * icons, two constraint layouts and a divider. Besides the views it holds four variables, two
 * Integers, the item and its listener, which subclasses set through abstract setters. Four
 * convenience methods at the end forward to those setters. Because of this, the position ends up
 * in the size variable and the ayat total ends up in the colour variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.translation.UrduMutradifWordListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.UrduMutradif;

public abstract class TranslationItemBinding4 extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView playIcon;
    @NonNull
    public final ImageView pauseIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomTextView arabicText;
    @NonNull
    public final CustomTextView urduText;
    @NonNull
    public final View divider;
    /**
     * These fields are boxed Integers because their setters accept null; they stay null until a
     * subclass assigns them.
     */
    public Integer colorIndex;
    public Integer sizeIndex;
    public UrduMutradif urduItem;
    public UrduMutradifWordListener translation;

    public TranslationItemBinding4(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout,
        ImageView playIcon, ImageView pauseIcon, ImageView shareIcon, ConstraintLayout actionLayout,
        ConstraintLayout contentLayout, CustomTextView arabicText, CustomTextView urduText, View divider) {
        // Zero local fields: the row's models are not observed, so updates come only through the
        // setters.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.playIcon = playIcon;
        this.pauseIcon = pauseIcon;
        this.shareIcon = shareIcon;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.arabicText = arabicText;
        this.urduText = urduText;
        this.divider = divider;
    }

    public abstract void setColorIndex(@Nullable Integer colorIndex);

    public abstract void setSizeIndex(@Nullable Integer sizeIndex);

    public abstract void setUrduItem(@Nullable UrduMutradif urduItem);

    public abstract void setTranslation(@Nullable UrduMutradifWordListener translation);

    // The mutradif adapter's names for these setters: the row's item, its listener, its position (shown
    // one-based) and the ayat total (plural above 1).
    public void setMutradif(UrduMutradif mutradif) { setUrduItem(mutradif); }
    /**
     * Forwards the listener to setTranslation, which is the setter that receives the row's click
     * and playback callbacks.
     */
    public void setListener(UrduMutradifWordListener listener) { setTranslation(listener); }
    /**
     * The row position goes into sizeIndex. An int autoboxes to Integer here, so a position passed
     * in this way is never null.
     */
    public void setPosition(int position) { setSizeIndex(position); }
    /**
     * The ayat total goes into colorIndex. Like the position, it is boxed from an int, so this
     * path never passes null.
     */
    public void setTotalAyaat(int totalAyaat) { setColorIndex(totalAyaat); }
}
