/*
 * Abstract binding for a search-result row. It holds an item, a language, a click handler and a
 * position along with the downloadedIcon view, and leaves the setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.player.SearchListener;

import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.SearchedItems;
import com.quatalin.quran.search.QuranSearchViewModel;

public abstract class SearchResultBinding2 extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public SearchedItems item;

    public Language language;

    public SearchListener clickHandler;

    /**
     * position is a boxed Integer, so it stays null until its setter runs.
     */
    public Integer position;

    public final ImageView downloadedIcon;

    static {
        DEFAULT_ID = 0;
    }

    public SearchResultBinding2(DataBindingComponent _bindingComponent, View root, ImageView downloadedIcon) {
        // No observer slots are reserved, so none of the four variables is watched for changes.
        super(_bindingComponent, root, 0);
        this.downloadedIcon = downloadedIcon;
    }

    public abstract void setLanguage(Language language);

    public abstract void setViewModel(QuranSearchViewModel clickHandler);

    public abstract void setItem(SearchedItems item);

    public abstract void setPosition(Integer position);

}
