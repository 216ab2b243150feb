/*
 * Navigation action that carries a notes category and its list position to the notes screen. It
 * packs both into an argument bundle each time the arguments are read.
 */
package app.notes.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quatalin.R
import com.quatalin.core.models.notesModels.NotesCategory
import java.io.Serializable

data class ActionDisplayingCategoriesToNotes(val selectedCategoryPosition:Int,val category: NotesCategory) : NavDirections {
    override val actionId: Int
        get() = R.id.action_displayingCategoriesFragment_to_displayingNotesFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked before Serializable, and if the category type is neither,
            // reading the arguments throws.
            if (Parcelable::class.java.isAssignableFrom(NotesCategory::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotesCategory::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            } else {
                throw UnsupportedOperationException(NotesCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The receiving screen must read this exact key spelling.
            result.putInt("selectedCategoryPostion",this.selectedCategoryPosition)
            return result
        }

    override fun hashCode(): Int {
        // Combines both fields, so for example a category hash of 2 with position 3 gives 2 * 31 +
        // 3 = 65.
        return category.hashCode() * 31 + selectedCategoryPosition.hashCode()
    }

    override fun toString(): String {
        return "ActionDisplayingCategoriesFragmentToDisplayingNotesFragment(category=" + category +
            ", selectedCategoryPostion=" + selectedCategoryPosition + ")"
    }
}
