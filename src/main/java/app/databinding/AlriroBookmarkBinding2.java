package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

/**
 * Base for a bookmark screen with a list and a title, driven by a AlriroBookmarkViewModel. It
 * reserves one observed local field.
 */
public abstract class AlriroBookmarkBinding2 extends ViewDataBinding {
    public AlriroBookmarkViewModel viewModel;
    public final RecyclerView recyclerView;
    public final CustomTextView titleText;

    /**
     * Implementations store the view model and request a rebind.
     */
    public abstract void setViewModel(AlriroBookmarkViewModel alriroBookmarkViewModel);

    public AlriroBookmarkBinding2(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, CustomTextView customTextView) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.titleText = customTextView;
    }
}
