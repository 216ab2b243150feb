/*
 * Binds one row of a chapter list to a SurahAndParahModel item and a SurahAndParahViewModel:
 * title, icon and verse count, a checkbox, status icon, progress bar and percent for each of
 * Arabic, translation and tafseer, a done button, and view-model choices such as translation,
 * tafseer, qari and list source. Setters and observable callbacks record what changed as bits in
 * mDirtyFlags and call requestRebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Checkbox toggles are written back into the item
 * through inverse listeners. Clicks on the three status icons and the done button reach onClick,
 * which forwards them to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.QuranChapterListSource;
import com.quatalin.core.common.enums.ReadingQuranEnum;
import com.quatalin.core.common.enums.TranslationAndTafseer;
import com.quatalin.core.models.QariModel;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

/**
 * Serves as the click callback for its own four ClickHandler instances, so every view click in the
 * row comes back into onClick with the handler's number.
 */
public final class SurahAndParahItemBinding2 extends SurahAndParahItemBinding implements Callbacks.ClickHandler.ClickCallback {
    // The base holds these under other names; this binding sets and reads its own.
    public final CardView doneButton;

    /**
     * Maps two view ids to slots 29 and 30 of the bindings array, so mapBindings puts those views
     * where the constructor casts them to LinearLayout and AppCompatCheckBox for the base class.
     */
    public static final SparseIntArray VIEW_ID_INDEX_MAP;

    static {
        VIEW_ID_INDEX_MAP = new SparseIntArray();
        VIEW_ID_INDEX_MAP.put(2131362864, 29);
        VIEW_ID_INDEX_MAP.put(2131362755, 30);
    }

    /**
     * Bits 0 to 17 follow the observable local ids (local id n sets bit 1 << n, so id 5 sets
     * 0x20), 0x40000 marks a new item, 0x80000 a new view model and 0x100000 a full refresh. Bits
     * 21 to 28 are only ever added to the local copy inside executeBindings, never stored here.
     * Every read and write is made under synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Receives the Arabic download percentage text, such as "42%".
     */
    public final CustomTextView arabicProgressBar;

    public final AppCompatCheckBox arabicCheckBox;

    public final AppCompatImageView arabicStatusIcon;

    /**
     * Shown only while the Arabic download counts as in progress.
     */
    public final ProgressBar arabicProgressBar0;

    public final LinearLayout translationContainer;

    public final CustomTextView translationMissingIcon;

    /**
     * Receives the selected translation's display name from its string resource id.
     */
    public final CustomTextView translationProgressBar;

    public final AppCompatCheckBox translationCheckBox;

    public final AppCompatImageView translationStatusIcon;

    /**
     * Receives the translation download percentage text.
     */
    public final CustomTextView translationProgressBar0;

    public final ProgressBar translationDownloadProgress;

    public final LinearLayout tafseerContainer;

    public final CustomTextView tafseerMissingIcon;

    /**
     * Receives the selected tafseer's display name from its string resource id.
     */
    public final CustomTextView tafseerProgressBar;

    public final AppCompatCheckBox tafseerCheckBox;

    public final AppCompatImageView tafseerStatusIcon;

    /**
     * Receives the tafseer download percentage text.
     */
    public final CustomTextView tafseerProgressBar0;

    public final ProgressBar tafseerDownloadProgress;

    public final LinearLayout surahTypeRow;

    public final CardView expandCard;

    public final CustomTextView qariNameText;

    /**
     * Created with number 4, which onClick routes to the view model's onDoneClick.
     */
    public final Callbacks.ClickHandler doneClickListener;

    /**
     * Runs when the user toggles arabicCheckBox and copies the new state into the item's
     * arabicSelection. It does nothing if no item is bound or the item has no selection
     * observable. Setting that observable fires local id 17, which schedules a rebind that writes
     * the same value back to the checkbox.
     */
    public final InverseBindingListener arabicCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = arabicCheckBox.isChecked();
            SurahAndParahModel model = item;
            if (model != null) {
                ObservableBoolean arabicSelection = model.getArabicSelection();
                if (arabicSelection != null) {
                    arabicSelection.set(checked);
                }
            }
        }
    };

    /**
     * Created with number 1, so a click on arabicStatusIcon asks the view model to delete the
     * Arabic content for the current item.
     */
    public final Callbacks.ClickHandler arabicStatusClickListener;

    /**
     * Mirrors the Arabic listener for translationCheckBox, writing into the item's
     * translationSelection, which is registered under local id 4.
     */
    public final InverseBindingListener translationCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = translationCheckBox.isChecked();
            SurahAndParahModel model = item;
            if (model != null) {
                ObservableBoolean translationSelection = model.getTranslationSelection();
                if (translationSelection != null) {
                    translationSelection.set(checked);
                }
            }
        }
    };

    /**
     * Created with number 2, routed to a TRANSLATION delete in onClick.
     */
    public final Callbacks.ClickHandler translationStatusClickListener;

    /**
     * Mirrors the Arabic listener for tafseerCheckBox, writing into the item's tafseerSelection,
     * which is registered under local id 0.
     */
    public final InverseBindingListener tafseerCheckListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = tafseerCheckBox.isChecked();
            SurahAndParahModel model = item;
            if (model != null) {
                ObservableBoolean tafseerSelection = model.getTafseerSelection();
                if (tafseerSelection != null) {
                    tafseerSelection.set(checked);
                }
            }
        }
    };

    /**
     * Created with number 3, routed to a TAFSEER delete in onClick.
     */
    public final Callbacks.ClickHandler tafseerStatusClickListener;

    public SurahAndParahItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the row's view tree and fills an array of 31 slots (indices 0 to 30),
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, VIEW_ID_INDEX_MAP));
    }

    private SurahAndParahItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives nine of the views, and their slot numbers must match the
        // layout's binding order; a wrong index gives a ClassCastException or the wrong view.
        super(bindingComponent, root,
                (CardView) bindings[28],
                (AppCompatCheckBox) bindings[30],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[7],
                (AppCompatImageView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[1],
                (CustomTextView) bindings[5]);
        // Same object as the base cardView, so listeners and visibility set through either name
        // reach one view.
        this.doneButton = this.cardView;

        // Marks everything dirty while construction is under way; invalidateAll at the end
        // replaces this with the single full-refresh bit.
        this.mDirtyFlags = -1L;

        // Clears the tags that mapBindings used to locate each bound view.
        this.doneButton.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        this.arabicProgressBar = (CustomTextView) bindings[10];
        this.arabicProgressBar.setTag(null);

        this.arabicCheckBox = (AppCompatCheckBox) bindings[11];
        this.arabicCheckBox.setTag(null);

        this.arabicStatusIcon = (AppCompatImageView) bindings[12];
        this.arabicStatusIcon.setTag(null);

        this.arabicProgressBar0 = (ProgressBar) bindings[13];
        this.arabicProgressBar0.setTag(null);

        this.translationContainer = (LinearLayout) bindings[14];
        this.translationContainer.setTag(null);

        this.translationProgressBar = (CustomTextView) bindings[15];
        this.translationProgressBar.setTag(null);

        this.translationMissingIcon = (CustomTextView) bindings[16];
        this.translationMissingIcon.setTag(null);

        this.translationProgressBar0 = (CustomTextView) bindings[17];
        this.translationProgressBar0.setTag(null);

        this.translationCheckBox = (AppCompatCheckBox) bindings[18];
        this.translationCheckBox.setTag(null);

        this.translationStatusIcon = (AppCompatImageView) bindings[19];
        this.translationStatusIcon.setTag(null);

        this.translationDownloadProgress = (ProgressBar) bindings[20];
        this.translationDownloadProgress.setTag(null);

        this.tafseerContainer = (LinearLayout) bindings[21];
        this.tafseerContainer.setTag(null);

        this.tafseerProgressBar = (CustomTextView) bindings[22];
        this.tafseerProgressBar.setTag(null);

        this.tafseerMissingIcon = (CustomTextView) bindings[23];
        this.tafseerMissingIcon.setTag(null);

        this.tafseerProgressBar0 = (CustomTextView) bindings[24];
        this.tafseerProgressBar0.setTag(null);

        this.tafseerCheckBox = (AppCompatCheckBox) bindings[25];
        this.tafseerCheckBox.setTag(null);

        this.tafseerStatusIcon = (AppCompatImageView) bindings[26];
        this.tafseerStatusIcon.setTag(null);

        this.tafseerDownloadProgress = (ProgressBar) bindings[27];
        this.tafseerDownloadProgress.setTag(null);

        this.surahTypeRow = (LinearLayout) bindings[6];
        this.surahTypeRow.setTag(null);

        CardView v = (CardView) bindings[8];
        this.expandCard = v;
        v.setTag(null);

        this.qariNameText = (CustomTextView) bindings[9];
        this.qariNameText.setTag(null);

        this.contentLayout.setTag(null);

        this.iconView.setTag(null);

        this.titleText.setTag(null);

        this.subtitleText.setTag(null);

        this.arabicText.setTag(null);

        this.numberText.setTag(null);

        // Associates this binding with the root view so the binding can later be found from that
        // view.
        this.setRootTag(root);

        // The number given to each handler is the case onClick switches on (1 Arabic, 2
        // translation, 3 tafseer, 4 done); changing one requires changing the other.
        this.arabicStatusClickListener = new Callbacks.ClickHandler(this, 1);
        this.doneClickListener = new Callbacks.ClickHandler(this, 4);
        this.translationStatusClickListener = new Callbacks.ClickHandler(this, 2);
        this.tafseerStatusClickListener = new Callbacks.ClickHandler(this, 3);
        // Sets the full-refresh bit so the first executeBindings attaches the listeners and fills
        // every view.
        this.invalidateAll();
    }

    @Override
    public final void setChecked(ObservableBoolean Checked) {
        // Registering under local id 1 replaces whatever observable was held there, so later
        // changes to this one reach onFieldChange case 1 and set bit 2.
        this.updateRegistration(1, Checked);
        this.checkedState = Checked;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Uses the same variable id that setVariable maps to setChecked.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public final void setItem(SurahAndParahModel Item) {
        // The item itself is not observed; its inner observables are registered one by one inside
        // executeBindings. Bit 0x40000 is in every item mask there, so a new item refreshes all
        // item-derived views.
        this.item = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public final void setExpanded(ObservableBoolean Expanded) {
        // Local id 11 sets bit 0x800. That bit is in the masks that compute the surah or para
        // label and the visibility of surahTypeRow.
        this.updateRegistration(11, Expanded);
        this.expandedState = Expanded;
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public final void setViewModel(SurahAndParahViewModel ViewModel) {
        // Bit 0x80000 appears in the view-model masks (0x18....), so a new view model re-reads the
        // list source, translation, tafseer and qari observables.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        this.notifyPropertyChanged(98);
        requestRebind();
    }

    /**
     * Reads item and viewModel when the click happens, not at bind time. A click made before a
     * view model is set does nothing, and a null item is passed to the view model as is.
     */
    @Override
    public final void onClick(View view, int type) {
        switch (type) {
            case 1: {
                SurahAndParahModel item = this.item;
                SurahAndParahViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.delete(SurahAndParahViewModel.DeleteType.ARABIC, item);
                }
                return;
            }
            case 2: {
                SurahAndParahModel item = this.item;
                SurahAndParahViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.delete(SurahAndParahViewModel.DeleteType.TRANSLATION, item);
                }
                return;
            }
            case 3: {
                SurahAndParahModel item = this.item;
                SurahAndParahViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.delete(SurahAndParahViewModel.DeleteType.TAFSEER, item);
                }
                return;
            }
            case 4: {
                SurahAndParahModel item = this.item;
                SurahAndParahViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDoneClick(item);
                }
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Takes the pending bits and clears them under the lock, so any change arriving during
        // this pass sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies the bound variables into locals so that one pass works on one consistent set even
        // if a setter runs meanwhile.
        SurahAndParahModel item = this.item;
        ObservableBoolean checkedState = this.checkedState;
        ObservableBoolean expandedState = this.expandedState;
        SurahAndParahViewModel viewModel = this.viewModel;
        boolean itemTafseerSelection;
        boolean arabicDownloadCompleteOrInProgress;
        boolean arabicDownloadInProgress;
        boolean tafseerDownloadCompleteOrInProgress;
        boolean tafseerDownloadNotStartedOrZeroProgress;
        boolean translationDownloadCompleteOrInProgress;
        boolean translationDownloadNotStartedOrZeroProgress;
        boolean doneButtonEnabled;
        boolean translationDownloadInProgress;
        String translationPercent;
        String tafseerPercent;
        String numberString;
        String totalVerseText;
        boolean doneButtonVisible;
        boolean itemTranslationSelection;
        String surahEnglish;
        int image;
        String surahParahNameEng;
        boolean tafseerDownloadInProgress;
        boolean expanded;
        int number;
        String arabicPercent;
        boolean isSearch;
        float doneButtonAlpha;
        boolean arabicDownloadNotStartedOrZeroProgress;
        boolean itemArabicSelection;

        // The mask covers every bit that depends on the item (bits 0, 4, 5, 7, 9 to 18 and 20) and
        // leaves out checked and the view-model observables. When none of these bits is set, every
        // item value takes the defaults in the else branch.
        if ((dirtyFlags & 0x17FEB1L) != 0L) {
            // Non-zero only for a new item or a full refresh; it gates the plain, non-observable
            // item values.
            long itemDirtyFlags = dirtyFlags & 0x140000L;
            if (itemDirtyFlags != 0L) {
                ReadingQuranEnum readingQuranEnum;
                int totalVerse;
                boolean ayatDownloadComplete;
                // A null item gives image 0, zero verses, no download-complete flag and null
                // texts.
                if (item != null) {
                    readingQuranEnum = item.getReadingQuranEnum();
                    surahEnglish = item.getSurahEnglish();
                    image = item.getImage();
                    totalVerse = item.getTotalVerse();
                    ayatDownloadComplete = item.isAyatDownloadComplete();
                    surahParahNameEng = item.getSurahParahNameEng();
                } else {
                    image = 0;
                    totalVerse = 0;
                    ayatDownloadComplete = false;
                    readingQuranEnum = null;
                    surahEnglish = null;
                    surahParahNameEng = null;
                }
                // The subtitle view is shown only when the item's reading mode is SEARCH.
                isSearch = readingQuranEnum == ReadingQuranEnum.SEARCH;
                // Formats the verse count into a string resource; a null item gives a count of 0.
                totalVerseText = this.numberText.getResources().getString(2132017169, Integer.valueOf(totalVerse));
                // The done button stays visible until the item reports its ayat download as
                // complete.
                doneButtonVisible = !ayatDownloadComplete;
            } else {
                isSearch = false;
                doneButtonVisible = false;
                image = 0;
                totalVerseText = null;
                surahEnglish = null;
                surahParahNameEng = null;
            }

            // Runs on a tafseerSelection change (bit 0) or a new item or full refresh; a missing
            // observable reads as unchecked.
            if ((dirtyFlags & 0x140001L) != 0L) {
                ObservableBoolean tafseerSelection = null;
                if (item != null) {
                    tafseerSelection = item.getTafseerSelection();
                }
                // Re-registering under the same local id moves the listener from the old item's
                // observable to the new one, so an old item can no longer dirty this row.
                this.updateRegistration(0, tafseerSelection);
                itemTafseerSelection = tafseerSelection != null ? tafseerSelection.get() : false;
            } else {
                itemTafseerSelection = false;
            }

            if ((dirtyFlags & 0x140010L) != 0L) {
                ObservableBoolean translationSelection = null;
                if (item != null) {
                    translationSelection = item.getTranslationSelection();
                }
                this.updateRegistration(4, translationSelection);
                itemTranslationSelection = translationSelection != null ? translationSelection.get() : false;
            } else {
                itemTranslationSelection = false;
            }

            // Runs when Arabic progress (local id 5, bit 0x20) or Arabic status (local id 15, bit
            // 0x8000) changes, or on a new item or full refresh.
            if ((dirtyFlags & 0x148020L) != 0L) {
                ObservableInt arabicProgress = null;
                ObservableField stateArabic = null;
                if (item != null) {
                    arabicProgress = item.getArabicProgress();
                    stateArabic = item.getStateArabic();
                }
                this.updateRegistration(5, arabicProgress);
                this.updateRegistration(15, stateArabic);
                // A missing progress reads as 0 and a missing status as null; both are still
                // passed to the item's predicates.
                int progress = arabicProgress != null ? arabicProgress.get() : 0;
                DownloadStatus status = stateArabic != null ? (DownloadStatus) stateArabic.get() : null;
                // The percent text is rebuilt only when progress, the item or a full refresh is
                // pending; a status-only change leaves it null, and its view is then not touched.
                // For example, progress 42 gives "42%".
                if ((dirtyFlags & 0x140020L) != 0L) {
                    arabicPercent = progress + "%";
                } else {
                    arabicPercent = null;
                }
                // The item's three predicates choose which of the checkbox, status icon and
                // spinner are shown. With no item all three read false, which hides all three
                // views.
                if (item != null) {
                    arabicDownloadCompleteOrInProgress = item.isDownloadCompleteOrInProgress(status, progress);
                    arabicDownloadInProgress = item.isDownloadInProgress(status, progress);
                    arabicDownloadNotStartedOrZeroProgress = item.isDownloadNotStartedOrZeroProgress(status, progress);
                } else {
                    arabicDownloadNotStartedOrZeroProgress = false;
                    arabicDownloadCompleteOrInProgress = false;
                    arabicDownloadInProgress = false;
                }
            } else {
                arabicDownloadNotStartedOrZeroProgress = false;
                arabicPercent = null;
                arabicDownloadCompleteOrInProgress = false;
                arabicDownloadInProgress = false;
            }

            // Same steps as the Arabic block for tafseer, using progress at local id 7 (0x80) and
            // status at local id 14 (0x4000).
            if ((dirtyFlags & 0x144080L) != 0L) {
                ObservableInt tafseerProgress = null;
                ObservableField stateTafseer = null;
                if (item != null) {
                    tafseerProgress = item.getTafseerProgress();
                    stateTafseer = item.getStateTafseer();
                }
                this.updateRegistration(7, tafseerProgress);
                this.updateRegistration(14, stateTafseer);
                int progress = tafseerProgress != null ? tafseerProgress.get() : 0;
                DownloadStatus status = stateTafseer != null ? (DownloadStatus) stateTafseer.get() : null;
                if ((dirtyFlags & 0x140080L) != 0L) {
                    tafseerPercent = progress + "%";
                } else {
                    tafseerPercent = null;
                }
                if (item != null) {
                    tafseerDownloadCompleteOrInProgress = item.isDownloadCompleteOrInProgress(status, progress);
                    tafseerDownloadNotStartedOrZeroProgress = item.isDownloadNotStartedOrZeroProgress(status, progress);
                    tafseerDownloadInProgress = item.isDownloadInProgress(status, progress);
                } else {
                    tafseerDownloadInProgress = false;
                    tafseerDownloadCompleteOrInProgress = false;
                    tafseerDownloadNotStartedOrZeroProgress = false;
                }
            } else {
                tafseerDownloadInProgress = false;
                tafseerPercent = null;
                tafseerDownloadCompleteOrInProgress = false;
                tafseerDownloadNotStartedOrZeroProgress = false;
            }

            // Same steps for translation, using progress at local id 9 (0x200) and status at local
            // id 13 (0x2000).
            if ((dirtyFlags & 0x142200L) != 0L) {
                ObservableInt translationProgress = null;
                ObservableField stateTranslation = null;
                if (item != null) {
                    translationProgress = item.getTranslationProgress();
                    stateTranslation = item.getStateTranslation();
                }
                this.updateRegistration(9, translationProgress);
                this.updateRegistration(13, stateTranslation);
                int progress = translationProgress != null ? translationProgress.get() : 0;
                DownloadStatus status = stateTranslation != null ? (DownloadStatus) stateTranslation.get() : null;
                if ((dirtyFlags & 0x140200L) != 0L) {
                    translationPercent = progress + "%";
                } else {
                    translationPercent = null;
                }
                if (item != null) {
                    translationDownloadCompleteOrInProgress = item.isDownloadCompleteOrInProgress(status, progress);
                    translationDownloadNotStartedOrZeroProgress = item.isDownloadNotStartedOrZeroProgress(status, progress);
                    translationDownloadInProgress = item.isDownloadInProgress(status, progress);
                } else {
                    translationDownloadInProgress = false;
                    translationDownloadCompleteOrInProgress = false;
                    translationDownloadNotStartedOrZeroProgress = false;
                }
            } else {
                translationDownloadInProgress = false;
                translationPercent = null;
                translationDownloadCompleteOrInProgress = false;
                translationDownloadNotStartedOrZeroProgress = false;
            }

            // Also runs on bit 0x800 because the number feeds the content description, which
            // depends on the observable passed to setExpanded. The display string is rebuilt only
            // for a new item, so number 36 gives "36".
            if ((dirtyFlags & 0x140800L) != 0L) {
                if (item != null) {
                    number = item.getNumber();
                } else {
                    number = 0;
                }
                if (itemDirtyFlags != 0L) {
                    numberString = number + "";
                } else {
                    numberString = null;
                }
            } else {
                number = 0;
                numberString = null;
            }

            // Follows the item's own isExpanded observable at local id 10, which decides whether
            // expandCard is visible.
            if ((dirtyFlags & 0x140400L) != 0L) {
                ObservableBoolean itemExpanded = null;
                if (item != null) {
                    itemExpanded = item.isExpanded();
                }
                this.updateRegistration(10, itemExpanded);
                expanded = itemExpanded != null ? itemExpanded.get() : false;
            } else {
                expanded = false;
            }

            // A missing alpha observable gives 0.0, so the done button would be drawn fully
            // transparent.
            if ((dirtyFlags & 0x141000L) != 0L) {
                ObservableFloat itemDoneButtonAlpha = null;
                if (item != null) {
                    itemDoneButtonAlpha = item.getDoneButtonAlpha();
                }
                this.updateRegistration(12, itemDoneButtonAlpha);
                doneButtonAlpha = itemDoneButtonAlpha != null ? itemDoneButtonAlpha.get() : 0.0F;
            } else {
                doneButtonAlpha = 0.0F;
            }

            // A missing enable observable leaves the done button disabled.
            if ((dirtyFlags & 0x150000L) != 0L) {
                ObservableBoolean doneButtonEnable = null;
                if (item != null) {
                    doneButtonEnable = item.getDoneButtonEnable();
                }
                this.updateRegistration(16, doneButtonEnable);
                doneButtonEnabled = doneButtonEnable != null ? doneButtonEnable.get() : false;
            } else {
                doneButtonEnabled = false;
            }

            // Reads arabicSelection at local id 17, the same observable that arabicCheckListener
            // writes into.
            if ((dirtyFlags & 0x160000L) != 0L) {
                ObservableBoolean arabicSelection = null;
                if (item != null) {
                    arabicSelection = item.getArabicSelection();
                }
                this.updateRegistration(17, arabicSelection);
                itemArabicSelection = arabicSelection != null ? arabicSelection.get() : false;
            } else {
                itemArabicSelection = false;
            }
        } else {
            // Every view update below that uses these values has a mask inside 0x17FEB1, so these
            // defaults are never written to a view.
            doneButtonAlpha = 0.0F;
            doneButtonEnabled = false;
            itemArabicSelection = false;
            totalVerseText = null;
            surahEnglish = null;
            doneButtonVisible = false;
            isSearch = false;
            arabicDownloadNotStartedOrZeroProgress = false;
            surahParahNameEng = null;
            image = 0;
            numberString = null;
            arabicPercent = null;
            number = 0;
            expanded = false;
            tafseerDownloadInProgress = false;
            tafseerPercent = null;
            translationDownloadInProgress = false;
            itemTranslationSelection = false;
            translationPercent = null;
            itemTafseerSelection = false;
            arabicDownloadCompleteOrInProgress = false;
            arabicDownloadInProgress = false;
            tafseerDownloadCompleteOrInProgress = false;
            tafseerDownloadNotStartedOrZeroProgress = false;
            translationDownloadCompleteOrInProgress = false;
            translationDownloadNotStartedOrZeroProgress = false;
        }

        // Builds the number's content description. isSurah comes from the observable given to
        // setExpanded, choosing "surah" when true and "para" otherwise; for example true with
        // number 2 formats the resource with ("surah", 2).
        long numberDirtyFlags = dirtyFlags & 0x140800L;
        String numberContentDescription;
        boolean isSurah;
        if (numberDirtyFlags != 0L) {
            if (expandedState != null) {
                isSurah = expandedState.get();
            } else {
                isSurah = false;
            }
            if (numberDirtyFlags != 0L) {
                dirtyFlags |= isSurah ? 4194304L : 2097152L;
            }
            String chapterType = isSurah ? "surah" : "para";
            numberContentDescription = this.arabicText.getResources().getString(2132017644, chapterType, Integer.valueOf(number));
        } else {
            numberContentDescription = null;
            isSurah = false;
        }

        float tafseerAlpha;
        boolean tafseerAudioMissing;
        boolean tafseerAudioAvailable;
        boolean isQuranSource;
        int translationDisplayNameResourceId;
        String qariName;
        float translationAlpha;
        int tafseerDisplayNameResourceId;
        boolean translationAudioAvailable;
        boolean translationAudioMissing;
        // The mask covers checked (bit 1), list source (2), selected translation (3), selected
        // tafseer (6), selected qari (8), the view model (19) and full refresh (20).
        if ((dirtyFlags & 0x18014EL) != 0L) {
            // Includes the checked bit because the content row's visibility combines checked with
            // the list source.
            if ((dirtyFlags & 0x180006L) != 0L) {
                ObservableField chapterListSource = null;
                if (viewModel != null) {
                    chapterListSource = viewModel.chapterListSource;
                }
                this.updateRegistration(2, chapterListSource);
                QuranChapterListSource source = chapterListSource != null ? (QuranChapterListSource) chapterListSource.get() : null;
                isQuranSource = source == QuranChapterListSource.QURAN;
                if ((dirtyFlags & 0x180006L) != 0L) {
                    if (isQuranSource) {
                        // Records in the local flags only whether the source is QURAN, for the
                        // content-visibility step below.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                isQuranSource = false;
            }

            long translationDirtyFlags = dirtyFlags & 0x180008L;
            // Preset to 1.0 so the tafseer block only has to lower it when there is no audio.
            tafseerAlpha = 1.0F;
            if (translationDirtyFlags != 0L) {
                ObservableField selectedTranslation = null;
                if (viewModel != null) {
                    selectedTranslation = viewModel.selectedTranslation;
                }
                this.updateRegistration(3, selectedTranslation);
                TranslationAndTafseer translation = selectedTranslation != null ? (TranslationAndTafseer) selectedTranslation.get() : null;
                String audioUrl;
                if (translation != null) {
                    translationDisplayNameResourceId = translation.getDisplayNameResourceId();
                    audioUrl = translation.getAudioUrl();
                } else {
                    audioUrl = null;
                    translationDisplayNameResourceId = 0;
                }
                // A null translation or a null audio URL shows the missing icon, disables the
                // checkbox and dims the container to alpha 0.5; a URL keeps alpha 1.0 and enables
                // the checkbox.
                translationAudioMissing = audioUrl == null;
                translationAudioAvailable = audioUrl != null;
                if (translationDirtyFlags != 0L) {
                    dirtyFlags |= translationAudioAvailable ? 16777216L : 8388608L;
                }
                // When this block is skipped, alpha stays 0.0, but the container is then not
                // updated because its update uses the same mask.
                translationAlpha = translationAudioAvailable ? 1.0F : 0.5F;
            } else {
                translationAudioAvailable = false;
                translationDisplayNameResourceId = 0;
                translationAlpha = 0.0F;
                translationAudioMissing = false;
            }

            // Same steps for the selected tafseer at local id 6: a null audio URL shows its
            // missing icon, disables its checkbox and lowers tafseerAlpha to 0.5.
            long tafseerDirtyFlags = dirtyFlags & 0x180040L;
            if (tafseerDirtyFlags != 0L) {
                ObservableField selectedTafseer = null;
                if (viewModel != null) {
                    selectedTafseer = viewModel.selectedTafseer;
                }
                this.updateRegistration(6, selectedTafseer);
                TranslationAndTafseer tafseer = selectedTafseer != null ? (TranslationAndTafseer) selectedTafseer.get() : null;
                String audioUrl;
                if (tafseer != null) {
                    audioUrl = tafseer.getAudioUrl();
                    tafseerDisplayNameResourceId = tafseer.getDisplayNameResourceId();
                } else {
                    tafseerDisplayNameResourceId = 0;
                    audioUrl = null;
                }
                tafseerAudioAvailable = audioUrl != null;
                tafseerAudioMissing = audioUrl == null;
                if (tafseerDirtyFlags != 0L) {
                    dirtyFlags |= tafseerAudioAvailable ? 67108864L : 33554432L;
                }
                if (!tafseerAudioAvailable) {
                    tafseerAlpha = 0.5F;
                }
            } else {
                tafseerDisplayNameResourceId = 0;
                tafseerAudioMissing = false;
                tafseerAudioAvailable = false;
                tafseerAlpha = 0.0F;
            }

            // A missing observable or a null qari gives null text for the qari name.
            if ((dirtyFlags & 0x180100L) != 0L) {
                ObservableField selectedQari = null;
                if (viewModel != null) {
                    selectedQari = viewModel.selectedQari;
                }
                this.updateRegistration(8, selectedQari);
                QariModel qari = selectedQari != null ? (QariModel) selectedQari.get() : null;
                qariName = qari != null ? qari.getName() : null;
            } else {
                qariName = null;
            }
        } else {
            translationAlpha = 0.0F;
            translationAudioAvailable = false;
            translationDisplayNameResourceId = 0;
            isQuranSource = false;
            qariName = null;
            tafseerDisplayNameResourceId = 0;
            tafseerAlpha = 0.0F;
            tafseerAudioMissing = false;
            tafseerAudioAvailable = false;
            translationAudioMissing = false;
        }

        // The content row is shown only for the Quran list and while not checked
        boolean contentVisible;
        // Bit 0x10000000 lives only in this pass's local flags, set above just when the list
        // source was re-read and was QURAN. So QURAN with checked false shows the row, QURAN with
        // checked true hides it, and any other source hides it.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            contentVisible = !(checkedState != null ? checkedState.get() : false);
        } else {
            contentVisible = false;
        }
        long chapterSourceDirtyFlags = dirtyFlags & 0x180006L;
        if (chapterSourceDirtyFlags == 0L || !isQuranSource) {
            contentVisible = false;
        }

        // The full-refresh bit comes only from invalidateAll, so listeners are attached on the
        // constructor's first pass and not again on each item change.
        if ((dirtyFlags & 0x100000L) != 0L) {
            this.doneButton.setOnClickListener(this.doneClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.arabicCheckBox, null, this.arabicCheckListener);
            this.arabicStatusIcon.setOnClickListener(this.arabicStatusClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.translationCheckBox, null, this.translationCheckListener);
            this.translationStatusIcon.setOnClickListener(this.translationStatusClickListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tafseerCheckBox, null, this.tafseerCheckListener);
            this.tafseerStatusIcon.setOnClickListener(this.tafseerStatusClickListener);
        }
        // Runs for a new item or full refresh, since these values come from plain getters that are
        // not observed.
        if ((dirtyFlags & 0x140000L) != 0L) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.doneButton, doneButtonVisible);
            this.iconView.setImageResource(image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, surahParahNameEng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, surahEnglish);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.subtitleText, isSearch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arabicText, numberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, totalVerseText);
        }
        if ((dirtyFlags & 0x150000L) != 0L) {
            // Driven by the item's doneButtonEnable observable (local id 16).
            this.doneButton.setEnabled(doneButtonEnabled);
        }
        // setAlpha is called only when the SDK check passes.
        if ((dirtyFlags & 0x141000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.doneButton.setAlpha(doneButtonAlpha);
        }
        if ((dirtyFlags & 0x140020L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arabicProgressBar, arabicPercent);
        }
        if ((dirtyFlags & 0x160000L) != 0L) {
            // Writes the item's Arabic selection to the checkbox; the inverse listener carries
            // user toggles the other way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.arabicCheckBox, itemArabicSelection);
        }
        if ((dirtyFlags & 0x148020L) != 0L) {
            // The three Arabic views update together whenever progress, status, the item or a full
            // refresh is pending.
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.arabicCheckBox, arabicDownloadNotStartedOrZeroProgress);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.arabicStatusIcon, arabicDownloadCompleteOrInProgress);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.arabicProgressBar0, arabicDownloadInProgress);
        }
        // Sets the translation container's alpha and enabled state, and shows the display name by
        // resource id, so a null translation passes resource id 0 to setText.
        if ((dirtyFlags & 0x180008L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.translationContainer.setAlpha(translationAlpha);
            }
            this.translationProgressBar.setText(translationDisplayNameResourceId);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.translationMissingIcon, translationAudioMissing);
            this.translationCheckBox.setEnabled(translationAudioAvailable);
        }
        if ((dirtyFlags & 0x140200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translationProgressBar0, translationPercent);
        }
        if ((dirtyFlags & 0x140010L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.translationCheckBox, itemTranslationSelection);
        }
        if ((dirtyFlags & 0x142200L) != 0L) {
            // Visibility of the translation checkbox, status icon and spinner follows the item's
            // predicates for translation status and progress.
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.translationCheckBox, translationDownloadNotStartedOrZeroProgress);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.translationStatusIcon, translationDownloadCompleteOrInProgress);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.translationDownloadProgress, translationDownloadInProgress);
        }
        if ((dirtyFlags & 0x180040L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.tafseerContainer.setAlpha(tafseerAlpha);
            }
            // Shows the tafseer display name by resource id, in the same way as the translation
            // row.
            this.tafseerProgressBar.setText(tafseerDisplayNameResourceId);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.tafseerMissingIcon, tafseerAudioMissing);
            this.tafseerCheckBox.setEnabled(tafseerAudioAvailable);
        }
        if ((dirtyFlags & 0x140080L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tafseerProgressBar0, tafseerPercent);
        }
        if ((dirtyFlags & 0x140001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tafseerCheckBox, itemTafseerSelection);
        }
        if ((dirtyFlags & 0x144080L) != 0L) {
            // Visibility of the tafseer checkbox, status icon and spinner follows the item's
            // predicates for tafseer status and progress.
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.tafseerCheckBox, tafseerDownloadNotStartedOrZeroProgress);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.tafseerStatusIcon, tafseerDownloadCompleteOrInProgress);
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.tafseerDownloadProgress, tafseerDownloadInProgress);
        }
        if ((dirtyFlags & 0x100800L) != 0L) {
            // Updated only on the setExpanded observable's bit or a full refresh, not on a new
            // item.
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.surahTypeRow, isSurah);
        }
        if ((dirtyFlags & 0x140400L) != 0L) {
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.expandCard, expanded);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            // Shows the selected qari's name, or clears it when none is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qariNameText, qariName);
        }
        if (chapterSourceDirtyFlags != 0L) {
            // Updated only when list source, checked state, the view model or a full refresh is
            // pending, so contentVisible is never applied from a skipped computation.
            com.quatalin.common.BindingAdapters.setVisibilityFromFlag(this.contentLayout, contentVisible);
        }
        // setContentDescription is called only when the SDK check passes.
        if ((dirtyFlags & 0x140800L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.arabicText.setContentDescription(numberContentDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use; any set bit means a rebind is
        // pending.
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing; this loses nothing because 0x100000 is part of every mask
            // in executeBindings, so one bit forces every view to refresh.
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n (id 11 sets 0x800), matching the ids used with
        // updateRegistration. Only property id 0 is acted on; any other property id or unknown
        // local id returns false, which leaves the binding clean.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                break;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                break;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                }
                break;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                        return true;
                    }
                }
                break;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                break;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                break;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                break;
            case 11:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                        return true;
                    }
                }
                break;
            case 12:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                        return true;
                    }
                }
                break;
            case 13:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                        return true;
                    }
                }
                break;
            case 14:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                        return true;
                    }
                }
                break;
            case 15:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                        return true;
                    }
                }
                break;
            case 16:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                        return true;
                    }
                }
                break;
            case 17:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (variableId == 31) {
            setChecked((ObservableBoolean) variable);
        }
        else if (variableId == 49) {
            setItem((SurahAndParahModel) variable);
        }
        else if (variableId == 87) {
            setExpanded((ObservableBoolean) variable);
        }
        else if (variableId == 98) {
            setViewModel((SurahAndParahViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
