/*
 * Declares the abstract binding for a share-audio item. It holds eleven views: title and subtitle,
 * time and duration text, a cover image, a card, a play button, two progress bars and a list.
 * Alongside them are a share-audio model and a view-model variable, and a generated subclass
 * implements both setters and the rebinding that applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.ShareAudioModel;
import com.quatalin.quran.ShareAudioViewModel;

public abstract class ShareAudioBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {

        DEFAULT_INDEX = 0;

    }

    public final CustomTextView titleText;

    public final FrameLayout container;

    public final TextView timeText;

    public final RecyclerView recyclerView;

    public final CustomTextView subtitleText;

    public final ProgressBar progressBar;

    public final ImageView coverImage;

    public final TextView durationText;

    public final CardView cardView;

    /**
     * loadingBar and progressBar are separate ProgressBar views passed at different constructor
     * positions.
     */
    public final ProgressBar loadingBar;

    public final AppCompatImageView playButton;

    public ShareAudioModel shareAudio;

    public ShareAudioViewModel fragmentListener;

    public ShareAudioBinding(DataBindingComponent bindingComponent,
                              View root, CustomTextView titleText,
                              FrameLayout container, TextView timeText,
                              RecyclerView recyclerView,
                              CustomTextView subtitleText,
                              ProgressBar progressBar, ImageView coverImage,
                              TextView durationText, CardView cardView,
                              ProgressBar loadingBar, AppCompatImageView playButton) {

        // Five observable field slots are reserved, so a subclass can track up to five observables
        // for change notifications.
        super(bindingComponent, root, 5);

        this.titleText = titleText;
        this.container = container;
        this.timeText = timeText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.progressBar = progressBar;
        this.coverImage = coverImage;
        this.durationText = durationText;
        this.cardView = cardView;
        this.loadingBar = loadingBar;
        this.playButton = playButton;

    }

    public abstract void setShareAudio(ShareAudioModel s);

    /**
     * The setter is named setListener and takes the view-model type; which field it writes is left
     * to the subclass.
     */
    public abstract void setListener(ShareAudioViewModel s);

}
