/*
 * Abstract binding for the bookmark dialog, giving typed access to its list and to the name input
 * field and its layout. The dialog state travels in three variables (the bookmark view model, a
 * Collection and a position), each with an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.core.models.Collection;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

public abstract class BookmarkDialogBinding extends ViewDataBinding {

    public Integer position;
    public Collection collection;
    public QuranBookmarkViewModel mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputLayout nameLayout;

    public BookmarkDialogBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView, TextInputEditText nameInput, TextInputLayout nameLayout) {
        // The 1 tells the base class to reserve one slot for an observable field that the concrete
        // binding registers with the data-binding runtime.
        super(_bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
        this.nameInput = nameInput;
        this.nameLayout = nameLayout;
    }

    public abstract void setViewModel(@Nullable QuranBookmarkViewModel viewModel);

    public abstract void setCollection(@Nullable Collection collection);

    public abstract void setPosition(@Nullable Integer position);

}
