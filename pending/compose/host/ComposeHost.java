package compose.host;

import app.player.AudioPlayerActivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

/**
 * Helper object for compose usage with [Activity].
 */
public final class ComposeHost {

    /**
     * Both dimensions are WRAP_CONTENT. This is used only when a new ComposeView is added.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Handy shortcut to setup [ComposeView] with the specified Compose [content].
     * Reuses existing [ComposeView] if there is one,
     * otherwise creates new one and inflate into the view hierarchy.
     */
    public static void setContent(AudioPlayerActivity activity, ComposableLambdaImpl content) {
        // getChildAt(0) returns null when the content frame has no child yet. The instanceof check
        // below then yields null and a new view is built.
        View contentView = ((ViewGroup) activity
                .getWindow()
                .getDecorView()
                .findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeView composeView = contentView instanceof ComposeView
                ? (ComposeView) contentView
                : null;
        if (composeView != null) {
            // A null parent context makes the view compose as its own root rather than under
            // another composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(activity, null, 6);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = activity.getWindow().getDecorView();
            // Use the activity as each view tree owner that is not set yet
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, activity);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, activity);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, activity);
            }
            // The owners are set before this call because ComposeView looks them up from the tree
            // when it is attached. Existing owners are left as they are.
            activity.setContentView(newComposeView, WRAP_CONTENT_PARAMS);
        }
    }
}
