/*
 * Abstract binding for a search screen that pairs a SearchView with a RecyclerView of results. It
 * declares no variables and watches no observable fields, as the 0 passed to the base constructor
 * shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
     public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchListBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView recyclerView, SearchView searchView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

}
