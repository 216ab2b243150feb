/*
 * Abstract binding for a search results view that shows emptyView and carries two variables: the
 * raw ArrayList of items and the query string. Concrete subclasses implement setItems and
 * setQuery. The list is untyped, so only its callers fix what its elements are.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;

import java.util.ArrayList;

public abstract class SearchResultsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public ArrayList items;
    public String query;

    @NonNull
    public final CustomTextView emptyView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchResultsBinding(DataBindingComponent _bindingComponent, View _root,
        CustomTextView emptyView) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
    }

    public abstract void setQuery(@Nullable String query);

    public abstract void setItems(@Nullable ArrayList items);

}
