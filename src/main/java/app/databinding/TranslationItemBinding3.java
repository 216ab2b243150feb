/*
 * Binds one selectable translation row: an icon loaded from the translation's image URL, a name
 * from its string resource, and a check mark shown when this row's translation is the one the
 * search view model has selected. Setters and the observer on selectedTranslation only set dirty
 * bits and request a rebind. executeBindings reads the selected value again, re-registers its
 * observer and redraws what changed. A click on the row passes this row's translation to the
 * search view model's selectTranslation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.databinding.Callbacks.ClickHandler;
import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.quran.search.QuranSearchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TranslationItemBinding3 extends TranslationItemBinding2 implements ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final TextView nameView;
    public TranslationAndTafseer translation;
    public QuranSearchViewModel searchViewModel;

    /**
     * Bits: 0x1 selected translation changed, 0x2 translation, 0x4 search view model, 0x8 full
     * rebind. Starts at -1, and the constructor's invalidateAll sets 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ImageView checkIcon;
    public final ClickHandler clickCallback;

    public TranslationItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Four slots mapped without an id table: slots 0 to 2 go to the base and slot 3 is the
        // check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private TranslationItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CircleImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2]);
        // nameView is this binding's handle on the base's text view from slot 2.
        nameView = textView;
        icon.setTag(null);
        container.setTag(null);
        checkIcon = (ImageView) bindings[3];
        checkIcon.setTag(null);
        nameView.setTag(null);
        setRootTag(root);
        // The only callback, so onClick does not need to look at its source id.
        clickCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTranslation(TranslationAndTafseer translation) {
        this.translation = translation;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public final void setSearchViewModel(QuranSearchViewModel searchViewModel) {
        this.searchViewModel = searchViewModel;
        // 0x4 falls only inside selectionFlags, so a new view model re-registers the observer and
        // recomputes the check mark but leaves the icon and name alone.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the selectedTranslation LiveData registered in executeBindings; a whole-object
        // change (field id 0) sets bit 0x1 and asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSearchViewModelSelectedTranslation((androidx.lifecycle.LiveData<TranslationAndTafseer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchViewModelSelectedTranslation(androidx.lifecycle.LiveData<TranslationAndTafseer> searchViewModelSelectedTranslation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TranslationAndTafseer translation = this.translation;
        QuranSearchViewModel searchViewModel = this.searchViewModel;
        // 0xf is every bit, so any change reads the selection again and re-registers slot 0.
        long selectionFlags = 0xfL & dirtyFlags;
        String translationGetImageUrl = null;
        TranslationAndTafseer selectedTranslationGet = null;
        int translationGetDisplayNameResourceId;
        if (selectionFlags != 0L) {
            // The icon and name need only the translation, so they are computed under 0xa; with no
            // translation the URL is null and the resource id is 0.
            if ((dirtyFlags & 0xaL) != 0L && translation != null) {
                translationGetDisplayNameResourceId = translation.getDisplayNameResourceId();
                translationGetImageUrl = translation.getImageUrl();
            } else {
                translationGetImageUrl = null;
                translationGetDisplayNameResourceId = 0;
            }
            androidx.lifecycle.LiveData searchViewModelSelectedTranslation;
            if (searchViewModel != null) {
                searchViewModelSelectedTranslation = searchViewModel.selectedTranslation;
            } else {
                searchViewModelSelectedTranslation = null;
            }
            // Registering against the current view model's LiveData moves the observer when the
            // view model is replaced.
            updateLiveDataRegistration(0, searchViewModelSelectedTranslation);
            if (searchViewModelSelectedTranslation != null) {
                selectedTranslationGet = (TranslationAndTafseer) searchViewModelSelectedTranslation.getValue();
            }
        } else {
            translationGetDisplayNameResourceId = 0;
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            BindingAdapters.loadRemoteImage(icon, translationGetImageUrl);
            nameView.setText(translationGetDisplayNameResourceId);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            container.setOnClickListener(clickCallback);
        }
        if (selectionFlags != 0L) {
            // The comparison is by reference, so when both the row's translation and the selection
            // are null the check is shown too. The early return is harmless because this is the
            // pass's last step.
            ImageView view = checkIcon;
            // the check mark is shown only on the selected translation
            if (translation == selectedTranslationGet) {
                view.setVisibility(View.VISIBLE);
                return;
            }
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // A missing view model makes the click do nothing; the translation is passed as stored,
        // even if null.
        TranslationAndTafseer translation = this.translation;
        QuranSearchViewModel searchViewModel = this.searchViewModel;
        if (searchViewModel != null) {
            searchViewModel.selectTranslation(translation);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 94 and 98 route to the two setters; any other id returns false.
        if (variableId == 94) {
            setTranslation((TranslationAndTafseer) variable);
        }
        else if (variableId == 98) {
            setSearchViewModel((QuranSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
