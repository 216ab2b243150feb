/*
 * Binds a word-by-word card in which one text view shows a label chosen by the selected word's
 * bookmark state, and eight clickable views forward taps to the view model. The view model's
 * selectedWord field and that word's bookmark StateFlow are observed. Their change callbacks and
 * setViewModel set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, re-registers both observers, refreshes the label, and after a full invalidation attaches
 * handlers built with this binding and an id, which onClick switches on.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.Callbacks.ClickHandler;
import app.data.OneTimeValue;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import com.quatalin.core.common.enums.WordByWordQuranEvents;
import com.quatalin.core.models.BookmarkUiModel;
import com.quatalin.core.models.QuranicWordModel;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class WordByWordBinding3 extends WordByWordBinding2 implements ClickHandler.ClickCallback {
    public final AppCompatImageButton bookmarkButton;
    public final ClickHandler bookmarkButtonListener;
    public final ClickHandler bookmarkListener;
    public final LinearLayout bookmarkLayout;
    public final LinearLayout closeLayout;
    public final ClickHandler closeListener;
    /**
     * Bit 1 is bookmark status, 2 the selected word, 4 the view model and 8 full invalidation. The
     * initial all-ones value is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout detailLayout;
    public final ClickHandler detailListener;
    public final ClickHandler moreListener;
    public final LinearLayout moreLayout;
    public final ClickHandler notesListener;
    public final LinearLayout notesLayout;
    public final LinearLayout shareActionLayout;
    public final ClickHandler shareListener;
    public final LinearLayout shareLayout;
    public final ClickHandler wordSelectListener;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public WordByWordBinding3(DataBindingComponent bindingComponent, View root) {
        // Ten view slots are mapped from the inflated tree and read by index below, with slot 3
        // becoming the label text view and slot 0 the card.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private WordByWordBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3]);
        // The layout tags used to locate the views are no longer needed once mapping is done, so
        // each one is cleared.
        this.textView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.bookmarkButton = (AppCompatImageButton) bindings[1];
        this.bookmarkButton.setTag(null);
        this.shareLayout = (LinearLayout) bindings[2];
        this.shareLayout.setTag(null);
        this.bookmarkLayout = (LinearLayout) bindings[4];
        this.bookmarkLayout.setTag(null);
        this.notesLayout = (LinearLayout) bindings[5];
        this.notesLayout.setTag(null);
        this.moreLayout = (LinearLayout) bindings[6];
        this.moreLayout.setTag(null);
        this.detailLayout = (LinearLayout) bindings[7];
        this.detailLayout.setTag(null);
        this.shareActionLayout = (LinearLayout) bindings[8];
        this.shareActionLayout.setTag(null);
        this.closeLayout = (LinearLayout) bindings[9];
        this.closeLayout.setTag(null);
        setRootTag(root);
        // Each handler carries the id that onClick switches on; which view gets which id is
        // decided where the listeners are attached in executeBindings.
        this.closeListener = new ClickHandler(this, 8);
        this.detailListener = new ClickHandler(this, 6);
        this.shareListener = new ClickHandler(this, 7);
        this.notesListener = new ClickHandler(this, 4);
        this.moreListener = new ClickHandler(this, 5);
        this.wordSelectListener = new ClickHandler(this, 2);
        this.bookmarkListener = new ClickHandler(this, 3);
        this.bookmarkButtonListener = new ClickHandler(this, 1);
        // Schedules the first bind with bit 8 set, so the listeners get attached.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // bit 8 marks the first bind, when click listeners are attached
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bookmark StateFlow and 1 the selectedWord field, matching the ids
        // passed to the registration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeBookmarkStatus((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeViewModelSelectedWord((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBookmarkStatus(MutableStateFlow bookmarkStatus, int fieldId) {
        // Only a fieldId of 0, a whole-object change, marks the binding dirty; any other id is
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedWord(ObservableField viewModelSelectedWord, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void setViewModel(WordByWordViewModel viewModel) {
        // The model is stored before the flag is set, so a rebind that is already queued reads the
        // new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Uses the same variable id that setVariable accepts for this model.
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that lands while binding
            // runs sets new bits and schedules another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WordByWordViewModel viewModel = this.viewModel;
        // Any of the four low bits forces the label to be recomputed. For example, 2 is enough
        // when only the selected word changed.
        long changed = flags & 0xfL;
        BookmarkUiModel value = null;
        String bookmarkText = null;
        if (changed != 0L) {
            ObservableField viewModelSelectedWord;
            if (viewModel != null) {
                viewModelSelectedWord = viewModel.selectedWord;
            } else {
                viewModelSelectedWord = null;
            }
            // Re-registering on each pass moves observation to the field the current view model
            // holds, or drops it when the model is null.
            updateRegistration(1, viewModelSelectedWord);
            QuranicWordModel selectedWord;
            if (viewModelSelectedWord != null) {
                selectedWord = (QuranicWordModel) viewModelSelectedWord.get();
            } else {
                selectedWord = null;
            }
            MutableStateFlow<BookmarkUiModel> bookmarkStatus;
            if (selectedWord != null) {
                bookmarkStatus = selectedWord.getBookmarkStatus();
            } else {
                bookmarkStatus = null;
            }
            boolean bookmarked = false;
            // This registration follows the selected word, so choosing another word stops updates
            // from the previous word's bookmark status.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bookmarkStatus);
            if (bookmarkStatus != null) {
                value = bookmarkStatus.getValue();
            }
            // A null model, field, word or status leaves bookmarked false, which selects the
            // second string.
            if (value != null) {
                bookmarked = value.getState();
            }
            if (changed != 0L) {
                flags |= bookmarked ? 32L : 16L;
            }
            // The first resource is used for a bookmarked word and the second otherwise.
            bookmarkText = this.textView.getResources().getString(bookmarked ? 2132019096 : 2132017411);
        }
        if ((flags & 0xfL) != 0L) {
            TextViewBindingAdapter.setText(this.textView, bookmarkText);
        }
        // Bit 8 comes only from invalidateAll, so listeners are attached per full invalidation and
        // not on each data change. With flags of 2 the label updates but this block is skipped.
        if ((flags & 8L) != 0L) {
            this.bookmarkButton.setOnClickListener(this.bookmarkButtonListener);
            this.shareLayout.setOnClickListener(this.wordSelectListener);
            this.bookmarkLayout.setOnClickListener(this.bookmarkListener);
            this.notesLayout.setOnClickListener(this.notesListener);
            this.moreLayout.setOnClickListener(this.moreListener);
            this.detailLayout.setOnClickListener(this.detailListener);
            this.shareActionLayout.setOnClickListener(this.shareListener);
            this.closeLayout.setOnClickListener(this.closeListener);
        }
    }

    @Override
    public final void onClick(View sourceView, int callbackId) {
        // Every case does nothing when no view model is set.
        switch (callbackId) {
            case 1: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    it.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.CLOSE_MAIN_MENU));
                }
                return;
            }
            case 2: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    ObservableField selectedWord = it.selectedWord;
                    if (selectedWord != null) {
                        QuranicWordModel data = (QuranicWordModel) selectedWord.get();
                        // This throws if the selected word is null, so a word must be selected
                        // before the share layout is tapped.
                        Intrinsics.checkNotNull(data, "model");
                        // The word event is set before the close-main-menu event, and setValue
                        // dispatches them in that order.
                        it.wordSelectedEvents.setValue(new OneTimeValue<>(data));
                        it.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.CLOSE_MAIN_MENU));
                        return;
                    }
                }
                return;
            }
            case 3: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    // The bookmark layout starts word audio playback.
                    it.playWordByWordAudio();
                }
                return;
            }
            case 4: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    it.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.ADD_NOTES));
                }
                return;
            }
            case 5: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    it.setLastSeen();
                }
                return;
            }
            case 6: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    // Detail data is requested before the DETAIL event is posted.
                    it.getQuranDataForDetailScreen();
                    it.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.DETAIL));
                }
                return;
            }
            case 7: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    // The builder is reset on each tap, so only the current word's text is shared.
                    it.textBuilder = new StringBuilder();
                    QuranicWordModel value = it.selectedWord.get();
                    if (value != null) {
                        String translation = value.getTranslation();
                        if (translation != null) {
                            // entries are separated by "@", each entry holds two parts separated by "&"
                            for (String element : (List<String>) StringsKt.split(translation, new String[]{"@"}, false, 0)) {
                                List data = StringsKt.split(element, new String[]{"&"}, false, 0);
                                StringBuilder sb = it.textBuilder;
                                if (sb != null) {
                                    Object first = data.get(0);
                                    Object second = data.get(1);
                                    sb.append(first + "-" + second + "\n");
                                }
                            }
                        }
                    }
                    // SHARE is posted even when the word or its translation is null, which leaves
                    // the builder empty.
                    it.eventsLiveData.setValue(new OneTimeValue<>(WordByWordQuranEvents.SHARE));
                }
                return;
            }
            case 8: {
                WordByWordViewModel it = this.viewModel;
                if (it != null) {
                    it.showRootWords();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 98, the view model, is accepted; any other id is left unset and
        // reported as false.
        if (variableId == 98) {
            setViewModel((WordByWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
