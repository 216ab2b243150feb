/*
 * Binds one AlriroWithTranslation to ten text views of a detail screen inside a ScrollView.
 * setAlriro or setVariable stores the record and sets a dirty bit, invalidateAll sets the
 * full-refresh bit, and requestRebind then leads to executeBindings. A pass with either bit set
 * reads the record, its entity and its translations, turns the volume into text and derives one
 * status flag. It then writes text to eight views and visibility to four in one block. Seven of
 * the views come from AlriroBinding3 and three are held here.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quatalin.common.BindingAdapters;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.core.models.RoomEntityAlriroLanguage;

/**
 * Dirty bits: 1 is alriro and 2 is a full refresh. Mask 3 covers both.
 */
public final class AlriroDetailBinding3 extends AlriroBinding3 {

    /**
     * Each setter ORs in its bit, and executeBindings takes all the bits and clears them in one
     * locked step.
     */
    public long mDirtyFlags;

    public final CustomTextView kitabText;
    public final CustomTextView statusText;
    /**
     * Hides the base class's gradeText field: this one is slot 7 of the bindings array and only
     * gets a visibility, while the base's gradeText is reached here as takhreejText.
     */
    public final CustomTextView gradeText;
    // This binding's names for the views AlriroBinding3 holds (same slots, same objects; the base
    // lists them in the same order under other names).
    public final CustomTextView baabText;
    /**
     * Hides the base's bookText: this bookText is the base's translationText and shows the kitab
     * string, while the base's bookText is volumeText here.
     */
    public final CustomTextView bookText;
    public final CustomTextView statusUrduText;
    public final CustomTextView statusDetailText;
    public final CustomTextView takhreejText;
    public final CustomTextView volumeText;
    public final CustomTextView wazahatText;

    public AlriroDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array; with no id map passed,
        // slots are found only by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private AlriroDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 6, 8, 9, 3 and 10 go to the base in that order, slots 1, 5 and 7 are kept in
        // fields declared here, and slot 0 is the root ScrollView.
        super(bindingComponent, root, (CustomTextView) bindings[2], (CustomTextView) bindings[4],
                (CustomTextView) bindings[6], (CustomTextView) bindings[8], (CustomTextView) bindings[9],
                (CustomTextView) bindings[3], (CustomTextView) bindings[10]);
        this.baabText = super.arabicText;
        this.bookText = super.translationText;
        this.statusUrduText = super.referenceText;
        this.statusDetailText = super.narratorText;
        this.takhreejText = super.gradeText;
        this.volumeText = super.bookText;
        this.wazahatText = super.chapterText;
        // All bits are set so nothing counts as bound before the first pass; invalidateAll below
        // then replaces this with bit 2.
        mDirtyFlags = -1;
        final ScrollView authScrollView = (ScrollView) bindings[0];
        authScrollView.setTag(null);
        this.kitabText = (CustomTextView) bindings[1];
        this.kitabText.setTag(null);
        this.statusText = (CustomTextView) bindings[5];
        this.statusText.setTag(null);
        this.gradeText = (CustomTextView) bindings[7];
        this.gradeText.setTag(null);
        this.baabText.setTag(null);
        this.bookText.setTag(null);
        this.statusUrduText.setTag(null);
        this.statusDetailText.setTag(null);
        this.takhreejText.setTag(null);
        this.volumeText.setTag(null);
        this.wazahatText.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setAlriro(AlriroWithTranslation alriro) {
        // The field is written before the lock, then bit 1 is set inside it so the write cannot
        // race with executeBindings clearing the flags.
        this.alriro = alriro;
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        // Notifies listeners of variable id 35, the same id setVariable routes here.
        notifyPropertyChanged(35);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setAlriro call during binding is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        AlriroWithTranslation alriroWithTranslation = this.alriro;
        // Mask 3 takes the record bit and the full-refresh bit; with neither, nothing below is
        // read or written.
        long alriroFlags = dirtyFlags & 3L;
        boolean statusKnown = false;
        String getTranslationsKitab = null;
        String getStatusUrdu;
        String getTranslationsTakhreej;
        String getTranslationsBaab;
        String getTranslationsWazahat;
        String volumeString;

        if (alriroFlags != 0) {
            RoomEntityAlriro alriroWithTranslationAlriro;
            RoomEntityAlriroLanguage alriroWithTranslationTranslations;
            if (alriroWithTranslation != null) {
                // read alriro.alriro, alriro.statusUrdu and alriro.translations
                alriroWithTranslationAlriro = alriroWithTranslation.getAlriro();
                getStatusUrdu = alriroWithTranslation.getStatusUrdu();
                alriroWithTranslationTranslations = alriroWithTranslation.getTranslations();
            } else {
                alriroWithTranslationAlriro = null;
                alriroWithTranslationTranslations = null;
                getStatusUrdu = null;
            }
            int alriroStatus;
            int alriroVolume;
            // A missing record gives volume 0 and status 0. Since 0 is not -1, the status views
            // stay visible even with no alriro, and the volume reads "0".
            if (alriroWithTranslationAlriro != null) {
                alriroStatus = alriroWithTranslationAlriro.getStatus();
                alriroVolume = alriroWithTranslationAlriro.getVolume();
            } else {
                alriroVolume = 0;
                alriroStatus = 0;
            }
            // Missing translations leave all four translation strings null, so their views get
            // null text.
            if (alriroWithTranslationTranslations != null) {
                getTranslationsKitab = alriroWithTranslationTranslations.getKitab();
                getTranslationsTakhreej = alriroWithTranslationTranslations.getTakhreej();
                getTranslationsBaab = alriroWithTranslationTranslations.getBaab();
                getTranslationsWazahat = alriroWithTranslationTranslations.getWazahat();
            } else {
                getTranslationsWazahat = null;
                getTranslationsTakhreej = null;
                getTranslationsBaab = null;
            }
            // a status of -1 means the alriro has no grading
            if (alriroStatus != -1) {
                statusKnown = true;
            }
            // Example: volume 12 gives the text "12".
            volumeString = alriroVolume + "";
        } else {
            volumeString = null;
            getTranslationsWazahat = null;
            getStatusUrdu = null;
            getTranslationsTakhreej = null;
            getTranslationsBaab = null;
        }
        if (alriroFlags != 0) {
            // kitabText and bookText both receive the kitab string.
            TextViewBindingAdapter.setText(this.kitabText, getTranslationsKitab);
            // statusText and gradeText only get visibility here; their text is not bound. Example:
            // status -1 gives statusKnown false for all four status views, and status 3 gives
            // true.
            BindingAdapters.setVisibilityFromFlag(this.statusText, statusKnown);
            BindingAdapters.setVisibilityFromFlag(this.gradeText, statusKnown);
            TextViewBindingAdapter.setText(this.baabText, getTranslationsBaab);
            TextViewBindingAdapter.setText(this.bookText, getTranslationsKitab);
            // statusUrduText and statusDetailText both show getStatusUrdu and share statusKnown
            // for visibility.
            TextViewBindingAdapter.setText(this.statusUrduText, getStatusUrdu);
            BindingAdapters.setVisibilityFromFlag(this.statusUrduText, statusKnown);
            TextViewBindingAdapter.setText(this.statusDetailText, getStatusUrdu);
            BindingAdapters.setVisibilityFromFlag(this.statusDetailText, statusKnown);
            TextViewBindingAdapter.setText(this.takhreejText, getTranslationsTakhreej);
            TextViewBindingAdapter.setText(this.volumeText, volumeString);
            TextViewBindingAdapter.setText(this.wazahatText, getTranslationsWazahat);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between a setter or invalidateAll and the next executeBindings, for example
            // right after setAlriro.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields or LiveData are registered, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped; mask 3 makes both bits
            // trigger the same work.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // for id 35 throws ClassCastException.
        if (variableId == 35) {
            setAlriro((AlriroWithTranslation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
