/*
 * Abstract binding for a Quran screen card with a title, a subtitle, a search view and a results
 * list, keeping the QuranViewModel in viewModel. A concrete subclass implements setViewModel and
 * the view updates it drives from the model's observed values.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranBinding4 extends ViewDataBinding {

    public QuranViewModel viewModel;

    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final CustomTextView subtitleView;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final RecyclerView resultsList;

    public QuranBinding4(DataBindingComponent _bindingComponent, View _root,
        MaterialCardView cardView, CustomTextView titleView, CustomTextView subtitleView,
        SearchView searchView, RecyclerView resultsList) {
        // The 6 reserves six observable-field slots, which the concrete binding uses to register
        // the view model values it watches.
        super(_bindingComponent, _root, 6);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.searchView = searchView;
        this.resultsList = resultsList;
    }

    public abstract void setViewModel(@Nullable QuranViewModel viewModel);

}
