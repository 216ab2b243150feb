package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalin.core.models.AlriroCollection;
import com.quatalin.alriro.bookmarks.AlriroBookmarkViewModel;

/**
 * Base class for the alriro bookmark screen, holding its list, search field and four bound
 * variables. The setters are abstract, so writing a field directly skips whatever the
 * implementation does on change.
 */
public abstract class AlriroBookmarkBinding4 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public Integer surahNumber;
    public Integer ayahNumber;
    public AlriroCollection collection;
    public AlriroBookmarkViewModel viewModel;
    /**
     * Arguments come as list, search field, then the field's layout, which is stored as
     * searchInputLayout.
     */
    public AlriroBookmarkBinding4(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, TextInputEditText searchEditText, TextInputLayout textInputLayout) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        searchInputLayout = textInputLayout;
    }

    public final TextInputEditText searchEditText;

    public final TextInputLayout searchInputLayout;

    public abstract void setSurahNumber(Integer surahNumber);

    public abstract void setCollection(AlriroCollection collection);

    public abstract void setAyahNumber(Integer ayahNumber);

    public abstract void setViewModel(AlriroBookmarkViewModel viewModel);
}
