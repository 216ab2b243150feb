/*
 * Binds one search result row: the query text, a formatted result count, a source name taken from
 * the item's book or else its translation, a query font chosen by language, and an action icon
 * shown for one position value. Setters mark bits in mDirtyFlags (1 item, 2 language, 4 view
 * model, 8 position, 16 full invalidation), and executeBindings turns them into view updates,
 * adding bits 0x20 and 0x40 on the way to pick the source name. Taps on the row and on the icon
 * come back through onClick, which hands the item to the view model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.SearchedItems;
import com.quatalin.quran.search.QuranSearchViewModel;
import app.ads.FontCache;
import app.player.SearchListener;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemBinding extends SearchResultBinding2 implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final ImageView actionIcon;
    /**
     * Sends taps on actionIcon to onClick with id 2.
     */
    public final ClickHandler downloadListener;
    /**
     * Sends taps on layoutItem to onClick with id 1.
     */
    public final ClickHandler selectListener;
    public final LinearLayout layoutItem;
    public final CustomTextView textQuery;
    public final TextView textCount;
    public final TextView textSource;
    // Bit mask of the bindings that still have to be re-evaluated.
    public long mDirtyFlags = -1;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered by this binding, so there is no field change to record.
        return false;
    }

    public SearchItemBinding(DataBindingComponent bindingComponent, View view) {
        // Maps five views from the layout, with no includes and no id-only views, into indexes 0
        // to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private SearchItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 2 goes to the base, which stores it as downloadedIcon; actionIcon then names that
        // same view.
        super(bindingComponent, view, (ImageView) bindings[2]);
        this.actionIcon = this.downloadedIcon;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.layoutItem = linearLayout;
        linearLayout.setTag(null);
        CustomTextView customTextView = (CustomTextView) bindings[1];
        this.textQuery = customTextView;
        customTextView.setTag(null);
        TextView countView = (TextView) bindings[3];
        this.textCount = countView;
        countView.setTag(null);
        TextView sourceView = (TextView) bindings[4];
        this.textSource = sourceView;
        sourceView.setTag(null);
        this.actionIcon.setTag(null);
        setRootTag(view);
        this.selectListener = new ClickHandler(this, 1);
        this.downloadListener = new ClickHandler(this, 2);
        // Replaces the initial -1 with 16 alone, so the first executeBindings runs every step that
        // full invalidation selects, including attaching the click listeners.
        invalidateAll();
    }

    @Override
    public void setLanguage(Language language) {
        this.language = language;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public void setViewModel(QuranSearchViewModel quranSearchViewModel) {
        this.clickHandler = quranSearchViewModel;
        synchronized (this) {
            // Bit 4 is in no mask that executeBindings tests: the view model is read only when a
            // tap reaches onClick.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setItem(SearchedItems searchedItems) {
        this.item = searchedItems;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }

    @Override
    public void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(91);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchedItems searchedItems = this.item;
        Language language = this.language;
        Integer num = this.position;
        // 0x11 is the item bit plus full invalidation; the same mask later decides whether the
        // texts are written.
        long itemDirty = dirtyFlags & 0x11L;
        boolean showAction = true;
        AlriroEnum hadeesbook;
        String countText;
        boolean noAlriroBook;
        String searchedQuery;
        boolean hasResults;
        if (itemDirty != 0L) {
            int count;
            if (searchedItems != null) {
                count = searchedItems.getCount();
                searchedQuery = searchedItems.getSearchedQuery();
                hadeesbook = searchedItems.getHadeesbook();
            } else {
                searchedQuery = null;
                hadeesbook = null;
                count = 0;
            }
            // For example a count of 3 gives hasResults true and a count string formatted with 3;
            // a null item falls back to 0, which later hides the count and source views.
            hasResults = count > 0;
            countText = this.textCount.getResources().getString(2132019207, Integer.valueOf(count));
            noAlriroBook = hadeesbook == null;
            // Bit 0x40 means no alriro book, so the translation name is used; 0x20 means the
            // book's short name is used.
            if (itemDirty != 0L) {
                if (noAlriroBook) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            countText = null;
            searchedQuery = null;
            hadeesbook = null;
            noAlriroBook = false;
            hasResults = false;
        }
        long positionDirty = dirtyFlags & 0x18L;
        // The icon shows only when bit 8 or 16 is set and the unboxed position equals this value;
        // a null position unboxes to 0 and hides it.
        if (positionDirty == 0L || ViewDataBinding.safeUnbox(num) != 2132019062) {
            showAction = false;
        }
        // Bits 2 and 16: a new language or full invalidation reloads the query font.
        long languageDirty = 0x12L & dirtyFlags;
        String translationName;
        if ((dirtyFlags & 0x40L) != 0L) {
            TranslationAndTafseer translation;
            if (searchedItems != null) {
                translation = searchedItems.getTranslation();
            } else {
                translation = null;
            }
            // A missing translation passes resource id 0 to getString, which throws. An item
            // without a alriro book must carry a translation.
            int nameRes = translation != null ? translation.getDisplayNameResourceId() : 0;
            translationName = getRoot().getContext().getString(nameRes);
        } else {
            translationName = null;
        }
        String bookName;
        // 0x20 is set only above, when the item has a book, so hadeesbook is non-null on this path
        // and the 0 fallback is not taken.
        if ((dirtyFlags & 0x20L) != 0L) {
            int nameRes = hadeesbook != null ? hadeesbook.getShortNameResourceId() : 0;
            bookName = getRoot().getContext().getString(nameRes);
        } else {
            bookName = null;
        }
        long textDirty = dirtyFlags & 0x11L;
        // The source is the translation when no alriro book is set, otherwise the book.
        String sourceText = textDirty != 0L ? noAlriroBook ? translationName : bookName : null;
        // Listeners are attached only on full invalidation, which the constructor requests; they
        // read item and clickHandler at tap time, so later setters need not attach them again.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.layoutItem.setOnClickListener(this.selectListener);
            this.actionIcon.setOnClickListener(this.downloadListener);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.textQuery, searchedQuery);
            TextViewBindingAdapter.setText(this.textCount, countText);
            // The count and the source share hasResults, so both hide together when the count is
            // 0.
            BindingAdapters.setVisibilityFromFlag(this.textCount, hasResults);
            TextViewBindingAdapter.setText(this.textSource, sourceText);
            BindingAdapters.setVisibilityFromFlag(this.textSource, hasResults);
        }
        if (languageDirty != 0L) {
            // Whenever bits 2 or 16 are set the language must be non-null, as the check below
            // throws on null; URDU picks one font resource and every other language the other.
            CustomTextView queryView = this.textQuery;
            Intrinsics.checkNotNullParameter(queryView, "<this>");
            Intrinsics.checkNotNullParameter(language, "language");
            Typeface typeface;
            if (language == Language.URDU) {
                String fontName = queryView.getContext().getString(2132017981);
                Intrinsics.checkNotNullExpressionValue(fontName, "getString(...)");
                Context context = queryView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                typeface = FontCache.loadTypeface(context, fontName);
            } else {
                String fontName = queryView.getContext().getString(2132017978);
                Intrinsics.checkNotNullExpressionValue(fontName, "getString(...)");
                Context context = queryView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                typeface = FontCache.loadTypeface(context, fontName);
            }
            queryView.setTypeface(typeface);
        }
        if (positionDirty != 0L) {
            // Runs on every position change, so the icon also hides again when the position moves
            // off the matching value.
            BindingAdapters.setVisibilityFromFlag(this.actionIcon, showAction);
        }
    }

    @Override
    public void onClick(View view, int i) {
        // Id 1 from layoutItem reaches onSearchResult and id 2 from actionIcon reaches
        // onSearchItemTapped; any other id, or a null clickHandler, does nothing. The item is
        // passed as it stands and may be null.
        if (i != 1) {
            if (i == 2) {
                SearchedItems searchedItems = this.item;
                SearchListener searchListener = this.clickHandler;
                if (!(searchListener != null)) {
                    return;
                }
                searchListener.onSearchItemTapped(searchedItems);
                return;
            }
            return;
        }
        SearchedItems searchedItems2 = this.item;
        SearchListener searchListener2 = this.clickHandler;
        if (!(searchListener2 != null)) {
            return;
        }
        searchListener2.onSearchResult(searchedItems2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 52, 55, 56 and 91 match the ids the setters announce; any other id returns false.
        if (variableId == 52) {
            setLanguage((Language) variable);
        }
        else if (variableId == 55) {
            setViewModel((QuranSearchViewModel) variable);
        }
        else if (variableId == 56) {
            setItem((SearchedItems) variable);
        }
        else if (variableId == 91) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
