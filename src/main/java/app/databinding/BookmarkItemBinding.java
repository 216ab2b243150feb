/*
 * Binds one bookmarked ayat row. It fills the title, ayat-number, Arabic and footer views from a
 * QuranModel, and it turns taps on the row, the Arabic text and the share button into events on a
 * QuranBookmarkViewModel. Each setter records which input changed as a bit in dirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the instance lock and
 * recomputes only the views that depend on them. The three ClickListener objects lead back into
 * onItemClick, which reads the current model, position and view model at tap time rather than at
 * bind time.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.data.OneTimeValue;
import app.data.AppHelpersKt;
import app.repository.QuranReadingRepository;
import app.ui.listeners.ClickListener;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.bookmarks.QuranBookmarkViewModel;
import events.AyatIdEvent;
import events.BookmarkSelectedEvent;
import events.surahAyatBookmarkEvent;

public final class BookmarkItemBinding extends QuranBookmarkItemBinding implements ClickListener.ClickHandler {

    @NonNull
    public final LinearLayout bookmarkLayout;
    @NonNull
    public final AppCompatImageButton shareButton;
    @Nullable
    public final ClickListener itemClickHandler;
    @Nullable
    public final ClickListener menuClickHandler;
    @Nullable
    public final ClickListener shareClickHandler;
    @NonNull
    public final CustomTextView ayatNumberText;
    /**
     * Bit 0x1 means the model changed, 0x2 the position, 0x4 the view model, and 0x8 a full
     * invalidation. executeBindings only tests the masks 0x8, 0x9 and 0xd, so a position change
     * alone never updates a view.
     */
    public long dirtyFlags;

    public BookmarkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the inflated layout's views into eight slots, and the private
        // constructor casts each slot to a fixed view type. The layout must keep its views at
        // these indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }
    private BookmarkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((CustomTextView) bindings[6])
                , ((CustomTextView) bindings[2])
                , ((CustomTextView) bindings[5])
                , ((CustomTextView) bindings[4])
                , ((CustomTextView) bindings[3])
                );
        // The base holds this row's ayat-number view as detailText.
        this.ayatNumberText = this.detailText;
        // Marks every bit dirty. The invalidateAll call at the end of the constructor then
        // replaces this with 0x8.
        this.dirtyFlags = -1;
        this.arabicText.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.bookmarkLayout = (LinearLayout) bindings[1];
        this.bookmarkLayout.setTag(null);
        this.shareButton = (AppCompatImageButton) bindings[7];
        this.shareButton.setTag(null);
        this.translationText.setTag(null);
        this.ayatNumberText.setTag(null);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        // Clears the binding tags that inflation left on the mapped views, and tags the root so
        // the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        this.itemClickHandler = new ClickListener(this, 1);
        this.menuClickHandler = new ClickListener(this, 2);
        this.shareClickHandler = new ClickListener(this, 3);
        // Schedules the first bind. With only 0x8 set, executeBindings attaches the click
        // listeners and fills every text view from whatever variables are set by then.
        invalidateAll();
    }

    @Override
    public final void setQuranModel(@Nullable QuranModel QuranModel) {
        this.quranModel = QuranModel;
        // The flag update is synchronized because executeBindings reads and clears dirtyFlags
        // under the same lock.
        synchronized(this) {
            // set the bit for this property
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Only bit 0x2 is set here. No mask in executeBindings covers it, so the position only matters
     * when a row tap reads it in onItemClick.
     */
    @Override
    public final void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            // set the bit for this property
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    /**
     * Bit 0x4 lies only inside mask 0xd. A new view model therefore re-decodes the footer text
     * with its repository's selected translation, but it leaves the title and number views alone.
     */
    @Override
    public final void setBookmarkViewModel(@Nullable QuranBookmarkViewModel bookmarkViewModel) {
        this.bookmarkViewModel = bookmarkViewModel;
        synchronized(this) {
            // set the bit for this property
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void onItemClick(View view, int id) {
        switch(id) {
            // Row tap records the tapped position, which may be null, as selected. It then sends a
            // BookmarkSelectedEvent with the model's ayat id, or 0 when no model is bound. Nothing
            // happens without a view model.
            case 1: {
                Integer bookmarkPosition = this.position;
                QuranBookmarkViewModel bookmarkViewModel = this.bookmarkViewModel;

                if (bookmarkViewModel != null) {
                    bookmarkViewModel.setSelectedPosition(bookmarkPosition);
                    bookmarkViewModel.sendEvent(new BookmarkSelectedEvent(this.quranModel != null ? this.quranModel.getAyatId() : 0));
                }
            }
            break;
            // Arabic-text tap posts the surah id and ayat number, wrapped in a OneTimeValue, to
            // the view model's ayat event. It is skipped unless both the model and the view model
            // are set.
            case 2: {
                QuranModel quranModel = this.quranModel;
                QuranBookmarkViewModel bookmarkViewModel = this.bookmarkViewModel;

                if (bookmarkViewModel != null && quranModel != null) {
                    int surahId = quranModel.getSuratId();
                    int ayatNumber = quranModel.getAyatNumber();
                    bookmarkViewModel.getAyatEvent().setValue(new OneTimeValue<>(new surahAyatBookmarkEvent(surahId, ayatNumber)));
                }
            }
            break;
            // Share tap sends an AyatIdEvent carrying the ayat id. It is skipped unless both the
            // model and the view model are set.
            case 3: {
                QuranModel quranModel = this.quranModel;
                QuranBookmarkViewModel bookmarkViewModel = this.bookmarkViewModel;

                if (bookmarkViewModel != null && quranModel != null) {
                    int id1 = quranModel.getAyatId();
                    bookmarkViewModel.sendEvent(new AyatIdEvent(id1));
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long DIRTY_FLAGS;
        // The flags are copied and cleared in one locked step, so a setter that runs during the
        // bind leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            DIRTY_FLAGS = this.dirtyFlags;
            dirtyFlags = 0;
        }

        QuranModel quranModel = this.quranModel;
        QuranBookmarkViewModel bookmarkViewModel = this.bookmarkViewModel;


        String ayatNumberTextAndroidStringQuranBookmarkAyatNumberItemAyatNumberAyatNumber = null;
        String subtitleTextAndroidStringQuranBookmarkAyatNumberItemSubtitleStartIdEndId = null;
        String titleTextAndroidStringQuranBookmarkAyatNumberItemTitleSurahId = null;
        String contentDescriptionArabic = null;
        String description = null;

        // Mask 0xd covers the model, the view model and a full invalidation. For example, after
        // setBookmarkViewModel alone the flags are 0x4: this block runs, the inner 0x9 block does
        // not, and only the footer is set again.
        if ((DIRTY_FLAGS & 0xdL) != 0) {
            if (quranModel != null) {
                description = quranModel.getTranslation();
            }
            QuranReadingRepository repository = null;
            if (bookmarkViewModel != null) {
                repository = bookmarkViewModel.repository;
            }
            // The translation (null without a model) and the repository's selected translation
            // (null without a view model or repository) are passed to decodeIfEncrypted. Its
            // result becomes the footer text.
            description = AppHelpersKt.decodeIfEncrypted(description, repository != null ? repository.getSelectedTranslation() : null);
            if ((DIRTY_FLAGS & 0x9L) != 0) {
                // Without a model both numbers stay 0 and the Arabic text stays null, so the
                // formatted strings are built from zeros.
                int ayatId = 0;
                int ayatNumber = 0;
                if (quranModel != null) {
                    ayatId = quranModel.getSuratId();
                    ayatNumber = quranModel.getAyatNumber();
                    subtitleTextAndroidStringQuranBookmarkAyatNumberItemSubtitleStartIdEndId = quranModel.getArabic();
                }

                // The surah id fills the title format string and the ayat number fills the number
                // format string. Both values fill the content description.
                titleTextAndroidStringQuranBookmarkAyatNumberItemTitleSurahId = this.titleText.getResources().getString(2132017415, ayatId);
                ayatNumberTextAndroidStringQuranBookmarkAyatNumberItemAyatNumberAyatNumber = this.ayatNumberText.getResources().getString(2132017364, ayatNumber);

                contentDescriptionArabic = titleText.getResources().getString(2132019424, ayatId, ayatNumber);
            }
        }

        // Listeners are attached only on a full invalidation, because the three handler objects
        // never change after construction.
        if ((DIRTY_FLAGS & 0x8L) != 0) {
            this.arabicText.setOnClickListener(this.menuClickHandler);
            this.bookmarkLayout.setOnClickListener(this.itemClickHandler);
            this.shareButton.setOnClickListener(this.shareClickHandler);
        }
        if ((DIRTY_FLAGS & 0x9L) != 0) {
            // The Arabic text is written into translationText. The view named arabicText only
            // receives the menu click listener.
            TextViewBindingAdapter.setText(this.translationText, subtitleTextAndroidStringQuranBookmarkAyatNumberItemSubtitleStartIdEndId);
            TextViewBindingAdapter.setText(this.ayatNumberText, ayatNumberTextAndroidStringQuranBookmarkAyatNumberItemAyatNumberAyatNumber);

            TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringQuranBookmarkAyatNumberItemTitleSurahId);

            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(contentDescriptionArabic);
            }
        }
        if ((DIRTY_FLAGS & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.footerText, description);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so every field-change callback is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Routes a value by the same ids the setters pass to notifyPropertyChanged. For any other id
     * it returns false without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 14) {
            setQuranModel((QuranModel) variable);
        }
        else if (variableId == 64) {
            setPosition((Integer) variable);
        }
        else if (variableId == 98) {
            setBookmarkViewModel((QuranBookmarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
