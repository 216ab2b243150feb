/*
 * Binds one word item: the word model's text and root fill two text views, and tapping the row
 * selects that word in the view model, logs an analytics event and asks for navigation to the root
 * detail screen. Dirty bits are 1 for the word model, 4 for the view model and 8 for a full
 * rebind. Texts refresh under mask 9 and the listener is attached only on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.analytics.AnalyticsLogger;
import app.data.OneTimeValue;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.WordByWordQuranEvents;
import com.quatalin.core.models.DalriBexModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class WordByWordItemBinding2 extends WordByWordItemBinding implements Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final CustomTextView rootText;
    public final Callbacks.ClickHandler mClickHandler;
    public long mDirtyFlags = -1L;


    public WordByWordItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Three slots, with no included layouts and no id map; every bound view is tagged in the
        // layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private WordByWordItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(view, (LinearLayout) objArr[0], bindingComponent, (CustomTextView) objArr[1], (CustomTextView) objArr[2]);
        this.rootText = this.translationText;
        this.layout.setTag(null);
        this.arabicText.setTag(null);
        this.rootText.setTag(null);
        setRootTag(view);
        this.mClickHandler = new Callbacks.ClickHandler(this, 1);
        invalidateAll();
    }


    @Override
    public final void setWordModel(DalriBexModel dalriBexModel) {
        this.wordModel = dalriBexModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public final void setWordByWordViewModel(WordByWordViewModel wordByWordViewModel) {
        this.wordByWordViewModel = wordByWordViewModel;
        synchronized (this) {
            // Bit 4 refreshes no view; onClick reads this field at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int position) {
        DalriBexModel item = this.wordModel;
        WordByWordViewModel byWordViewModel = this.wordByWordViewModel;
        if (byWordViewModel != null) {
            // Throws if no word model is set while a view model exists, so the model must be set
            // before the row can be tapped. setDalriBex runs before the event is posted, so a
            // handler of NAV_TO_ROOT_WORD_DETAIL can read the chosen word.
            Intrinsics.checkNotNullParameter(item, "rootWord");
            AnalyticsLogger.logEvent("root_item_click", null, byWordViewModel.getAnalyticsTracker());
            byWordViewModel.setDalriBex(item);
            byWordViewModel.eventsLiveData.setValue(new OneTimeValue<WordByWordQuranEvents>(
                    WordByWordQuranEvents.NAV_TO_ROOT_WORD_DETAIL));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DalriBexModel item = this.wordModel;
        String word = null, root = null;
        // A null model leaves both strings null, which clears both text views.
        if((9 & dirtyFlags) != 0 ){
            if(item != null){
                word = item.getDalriBex();
                root = item.getRoot();
            }
        }
        // The row listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.layout.setOnClickListener(this.mClickHandler);
        }
        if((9 & dirtyFlags) != 0){
            TextViewBindingAdapter.setText(this.arabicText, word);
            TextViewBindingAdapter.setText(this.rootText, root);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in mask 9, so a full rebind also refreshes both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 71 and 98 are accepted; any other id returns false.
        boolean variableSet = true;
        if (variableId == 71) {
            setWordModel((DalriBexModel) variable);
        }
        else if (variableId == 98) {
            setWordByWordViewModel((WordByWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
