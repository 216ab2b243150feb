/*
 * Binds one row of a language list: the language's ISO code and enum constant name fill two text
 * views, and a click on the row selects that language. The click reaches onClick through a
 * ClickHandler. There it closes the dialog through the view model's action events and stores the
 * choice on the view model. When the navigator factory currently holds a data source, it also
 * rewrites the factory's request parameters and invalidates that source. The view model is used
 * only on click; no view set in executeBindings depends on it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.cache.InspirationDataSourceFactory;
import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;

import com.quatalin.core.common.enums.InspirationActions;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.InspirationRequestParams;
import com.quatalin.inspirations.InspirationsViewModel;
import com.quatalin.network.InspirationDataSource;

import java.util.Locale;
import androidx.lifecycle.LiveData;

public final class InspirationLanguageBindingImpl extends InspirationsBinding implements ClickHandler.ClickCallback {

    // views
    public final LinearLayout languageRow;
    public final TextView languageIsoText;
    public final TextView languageNameText;
    // listeners
    public final ClickHandler mCallbackSelect;
    // Dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public InspirationLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * No static id map is passed because all three slots are bound views: the row at 0 and the two
     * texts at 1 and 2.
     */
    private InspirationLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.languageRow = (LinearLayout) bindings[0];
        this.languageRow.setTag(null);
        this.languageIsoText = (TextView) bindings[1];
        this.languageIsoText.setTag(null);
        this.languageNameText = (TextView) bindings[2];
        this.languageNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackSelect = new ClickHandler(this, 1);
        // Leaves only bit 0x4, which both masks in executeBindings include, so the first pass sets
        // the texts and the row listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 refreshes both texts; the notified id 49 is the one setVariable maps to this setter.
     */
    @Override
    public final void setLanguage(Language Language) {
        this.language = Language;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask in executeBindings, so a new view model changes no view; it is read
     * only on click.
     */
    @Override
    public final void setViewModel(InspirationsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter arriving mid-pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String languageIsoCode = null;
        com.quatalin.core.common.enums.Language language = this.language;
        java.lang.String languageName = null;

        // With a null language both texts are set to null. name() is the enum constant name, so
        // the second text shows that identifier rather than a translated label.
        if ((dirtyFlags & 0x5L) != 0) {
            if (language != null) {
                // read language.isoCode
                languageIsoCode = language.getIsoCode();
                // read language.name()
                languageName = language.name();
            }
        }
        // The handler never changes, so it is attached only on full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.languageRow.setOnClickListener(mCallbackSelect);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.languageIsoText, languageIsoCode);
            TextViewBindingAdapter.setText(this.languageNameText, languageName);
        }
    }

    /**
     * The close event is posted and the language stored before the data source is looked up, so
     * both happen even when no source exists yet; without a view model the click does nothing.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        switch(sourceId) {
            case 1: {
                com.quatalin.core.common.enums.Language language = this.language;
                com.quatalin.inspirations.InspirationsViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.actionEvents.setValue(new OneTimeValue<>(InspirationActions.CLOSE_DIALOG));
                    viewModel.selectedLanguage = language;
                    InspirationDataSourceFactory dataSourceFactory = viewModel.navigator;
                    LiveData sourceLiveData;
                    InspirationDataSource dataSource;
                    // The source is the current value of the factory's LiveData; a null factory,
                    // LiveData or value leaves dataSource null and skips the parameter reset.
                    if (dataSourceFactory != null && (sourceLiveData = dataSourceFactory.liveData) != null) {
                        dataSource = (InspirationDataSource) sourceLiveData.getValue();
                    } else {
                        dataSource = null;
                    }
                    if (dataSource != null) {
                        // reset the request to the selected language and reload
                        InspirationRequestParams params = dataSourceFactory.requestParams;
                        // Locale.ROOT keeps the lowering independent of the device locale; a
                        // constant named ABC becomes abc.
                        String lang = language.name().toLowerCase(Locale.ROOT);
                        params.setLang(lang);
                        // lang is replaced, from is emptied and post is nulled in the factory's
                        // params object before invalidate(), so anything that reads these params
                        // after the invalidation sees only the new values.
                        params.setFrom("");
                        params.setPost(null);
                        dataSource.invalidate();
                    }
                }
                break;
            }
        }
    }

    /**
     * Accepts ids 49 and 98 only and returns false for anything else; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 49) {
            setLanguage((Language) variable);
        }
        else if (variableId == 98) {
            setViewModel((InspirationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
