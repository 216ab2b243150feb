package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reels.ReelViewModel;

import com.quatalin.core.models.HeaderStory;

/**
 * Binding of layout activity_reel: ReelActivity's full-screen story, with the root it pads for the
 * system bars and the back and share buttons. The viewModel and story variables are held for the
 * activity; no view reads them.
 */
public class ReelBinding extends ViewDataBinding {
    public final FrameLayout mainLayout;
    public final ImageView backButton;
    public final ImageView shareButton;
    public ReelViewModel viewModel;
    public HeaderStory story;

    public ReelBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, null));
    }

    private ReelBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.mainLayout = (FrameLayout) bindings[0];
        this.backButton = (ImageView) bindings[1];
        this.shareButton = (ImageView) bindings[2];
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ReelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setStory(HeaderStory story) {
        this.story = story;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
