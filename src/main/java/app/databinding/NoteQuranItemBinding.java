/*
 * Binds one Quran note row: its category, the verse's Arabic and decoded translation, the note
 * text, a 1-based position, a surah reference, and edit and delete click targets. Five setters
 * each set one dirty bit (position 1, callback 2, language 8, note 16, view model 32), and
 * invalidateAll sets 64. executeBindings tests each output against the mask of the inputs it
 * depends on, so a new position alone only rewrites positionText. The language adds a derived bit
 * to the local flag copy, 256 for Urdu or 128 otherwise, to choose which surah name feeds the
 * reference. Clicks go through two ClickHandler instances to onClick, which reads callback and
 * note at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppHelpersKt;
import app.databinding.Callbacks.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import notes.NoteActionListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.QuranModel;
import com.quatalin.core.models.notesModels.NoteQuranItem;
import com.quatalin.core.models.notesModels.Notes;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

public final class NoteQuranItemBinding extends NotesQuranBinding implements ClickHandler.ClickCallback {

    /**
     * Maps an untagged view's id to slot 9, the RecyclerView passed to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    // This binding's names for the views NotesQuranBinding holds (same slots, same objects; the
    // base lists them in the same order under other names, so noteText here is its counterText).
    public final CustomTextView categoryText;
    public final TextView arabicText;
    public final LinearLayout editLayout;
    public final LinearLayout deleteLayout;
    public final CustomTextView positionText;
    public final CustomTextView noteText;
    public final TextView translationText;

    /**
     * Declared only here, from slot 5; it shows the surah reference.
     */
    public final CustomTextView referenceText;

    /**
     * Built once in the constructor and attached on full refreshes; they read callback and note
     * when clicked, so those setters need not re-attach them.
     */
    public final ClickHandler editClickListener;
    public final ClickHandler deleteClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363020, 9);
    }

    public NoteQuranItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots; slot 0 is the root LinearLayout, which keeps no field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NoteQuranItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomTextView) bindings[2],
                (TextView) bindings[3],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (CustomTextView) bindings[1],
                (RecyclerView) bindings[9],
                (CustomTextView) bindings[6],
                (TextView) bindings[4]);
        this.categoryText = super.titleText;
        this.arabicText = super.dateText;
        this.editLayout = super.tagsLayout;
        this.deleteLayout = super.contentLayout;
        // positionText here is the base's noteText field.
        this.positionText = super.noteText;
        this.noteText = super.counterText;
        this.translationText = super.timeText;
        mDirtyFlags = -1;
        this.categoryText.setTag(null);
        this.arabicText.setTag(null);
        this.editLayout.setTag(null);
        this.deleteLayout.setTag(null);
        this.positionText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.referenceText = (CustomTextView) bindings[5];
        this.referenceText.setTag(null);
        this.noteText.setTag(null);
        this.translationText.setTag(null);
        setRootTag(root);
        // listeners
        editClickListener = new ClickHandler(this, 1);
        deleteClickListener = new ClickHandler(this, 2);
        // Runs after both handlers exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public final void setCallback(NoteActionListener callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setLanguage(Language language) {
        this.language = language;
        synchronized (this) {
            mDirtyFlags |= (long) 8;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setNote(NoteQuranItem note) {
        this.note = note;
        synchronized (this) {
            mDirtyFlags |= (long) 16;
        }
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(76);
        requestRebind();
    }

    @Override
    public final void setViewModel(DisplayNotesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= (long) 32;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    // source 1 edits the note, source 2 deletes it
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                NoteActionListener callback = this.callback;
                NoteQuranItem note = this.note;
                // Edit needs callback, note and note.getNote() all non-null, or the click does
                // nothing; only the inner note's id is passed.
                if (callback != null && note != null) {
                    Notes noteNote = note.getNote();
                    if (noteNote != null) {
                        callback.onEdit(noteNote.getId());
                    }
                }
                break;
            }
            case 2: {
                NoteActionListener callback = this.callback;
                NoteQuranItem note = this.note;
                // Delete checks only the callback, so the whole NoteQuranItem is passed even when
                // it is null.
                if (callback != null) {
                    callback.onDelete(note);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: position 4 gives "5.", and a null position unboxes to 0 and gives "1.".
        Integer position = this.position;
        Language language = this.language;
        NoteQuranItem note = this.note;
        DisplayNotesViewModel viewModel = this.viewModel;
        // Ends as 1 only when language is URDU and bit 8, 16 or 64 is set; otherwise it is 0.
        int languageUrdu = 1;
        String surahReference = null;
        // read (position.intUnbox + 1) + "."
        String stringIntUnboxPlus1 = (dirtyFlags & 65L) != 0
                ? Intrinsics.stringPlus(String.valueOf(safeUnbox(position) + 1), ".")
                : null;
        // Mask 88 is language, note and full refresh, the three inputs the reference depends on.
        long languageFlags = dirtyFlags & 88L;
        int quranSuratId = 0;
        if (languageFlags != 0) {
            if (language != Language.URDU) {
                languageUrdu = 0;
            }
            // Bit 256 asks for the Urdu surah name and 128 for the English one; both are set only
            // on the local copy, so they last for this pass.
            if (languageFlags != 0) {
                if (languageUrdu != 0) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
        } else {
            languageUrdu = 0;
        }
        String categoryNote;
        QuranModel quran;
        String quranArabic;
        int quranAyatNumber;
        String noteNotes;
        String quranTranslation;
        // Mask 120 is bits 8, 16, 32 and 64, every input that reads something from the note or its
        // verse.
        if ((dirtyFlags & 120L) != 0) {
            // Mask 80 is note plus full refresh: the category, the Arabic and the note text change
            // only with the note.
            long noteFlags = dirtyFlags & 80L;
            if (noteFlags != 0) {
                Notes noteNote;
                if (note != null) {
                    // read note.category
                    categoryNote = note.getCategory();
                    // read note.note
                    noteNote = note.getNote();
                } else {
                    categoryNote = null;
                    noteNote = null;
                }
                // read note.note.notes
                noteNotes = noteNote != null ? noteNote.getNotes() : null;
            } else {
                categoryNote = null;
                noteNotes = null;
            }
            if (note != null) {
                // read note.quran
                quran = note.getQuran();
            } else {
                quran = null;
            }
            // Mask 112 adds the view model bit, since the translation is decoded with it.
            quranTranslation = (dirtyFlags & 112L) != 0 && quran != null ? quran.getTranslation() : null;
            // Verse numbers are read only under mask 88, where the reference is built; otherwise
            // the ayat number stays 0.
            if ((dirtyFlags & 88L) != 0 && quran != null) {
                quranSuratId = quran.getSuratId();
                quranAyatNumber = quran.getAyatNumber();
            } else {
                quranAyatNumber = 0;
            }
            quranArabic = noteFlags != 0 && quran != null ? quran.getArabic() : null;
        } else {
            quranArabic = null;
            quran = null;
            noteNotes = null;
            quranTranslation = null;
            categoryNote = null;
            quranSuratId = 0;
            quranAyatNumber = 0;
        }
        long translationFlags = dirtyFlags & 112L;
        // read note.quran.translation decoded with the view model's encryption helper
        String decodedTranslation = translationFlags != 0
                ? AppHelpersKt.decodeIfEncrypted(quranTranslation,
                        viewModel != null ? viewModel.getQuranSource().getSelectedTranslation() : null)
                : null;
        // Only the surah name picked by bit 256 or 128 is read; the other stays null.
        String quranSuratNameUrdu = (dirtyFlags & 256L) != 0 && quran != null ? quran.getSuratNameUrdu() : null;
        String quranSurahNameEnglish = (dirtyFlags & 128L) != 0 && quran != null ? quran.getSurahNameEnglish() : null;
        long referenceFlags = dirtyFlags & 88L;
        // Example: English name "Al-Fatiha", surah 1 and ayat 7 build "Al-Fatiha [1-7]".
        if (referenceFlags != 0) {
            // read (surah name) + " [" + suratId + "-" + ayatNumber + "]"
            surahReference = Intrinsics.stringPlus(
                    Intrinsics.stringPlus(
                            Intrinsics.stringPlus(languageUrdu == 0 ? quranSurahNameEnglish : quranSuratNameUrdu, " [")
                                    + quranSuratId, "-") + quranAyatNumber, "]");
        }
        // Writes are grouped by the same masks used for reading, so a view is written only when
        // one of its inputs changed.
        if ((dirtyFlags & 80L) != 0) {
            TextViewBindingAdapter.setText(this.categoryText, categoryNote);
            TextViewBindingAdapter.setText(this.arabicText, quranArabic);
            TextViewBindingAdapter.setText(this.noteText, noteNotes);
        }
        // Bit 64 comes only from invalidateAll, so the listeners are attached on full refreshes.
        if ((dirtyFlags & 64L) != 0) {
            this.editLayout.setOnClickListener(editClickListener);
            this.deleteLayout.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 65L) != 0) {
            TextViewBindingAdapter.setText(this.positionText, stringIntUnboxPlus1);
        }
        if (referenceFlags != 0) {
            TextViewBindingAdapter.setText(this.referenceText, surahReference);
        }
        if (translationFlags != 0) {
            TextViewBindingAdapter.setText(this.translationText, decodedTranslation);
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
        // Nothing is registered for observation, so there is never a field change.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone; since every mask includes it, this forces each output to be rewritten.
            mDirtyFlags = (long) 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16, 24, 60, 76 and 98 route to the five setters; any other id returns false.
        if (variableId == 16) {
            setCallback((NoteActionListener) variable);
        }
        else if (variableId == 24) {
            setLanguage((Language) variable);
        }
        else if (variableId == 60) {
            setNote((NoteQuranItem) variable);
        }
        else if (variableId == 76) {
            setPosition((Integer) variable);
        }
        else if (variableId == 98) {
            setViewModel((DisplayNotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
