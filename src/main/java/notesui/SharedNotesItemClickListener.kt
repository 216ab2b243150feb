/*
 * Builds the dialog text from NotesModel.getInstanceForSharing for the tapped title and shows it
 * with an OK button.
 */
package notesui

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import com.quatalin.core.models.NotesModel

/**
 * A tap on a kept shared-notes title shows the notes kept under it: each note's text, grouped
 * under its category.
 */
class SharedNotesItemClickListener(
    private val titles: List<String?>,
    private val activity: Activity
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null title makes the tap do nothing.
        val title = titles[position] ?: return
        val notes = NotesModel.getInstanceForSharing(activity, title)
        // For each category: its name, then the notes whose isReference is 0, one per line, with a
        // blank line between categories; no notes gives an empty message.
        val text = notes?.categoryMap?.values?.joinToString("\n\n") { items ->
            val category = items.firstOrNull()?.category?.category.orEmpty()
            (listOf(category) + items.filter { it.isReference == 0 }.map { it.notes }).joinToString("\n")
        }.orEmpty()
        AlertDialog.Builder(activity).setTitle(title).setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
