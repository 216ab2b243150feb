/*
 * Declares the search screen's bindable count and view model, plus a SearchListener field, for a
 * subclass to implement. No view model field exists here, so storing it is the subclass's job.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.SearchListener;

import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class QuranSearchBinding3 extends ViewDataBinding {

    public static final int SEARCH_INDEX = 0;

    public Integer count;

    public QuranSearchBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(QuranSearchViewModel viewModel);

    public abstract void setCount(Integer count);

    public SearchListener searchBox;

}
