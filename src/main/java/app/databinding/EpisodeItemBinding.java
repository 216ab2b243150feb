/*
 * Concrete binding for one episode row that fills a thumbnail, duration, title and description
 * from the bound episode and routes two clicks to the MelsatixViewModel. Setters OR a dirty bit
 * into dirtyFlags and request a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only what those bits cover: bit 2 marks a new episode, bit 4 a new view model
 * and bit 8 a full rebind. The row click opens the episode and the play button posts a share text,
 * both through LiveData on the view model, so clicks do nothing until a view model is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.OneTimeValue;
import app.ui.listeners.ClickListener;
import com.quatalin.R;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.models.MelsatixModel;
import kotlin.jvm.internal.Intrinsics;
import melsatix.ui.MelsatixViewModel;

public final class EpisodeItemBinding extends MelsatixEpisodeBinding implements ClickListener.ClickHandler {
    public final ClickListener rootClickListener;
    public final ClickListener playClickListener;
    public final LinearLayout root;
    public final ImageView thumbnail;
    public final TextView durationText;
    public final TextView titleText;
    public final AppCompatImageView playButton;
    public final TextView descriptionText;
    /**
     * Pending-change bits guarded by synchronized(this): setters OR into it and executeBindings
     * swaps it to 0.
     */
    public long dirtyFlags;

    public EpisodeItemBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings gathers the 6 tagged views of the row layout into an array, which the
        // private constructor casts slot by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, null));
    }

    private EpisodeItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // All bits stay set only until invalidateAll below replaces them with 8, the full-rebind
        // bit.
        this.dirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.root = linearLayout;
        linearLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.thumbnail = imageView;
        imageView.setTag(null);
        TextView durationView = (TextView) bindings[2];
        this.durationText = durationView;
        durationView.setTag(null);
        TextView titleView = (TextView) bindings[3];
        this.titleText = titleView;
        titleView.setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[4];
        this.playButton = appCompatImageView;
        appCompatImageView.setTag(null);
        TextView descriptionView = (TextView) bindings[5];
        this.descriptionText = descriptionView;
        descriptionView.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(view);
        // Ids 1 and 2 let onItemClick tell the row click from the play-button click.
        this.rootClickListener = new ClickListener(this, 1);
        this.playClickListener = new ClickListener(this, 2);
        // Marks a full rebind so the first binding pass attaches the listeners and fills the
        // texts.
        invalidateAll();
    }

    @Override
    public void setEpisode(MelsatixModel.Season.Episode episode) {
        this.episode = episode;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 29 is the episode variable id, the same id setVariable dispatches on.
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setViewModel(MelsatixViewModel melsatixViewModel) {
        this.viewModel = melsatixViewModel;
        synchronized (this) {
            // Bit 4 drives no view update in executeBindings; the view model is only read when a
            // click arrives.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override // app.ui.listeners.ClickListener.ClickHandler
    public final void onItemClick(View view, int i) {
        MelsatixViewModel melsatixViewModel;
        // Id 1 is the row click and id 2 the play button; any other id does nothing.
        if (i != 1) {
            if (i == 2 && (melsatixViewModel = this.viewModel) != null) {
                MelsatixModel.Season.Episode episode = this.episode;
                // Throws if no episode has been bound yet.
                Intrinsics.checkNotNullParameter(episode, "selectedEpisode");
                String title = episode.getTitle();
                String description = episode.getDescription();
                String youtubeVideoId = episode.getYoutubeVideoId();
                // Builds a plain-text message from title, description and a short YouTube link for
                // the video id. For example, the title "Intro" gives text that starts "Title :
                // Intro".
                StringBuilder sb = new StringBuilder();
                sb.append("Title : ");
                sb.append(title);
                sb.append("\n\n Description: ");
                sb.append(description);
                sb.append(" \n\nLink : https://youtu.be/");
                sb.append(youtubeVideoId);
                // The text goes out through the view model's error LiveData; setValue must run on
                // the main thread, which holds for click callbacks.
                melsatixViewModel.getErrorLiveData().setValue(sb.toString());
            }
        } else {
            MelsatixViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                MelsatixModel.Season.Episode episode = this.episode;
                Intrinsics.checkNotNullParameter(episode, "model");
                viewModel.getOpenEpisodeLiveData().setValue(new OneTimeValue<>(episode));
            }
        }
    }

    @Override
    public final void executeBindings() {
        String title;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        MelsatixModel.Season.Episode episode = this.episode;
        String thumbnailUrl = null;
        String videoDuration;
        String description;
        String contentDescription;
        // Bits 2 (episode) and 8 (full rebind) refresh the episode views.
        if ((flags & 10) != 0) {
            if (episode != null) {
                thumbnailUrl = episode.getThumnailUrl();
                title = episode.getTitle();
                videoDuration = episode.getVideoDuration();
                description = episode.getDescription();
            } else {
                title = null;
                videoDuration = null;
                description = null;
            }
            // The title is formatted into the R.string.episode resource and used as the title's
            // content description; a null episode passes a null title.
            contentDescription = this.titleText.getResources().getString(R.string.episode, title);
        } else {
            title = null;
            videoDuration = null;
            description = null;
            contentDescription = null;
        }
        if ((flags & 8) != 0) {
            // Listeners are attached only on a full rebind because they never change.
            this.root.setOnClickListener(this.rootClickListener);
            this.playButton.setOnClickListener(this.playClickListener);
        }
        if ((flags & 10) != 0) {
            // With a null episode, a null URL and null texts are passed, which empties the views.
            BindingAdapters.loadImage(this.thumbnail, thumbnailUrl, false);
            TextViewBindingAdapter.setText(this.durationText, videoDuration);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // Content descriptions exist from API level 4, so this branch runs on any current
            // device.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(contentDescription);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll can mark this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, telling generic callers that the
        // variable was ignored.
        boolean variableSet = true;
        if (variableId == 29) {
            setEpisode((MelsatixModel.Season.Episode) variable);
        }
        else if (variableId == 98) {
            setViewModel((MelsatixViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
