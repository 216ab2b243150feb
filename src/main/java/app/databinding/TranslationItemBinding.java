/*
 * Binds a translation row from an AlriroTranslation, a bookmarked flag and a current Language. The
 * title and ISO code come from the translation's language, and the share icon's image, description
 * and visibility follow bookmarked and whether a compressed file name exists. The copy icon is
 * shown only when the translation's language matches the current one. Each setter flags its own
 * bit and requests a rebind, and executeBindings recomputes only the values whose inputs are
 * flagged; nothing is observed, so changes inside the given objects appear only after a setter or
 * invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.BindingAdapters;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.AlriroTranslation;
import androidx.appcompat.content.res.AppCompatResources;

public final class TranslationItemBinding extends AbstractTranslationBinding  {
    // The base holds these under other names; this binding sets and reads its own.
    public AlriroTranslation translation;
    public Boolean bookmarked;
    public Language language;
    public final TextView languageCodeText;

    public TranslationItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView share, AppCompatImageView copy, ConstraintLayout layout, TextView title, TextView text) {
        super(bindingComponent, root, share, copy, layout, title, text);
        // The base's bodyText serves as the view that shows the ISO code.
        this.languageCodeText = this.bodyText;
    }
    @Override
    public final void setBookmarked(Boolean Bookmarked) {
        this.bookmarked = Bookmarked;
        synchronized (this) {
            // Bit 0x2 is in the 0xa mask only, so it refreshes just the share icon's image and
            // description.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public final void setTranslation(AlriroTranslation Translation) {
        this.translation = Translation;
        synchronized (this) {
            // Bit 0x1 is in the 0x9 and 0xd masks, so it refreshes title, code, share visibility
            // and copy visibility.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }
    @Override
    public final void setLanguage(Language Language) {
        this.language = Language;
        synchronized (this) {
            // Bit 0x4 is in the 0xd mask only, so it refreshes just the copy icon's visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AlriroTranslation translation = this.translation;
        Boolean bookmarked = this.bookmarked;
        Language language = this.language;
        java.lang.String compressedFileName = null;
        java.lang.String body = null;
        int title = 0;
        Drawable shareIconDrawable = null;
        java.lang.String shareIconDescription = null;
        boolean boundVisibility = false;
        boolean translationLanguageLanguage = false;
        boolean boundVisibilityBookmarkedIsDownloaded = false;
        com.quatalin.core.common.enums.Language translationLanguage = null;

        if ((flags & 0xdL) != 0) {
            if (translation != null) {
                // read translation.language
                translationLanguage = translation.getLanguage();
            }
            // read language == translation.language
            translationLanguageLanguage = (language) == (translationLanguage);
            // The match uses ==, so it is also true when both are null, for instance with no
            // translation and no language set.
            if ((flags & 0x9L) != 0) {
                if (translation != null) {
                    // read translation.compressedFileName
                    compressedFileName = translation.getCompressedFileName();
                }
            }
        }
        // With no translation, or no language on it, title stays 0 and body null; the share icon
        // is visible only for a non-null compressed file name, so a null translation hides it.
        if ((flags & 0x9L) != 0) {

                if (translationLanguage != null) {
                    // read translation.language.localizeName
                    title = translationLanguage.getLocalizeName();
                    // read translation.language.isoCode
                    body = translationLanguage.getIsoCode();
                }
            // read translation.compressedFileName == null
            boundVisibilityBookmarkedIsDownloaded = (compressedFileName) == (null);
            // read !(translation.compressedFileName == null)
            boundVisibilityBookmarkedIsDownloaded = !boundVisibilityBookmarkedIsDownloaded;
        }
        // A null bookmarked unboxes to false, which picks the second drawable and description.
        if ((flags & 0xaL) != 0) {

                // read safeUnbox(bookmarked)
                boundVisibility = ViewDataBinding.safeUnbox(bookmarked);
            if((flags & 0xaL) != 0) {
                if(boundVisibility) {
                        flags |= 0x20L;
                        flags |= 0x80L;
                } else {
                        flags |= 0x10L;
                        flags |= 0x40L;
                }
            }

                // When bookmarked is true the first drawable and description resources are used,
                // otherwise the second.
                shareIconDrawable = boundVisibility ? AppCompatResources.getDrawable(shareIcon.getContext(), 2131231392) : AppCompatResources.getDrawable(shareIcon.getContext(), 2131232039);

                shareIconDescription = shareIcon.getResources().getString(boundVisibility ? 2132017654 : 2132017614);
        }
        if ((flags & 0xaL) != 0) {

            BindingAdapters.setDrawable(this.shareIcon, shareIconDrawable);
            if(getBuildSdkInt() >= 4) {
                this.shareIcon.setContentDescription(shareIconDescription);
            }
        }
        if ((flags & 0x9L) != 0) {

            // The share icon's visibility depends on the translation while its image depends on
            // bookmarked, so different bits drive the two.
            BindingAdapters.setVisibilityFromFlag(this.shareIcon, boundVisibilityBookmarkedIsDownloaded);
            this.titleText.setText(title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageCodeText, body);
        }
        if ((flags & 0xdL) != 0) {

            BindingAdapters.setVisibilityFromFlag(this.copyIcon, translationLanguageLanguage);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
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
            // Replaces pending bits with 0x8, which is in every mask, so the next pass recomputes
            // all values.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
	}

    /**
     * Starts at 0 with no initializer, so nothing is pending until a setter or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 27, 49 and 78 are bookmarked, translation and language; any other id returns false.
        if (variableId == 27) {
            setBookmarked((Boolean) variable);
        }
        else if (variableId == 49) {
            setTranslation((AlriroTranslation) variable);
        }
        else if (variableId == 78) {
            setLanguage((Language) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
