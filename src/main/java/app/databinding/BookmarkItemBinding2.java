/*
 * Abstract binding for a bookmark row with a single icon view, carrying the bookmark view model
 * and the Collection it shows. Both setters are left to a concrete subclass, and the 0 given to
 * the base constructor means no observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.Collection;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;

public abstract class BookmarkItemBinding2 extends ViewDataBinding {

    public QuranBookmarkViewModel viewModel;
    public Collection collection;

    @NonNull
    public final AppCompatImageView iconView;

    public BookmarkItemBinding2(DataBindingComponent _bindingComponent, View _root,
        AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
    }

    public abstract void setViewModel(@Nullable QuranBookmarkViewModel viewModel);

    public abstract void setCollection(@Nullable Collection collection);

}
