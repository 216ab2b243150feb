/*
 * Binds one bookmark-collection row: a colour-tinted icon, the collection name, a formatted ayat
 * count, and click targets on the row and on a second icon. Dirty bits are 1 for the view model, 2
 * for the collection and 4 for a full rebind. executeBindings updates the texts and the tint when
 * bit 2 or 4 is set, and it wires the listeners only on 4. The view model is never shown; clicks
 * read it and the collection when onItemClick runs, matching ids 1 and 2 given to the two
 * listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.Collection;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import events.BookmarksCountEvent;
import events.OpenCollectionEvent;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionItemBinding3 extends BookmarkItemBinding2 implements ClickListener.ClickHandler {
    public final ClickListener itemClickListener;

    public final ClickListener removeClickListener;
    public final LinearLayout rootLayout;

    public long dirtyFlags;

    public CollectionItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Five slots with no id map: 0 is the root layout, 1 the tinted icon, 2 the name, 3 the
        // count, and 4 the icon handed to the base constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private CollectionItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[4]);
        // invalidateAll at the end replaces this with 4, so the first pass wires the listeners and
        // binds the collection fields.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView2 = (AppCompatImageView) bindings[1];
        this.iconView2.setTag(null);
        this.nameText = (CustomTextView) bindings[2];
        this.nameText.setTag(null);
        this.ayatCountText = (CustomTextView) bindings[3];
        this.ayatCountText.setTag(null);
        this.iconView.setTag(null);
        this.setRootTag(view);
        this.itemClickListener = new ClickListener(this, 1);
        this.removeClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    public final AppCompatImageView iconView2;

    public final CustomTextView nameText;

    public final CustomTextView ayatCountText;

    @Override
    public final void setCollection(Collection collection) {
        this.collection = collection;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(QuranBookmarkViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is outside the 6 and 4 masks, so a new view model changes no view; clicks pick
            // it up directly.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        QuranBookmarkViewModel model;
        Collection collection;
        switch (id) {
            default:
                break;
            // Id 2, the second icon: selects this collection, copies its name into the view
            // model's new-name state and sends a bookmarks-count event.
            case 2:
                model = this.viewModel;
                collection = this.collection;
                if (model != null) {
                    // Throws if no collection is bound, so a click before setCollection fails
                    // here, even though the view model was checked.
                    Intrinsics.checkNotNullParameter(collection, "collection");
                    model.setSelectedCollection(collection);
                    model.getNewCollectionName().setValue(collection.getName());
                    model.sendEvent(BookmarksCountEvent.INSTANCE);
                }

                break;
            // Id 1, the row: sends an open event carrying this collection.
            case 1:
                model = this.viewModel;
                collection = this.collection;
                if (model != null) {
                    Intrinsics.checkNotNullParameter(collection, "collection");
                    model.sendEvent(new OpenCollectionEvent(collection));
                }
        }
    }

    // Applies pending changes to the bound views.
    @Override
    public final void executeBindings() {
        long flags;
        int ayatCount;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ayatCount = 0;
        String color = null;
        String name;
        String ayatCountLabel;
        Collection collection = this.collection;
        long collectionFlags;
        // 6 is bits 2 and 4; with a null collection, the name and colour stay null and the count
        // stays 0.
        if ((collectionFlags = 6L & flags) != 0L) {
            if (collection != null) {
                name = collection.getName();
                ayatCount = collection.getAyatCount();
                color = collection.getColor();
            } else
                name = null;

            // Formats the count into a string resource; for example, a collection with 12 ayat
            // passes 12 as the single format argument.
            ayatCountLabel = this.ayatCountText.getResources().getString(2132017363, new Object[]{Integer.valueOf(
                    ayatCount)});
        } else {
            name = null;
            ayatCountLabel = null;
        }

        if ((4L & flags) != 0L) {
            // Row clicks use id 1, and clicks on the base class's icon use id 2.
            this.rootLayout.setOnClickListener(this.itemClickListener);
            this.iconView.setOnClickListener(this.removeClickListener);
        }

        if (collectionFlags != 0L) {
            // The colour string goes to setTintFromHex unchanged, null included.
            BindingAdapters.setTintFromHex(this.iconView2, color);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.ayatCountText, ayatCountLabel);
        }

    }

    // Reports whether any change is still waiting to be bound.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if(this.dirtyFlags != 0L) {
                pending = true;
            } else
                pending = false;

            return pending;
        }
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        super.requestRebind();
    }

    // Nothing observed here reacts to field changes.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids give false; a value of the wrong type throws in the cast.
        boolean variableSet = true;
        if (variableId == 17) {
            setCollection((Collection) variable);
        }
        else if (variableId == 98) {
            setViewModel((QuranBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
