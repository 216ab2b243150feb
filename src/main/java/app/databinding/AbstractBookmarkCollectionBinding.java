/*
 * Declares the binding for one bookmark collection item: an icon view plus two bound values, the
 * collection and the bookmark view model. Each value is stored through its own abstract setter,
 * which a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.AlriroCollection;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

public abstract class AbstractBookmarkCollectionBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    public AlriroCollection collection;
    public AlriroBookmarkViewModel viewModel;

    public AbstractBookmarkCollectionBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView iconImage
        ) {
        // With zero local fields, the parent registers no field-change callbacks for this layout.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
    }
    public abstract void setCollection(AlriroCollection collection);
    public abstract void setViewModel(AlriroBookmarkViewModel viewModel);
}
