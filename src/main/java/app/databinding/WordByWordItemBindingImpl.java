/*
 * Binds one translator row in a word-by-word selection list. The row shows the item's remote icon
 * and name, plus an action icon that appears only when a text translation URL exists. That icon
 * shows a delete or drop-down drawable depending on whether the item is downloaded, and an
 * indicator image marks the row whose item the view model holds as selected. Setters mark 0x1 for
 * the item and 0x2 for the view model; a full invalidate is 0x4. Clicks on the row and the action
 * icon reach onClick with source ids 1 and 2. These select the item, close the dialog, or, for a
 * downloaded item, ask to delete it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import androidx.appcompat.content.res.AppCompatResources;

import com.quatalin.R;
import com.quatalin.core.common.enums.WordByWord;
import com.quatalin.core.common.enums.WordByWordQuranEvents;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.lifecycle.LiveData;

public final class WordByWordItemBindingImpl extends WordByWordBinding7 implements ClickHandler.ClickCallback {

    // views
    public final AppCompatImageView wordImage;
    // listeners
    public final ClickHandler mCallbackTranslate;
    public final ClickHandler mCallbackClose;
    // Dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    public WordByWordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    /**
     * Slots 1, 0, 2 and 4 go to the base as icon, container, label and action icon; slot 3 is the
     * indicator image kept here. All five slots are bound, so no static id map is passed.
     */
    private WordByWordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CircleImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[4]
            );
        this.icon.setTag(null);
        this.container.setTag(null);
        this.wordImage = (AppCompatImageView) bindings[3];
        this.wordImage.setTag(null);
        this.label.setTag(null);
        this.actionIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackTranslate = new ClickHandler(this, 2);
        mCallbackClose = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of each mask in executeBindings, so one pass sets every view and
                // both listeners.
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
     * Bit 0x1 refreshes icon, label, action icon and indicator; id 94 is the one setVariable
     * routes here.
     */
    @Override
    public final void setWordByWord(WordByWord WordByWord) {
        this.wordByWord = WordByWord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only re-evaluates the indicator (mask 0x7); the views under mask 0x5 ignore it.
     */
    @Override
    public final void setViewModel(WordByWordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * No observable is registered, so changes to selectedWordByWord do not reach this binding; the
     * indicator is re-evaluated only when a setter or invalidateAll triggers a pass.
     */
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
        java.lang.String wordByWordTextTranslationUrl = null;
        Drawable actionIconDrawable = null;
        com.quatalin.quran.wordbyword.WordByWordViewModel viewModel = this.viewModel;
        int wordByWordNameResource = 0;
        boolean wordByWordGetDownloaded = false;
        boolean hasTextTranslation = false;
        com.quatalin.core.common.enums.WordByWord wordByWord = this.wordByWord;
        java.lang.String wordByWordImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                    if (wordByWord != null) {
                        // read wordByWord.textTranslationUrl
                        wordByWordTextTranslationUrl = wordByWord.getTextTranslationUrl();
                    }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (wordByWord != null) {
                        // read wordByWord.downloaded
                        wordByWordGetDownloaded = wordByWord.getDownloaded();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(wordByWordGetDownloaded) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                }

                if (wordByWord != null) {
                    // read wordByWord.nameResource
                    wordByWordNameResource = wordByWord.getNameResource();
                }
                if (wordByWord != null) {
                    // read wordByWord.imageUrl
                    wordByWordImageUrl = wordByWord.getImageUrl();
                }


                // For example, a downloaded item with a text translation URL gets a visible action
                // icon showing ic_delete, and one without a URL hides the icon whatever its
                // downloaded state.
                hasTextTranslation = (wordByWordTextTranslationUrl) != (null);
                // AppCompatResources resolves the drawable so vector drawables also load on older
                // platform versions.
                actionIconDrawable = AppCompatResources.getDrawable
                    (actionIcon.getContext(), 
                     wordByWordGetDownloaded ? R.drawable.ic_delete : R.drawable.ic_arrow_drop_down_black_24dp);
            }
        }
        // With a null item the URL is null and downloaded is false, so the action icon is hidden
        // and given the drop-down drawable.
        if ((dirtyFlags & 0x5L) != 0) {
            com.quatalin.common.BindingAdapters.loadRemoteImage(this.icon, wordByWordImageUrl);
            this.label.setText(wordByWordNameResource);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.actionIcon, hasTextTranslation);
            com.quatalin.common.BindingAdapters.setDrawable(this.actionIcon, actionIconDrawable);
        }
        // The handlers never change, so they are attached only on full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallbackClose);
            this.actionIcon.setOnClickListener(mCallbackTranslate);
        }
        // Compares by reference: a row shows the indicator only when its item is the very object
        // held as selected. When nothing is selected, the indicator keeps whatever visibility it
        // had.
        if ((dirtyFlags & 0x7L) != 0) {
            // show the indicator only on the currently selected translator
            ImageView indicatorView = this.wordImage;
            WordByWord selectedTranslator = viewModel.selectedWordByWord.get();
            if (selectedTranslator != null) {
                if (wordByWord == selectedTranslator) {
                    indicatorView.setVisibility(View.VISIBLE);
                } else {
                    indicatorView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the item and view model at click time; without a view model the click does nothing.
     */
    @Override
    public final void onClick(android.view.View callbackArg_0, int sourceId) {
        switch(sourceId) {
            case 2: {
                com.quatalin.core.common.enums.WordByWord wordByWord = this.wordByWord;
                com.quatalin.quran.wordbyword.WordByWordViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    androidx.lifecycle.MutableLiveData viewModelEvents = viewModel.eventsLiveData;
                    // The close event is posted before either branch, so in the downloaded branch
                    // the delete prompt follows as a second event on the same LiveData.
                    viewModelEvents.setValue(new OneTimeValue<>(WordByWordQuranEvents.CLOSE_TRANSLATION_SELECTION_DIALOG));
                    if (wordByWord.getDownloaded()) {
                        // a downloaded translator is offered for deletion
                        viewModel.setSelectedTranslator(wordByWord);
                        viewModelEvents.setValue(new OneTimeValue<>(WordByWordQuranEvents.ASK_TO_DELETE));
                    } else {
                        // An item that is not downloaded is only marked selected; no further event
                        // follows the close.
                        viewModel.selectedWordByWord.set(wordByWord);
                    }
                }
                break;
            }
            case 1: {
                com.quatalin.core.common.enums.WordByWord wordByWord = this.wordByWord;
                com.quatalin.quran.wordbyword.WordByWordViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The row click selects the item first and only then posts the close event.
                    viewModel.selectedWordByWord.set(wordByWord);
                    viewModel.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.CLOSE_TRANSLATION_SELECTION_DIALOG));
                }
                break;
            }
        }
    }

    /**
     * Accepts ids 94 and 98 only and returns false for anything else; a value of the wrong type
     * fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 94) {
            setWordByWord((WordByWord) variable);
        }
        else if (variableId == 98) {
            setViewModel((WordByWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
