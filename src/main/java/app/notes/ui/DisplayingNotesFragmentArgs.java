/*
 * Holds the navigation arguments for the notes display screen: a required category and a selected
 * position. fromBundle checks that each key is present and that the category is non-null before
 * building the object. equals, hashCode and toString all use both fields.
 */
package app.notes.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.quatalin.core.models.notesModels.NotesCategory;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayingNotesFragmentArgs implements androidx.navigation.NavArgs {
    public final NotesCategory category;
    public final int selectedCategoryPosition;

    /**
     * The position comes first and the category second, the reverse of the field order.
     */
    public DisplayingNotesFragmentArgs(int selectedCategoryPosition, NotesCategory notesCategory) {
        this.category = notesCategory;
        this.selectedCategoryPosition = selectedCategoryPosition;
    }

    public static final DisplayingNotesFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The bundle's class loader is set to this class's loader so the stored category object
        // can be rebuilt when read.
        bundle.setClassLoader(DisplayingNotesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("category"))
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");

        // Fails unless NotesCategory implements Parcelable or Serializable, since only those can
        // be read back out of a Bundle.
        if (!Parcelable.class.isAssignableFrom(NotesCategory.class) && !Serializable.class.isAssignableFrom(NotesCategory.class)) {
            throw new UnsupportedOperationException(NotesCategory.class.getName()+" must implement Parcelable or Serializable or must be an Enum.");
        }

        // The key is present, but its value may still be null, which the next check rejects.
        NotesCategory notesCategory = (NotesCategory) bundle.get("category");
        if (notesCategory == null) {
            throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
        }
        // The position is read under the key "selectedCategoryPostion", so the sender must use
        // that exact spelling.
        if (!bundle.containsKey("selectedCategoryPostion")) {
            throw new IllegalArgumentException("Required argument \"selectedCategoryPostion\" is missing and does not have an android:defaultValue");
        }
        return new DisplayingNotesFragmentArgs(bundle.getInt("selectedCategoryPostion"), notesCategory);
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingNotesFragmentArgs displayingNotesFragmentArgs)) {
            return false;
        }
        // Both fields must match. The category is compared with its own equals, and the position
        // numerically.
        return Intrinsics.areEqual(this.category, displayingNotesFragmentArgs.category) && this.selectedCategoryPosition == displayingNotesFragmentArgs.selectedCategoryPosition;
    }

    public final int hashCode() {
        // Built from the same two fields as equals, so equal instances hash the same.
        return Integer.hashCode(this.selectedCategoryPosition) + (this.category.hashCode() * 31);
    }

    public final String toString() {
        return "DisplayingNotesFragmentArgs(category=" + this.category + ", selectedCategoryPostion=" + this.selectedCategoryPosition + ")";
    }
}
