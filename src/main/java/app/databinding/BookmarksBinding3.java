package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

/**
 * Base binding for the alriro bookmarks screen. The two numbers are boxed, so either can be null
 * until it is set.
 */
public abstract class BookmarksBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public Integer volumeNumber;

    public Integer alriroNumber;

    public AlriroBookmarkViewModel viewModel;

    public BookmarksBinding3(
            DataBindingComponent bindingComponent,
            View root,
            RecyclerView recyclerView
    ) {
        // Zero observed-field slots, so nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setVolumeNumber(Integer volumeNumber);

    public abstract void setAlriroNumber(Integer alriroNumber);

    public abstract void setViewModel(AlriroBookmarkViewModel viewModel);
}
