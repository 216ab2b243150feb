/*
 * Binds one surah or para search result row: an icon, a roman name and a number, with the whole
 * row clickable. setSurahPara sets bit 1, setListener sets bit 2 and invalidateAll sets bit 4. The
 * texts and icon are rewritten under mask 5, and the click listener is attached only under bit 4.
 * onClick reads the current item and listener, so a later setListener needs no rebinding. A click
 * forwards the item's deep link and type to the listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.databinding.Callbacks.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.quran.search.SearchUiAdapter;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.SearchUiModel;

public final class SearchSurahParaItemBinding extends SurahParaItemBinding implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final CustomTextView detailText;

    public long mDirtyFlags;

    public final AppCompatImageView imageView;

    /**
     * One handler with source id 1; onClick ignores the id because the row has a single click
     * target.
     */
    public final ClickHandler clickListener;

    public SearchSurahParaItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots found by binding tags: 0 is the row LinearLayout, 1 and 2 are text views, and
        // 3 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SearchSurahParaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (LinearLayout) bindings[0], bindingComponent, (CustomTextView) bindings[2],
                (CustomTextView) bindings[1]);
        // detailText shares the base's numberText object; it shows the item's number.
        this.detailText = this.numberText;
        mDirtyFlags = -1;
        this.container.setTag(null);
        this.imageView = (AppCompatImageView) bindings[3];
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setSurahPara(SearchUiModel.SurahParaModel surahPara) {
        this.surahPara = surahPara;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setListener(SearchUiAdapter.SearchClickListener listener) {
        this.searchListener = listener;
        synchronized (this) {
            mDirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        SearchUiModel.SurahParaModel surahPara = this.surahPara;
        SearchUiAdapter.SearchClickListener listener = this.searchListener;
        // A click before both the item and the listener are set does nothing.
        if (listener != null && surahPara != null) {
            listener.onSearchItemClick(surahPara.getDeepLink(), surahPara.getType());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchUiModel.SurahParaModel itemSurahPara = this.surahPara;
        // Mask 5 is the item bit and the full-refresh bit; the listener bit 2 affects no view,
        // since the listener is read at click time.
        long surahParaFlags = dirtyFlags & 5L;
        String itemSurahParaRomanName = null;
        int itemSurahParaNumber = 0;
        int itemSurahParaImageIcon;
        String itemSurahParaNumberText;

        if (surahParaFlags != 0) {
                if (itemSurahPara != null) {
                    // read item.number
                    itemSurahParaNumber = itemSurahPara.getNumber();
                    // read item.imageIcon
                    itemSurahParaImageIcon = itemSurahPara.getImageIcon();
                    // read item.romanName
                    itemSurahParaRomanName = itemSurahPara.getRomanName();
                } else {
                    // A null item gives icon resource 0, a null name and the number text "0".
                    itemSurahParaImageIcon = 0;
                }
            // Example: number 18 gives "18".
            itemSurahParaNumberText = itemSurahParaNumber + "";
        } else {
            itemSurahParaImageIcon = 0;
            itemSurahParaNumberText = null;
        }
        if ((dirtyFlags & 4L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (surahParaFlags != 0) {
            AppCompatImageView imageView = this.imageView;
            // Kotlin's null check, which throws if imageView is null.
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            imageView.setImageResource(itemSurahParaImageIcon);
            TextViewBindingAdapter.setText(this.nameText, itemSurahParaRomanName);
            TextViewBindingAdapter.setText(this.detailText, itemSurahParaNumberText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone both rewrites the row under mask 5 and re-attaches the click listener.
            mDirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 49 and 55 route to the setters; any other id returns false.
        if (variableId == 49) {
            setSurahPara((SearchUiModel.SurahParaModel) variable);
        }
        else if (variableId == 55) {
            setListener((SearchUiAdapter.SearchClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
