/*
 * Holds the player screen's views as final fields. The toolbar is bound by DataBindingUtil from
 * its include, found by id. The player and the countdown button come from slots 1 and 2 of a
 * three-slot binding map, and their tags and the root's are cleared in the constructor. There are
 * no variables or observed fields, so every override is a no-op and executeBindings sets nothing;
 * callers work on the views directly.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.quatalin.R;
import com.quatalin.components.ProgressButton;

import app.databinding.ToolbarBinding;

/**
 * Binding of layout activity_youtube_player: YoutubePlayerActivity's toolbar, the player and the
 * button that counts down to the next episode. It binds no variables.
 */
public class ActivityYoutubePlayerBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarLayout;
    public final YouTubePlayerView youtubePlayerView;
    public final ProgressButton progressButton;

    public ActivityYoutubePlayerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ActivityYoutubePlayerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The toolbar is bound from its include by id rather than taken from the map.
        this.toolbarLayout = DataBindingUtil.bind(root.findViewById(R.id.toolbar_layout));
        this.youtubePlayerView = (YouTubePlayerView) bindings[1];
        this.progressButton = (ProgressButton) bindings[2];
        this.youtubePlayerView.setTag(null);
        this.progressButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no state to rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is rejected; this layout declares none to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
