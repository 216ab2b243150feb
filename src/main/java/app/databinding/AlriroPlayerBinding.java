/*
 * Binds a player card: a chapter title with its typeface, a book icon, a "No #" label built from
 * the last played media, and a settings button and a resume button that call into the view model.
 * Each setter ORs its dirty bit under the lock and requests a rebind. executeBindings takes a
 * snapshot of the flags, clears them, and then recomputes only the values whose masks match. The
 * selected-book ObservableInt is registered in slot 0, so its changes come back through
 * onFieldChange as bit 1. Button clicks go through two ClickListener instances, and onItemClick
 * tells them apart by their ids, 1 and 2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners.ClickListener;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroMediaModel;
import com.quatalin.alriro.AlriroViewModel;

import kotlin.Pair;

/**
 * Binds the alriro player views to a language and a AlriroViewModel. In mDirtyFlags, bit 1 is the
 * selected-book observable, bit 2 the language, bit 4 the view model and bit 8 a full
 * invalidation.
 */
public final class AlriroPlayerBinding extends AlriroBinding2 implements ClickListener.ClickHandler  {

    /**
     * The field starts at -1, with every bit set, but the constructor's invalidateAll replaces
     * that with 8 before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    public final ImageView mboundView3;
    public final CustomTextView numberText;
    public final AppCompatButton settingsButton;
    public final AppCompatButton resumeButton;
    public final ClickListener resumeListener;
    public final ClickListener settingsListener;

    public AlriroPlayerBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's 6 bound views by binding index into the array the
        // private constructor reads; no include or view-id table is passed.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, null, null));
    }

    private AlriroPlayerBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArray) {
        // Element 1 is handed to the superclass and becomes textView, which executeBindings fills
        // with the chapter name and typeface.
        super(dataBindingComponent, view, (CustomTextView) objArray[1]);

        ((LinearLayout) objArray[0]).setTag((Object) null);

        numberText = (CustomTextView) objArray[2];
        numberText.setTag((Object) null);

        this.mboundView3 = (ImageView) objArray[3];
        this.mboundView3.setTag((Object) null);

        this.settingsButton = (AppCompatButton) objArray[4];
        this.settingsButton.setTag((Object) null);

        this.resumeButton = (AppCompatButton) objArray[5];
        this.resumeButton.setTag((Object) null);
        this.textView.setTag((Object) null);

        setRootTag(view);

        // The ids 1 and 2 are the cases that onItemClick switches on, so a new listener needs a
        // matching case there.
        this.settingsListener = new ClickListener(this, 1);
        this.resumeListener = new ClickListener(this, 2);

        // This runs after both listeners exist, because the full pass it schedules (bit 8) is what
        // attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public final void setLanguage( Language language) {
        this.language = language;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        // 24 is the same variable id that setVariable routes here.
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setViewModel( AlriroViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // 98 is the same variable id that setVariable routes to setViewModel.
        this.notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final View view, int i) {
        Language language;
        AlriroViewModel alriroViewModel;

        switch (i) {
            case 1:
                alriroViewModel = viewModel;
                if (alriroViewModel != null) {
                    alriroViewModel.showPlayerSettings(true);
                    return;
                }
                return;
            case 2:
                language = this.language;
                alriroViewModel = viewModel;
                if (alriroViewModel != null) {
                    alriroViewModel.resumePlay(language);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Language language = this.language;
        AlriroViewModel alriroViewModel = this.viewModel;
        // This mask comes out non-zero when the language, the view model or a full invalidation is
        // dirty. These are the inputs to selectedChapter.
        long chapterFlags = 14L & dirtyFlags;
        int i = 0;
        AlriroMediaModel alriroMediaModel = null;
        String str = null;
        String str2;
        int i3;

        if ((15L & dirtyFlags) != 0L) {
            int i2;
            if ((13L & dirtyFlags) != 0L) {
                ObservableInt observableInt;
                if (alriroViewModel != null) {
                    observableInt = alriroViewModel.getSelectedAlriroBook();
                } else {
                    observableInt = null;
                }
                // Slot 0 is tied to the current view model's observable, so a later change to it
                // reaches onFieldChange with id 0.
                updateRegistration(0, observableInt);

                int selectedBook = 0;
                if (observableInt != null) {
                    selectedBook = observableInt.get();
                }
                if (alriroViewModel != null) {
                    // The selected value is shifted down by one before the lookup. A selected
                    // value of 3 asks for icon index 2, and a missing observable gives 0, which
                    // asks for index -1.
                    i2 = alriroViewModel.getBookIcon(selectedBook - 1);
                } else {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }

            if (chapterFlags != 0L) {
                Pair pair;
                Integer integer;
                if (alriroViewModel != null) {
                    pair = alriroViewModel.selectedChapter(language);
                } else {
                    pair = null;
                }
                if (pair != null) {
                    str2 = (String) pair.getFirst();
                    integer = (Integer) pair.getSecond();
                } else {
                    str2 = null;
                    integer = null;
                }
                // safeUnbox turns a missing pair or a null second element into 0, which is then
                // used as the typeface resource.
                i3 = ViewDataBinding.safeUnbox(integer);
            } else {
                i3 = 0;
                str2 = null;
            }

            if ((12L & dirtyFlags) != 0L) {
                if (alriroViewModel != null) {
                    alriroMediaModel = alriroViewModel.getLastPlayed();
                }
                if (alriroMediaModel != null) {
                    i = alriroMediaModel.getId();
                }
                // A last-played model with id 7 gives "Alriro No # 7". A null view model or a null
                // model gives "Alriro No # 0".
                str = "Alriro No # " + i;
            }
            // i is reused here: once the number text is built, it holds the icon resource that is
            // set on mboundView3 below.
            i = i2;
        } else {
            i3 = 0;
            str2 = null;
        }

        if ((12L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.numberText, str);
        }

        if ((13L & dirtyFlags) != 0L) {
            this.mboundView3.setImageResource(i);
        }

        if ((8L & dirtyFlags) != 0L) {
            // Listeners are attached only on a full invalidation (bit 8). Setter calls do not
            // reattach them.
            this.settingsButton.setOnClickListener(this.settingsListener);
            this.resumeButton.setOnClickListener(this.resumeListener);
        }

        if (chapterFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, str2);
            // The chapter pair's second element picks the typeface resource, and its first element
            // is the displayed text.
            BindingAdapters.applyTypefaceFromResource(textView, i3);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing 8 clears any pending bits. Every mask above contains 8,
            // so the next pass recomputes every view.
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }

        if (i2 != 0) {
            return false;
        }

        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 98) {
            setViewModel((AlriroViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
