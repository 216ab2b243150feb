/*
 * Declares the abstract binding for a Quran note item. It holds eight views covering title, date,
 * time, tags, content and a counter. It also holds five variables (language, note, position,
 * callback and view model) that a generated subclass fills through its setters and applies in its
 * own executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.notesModels.NoteQuranItem;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import notes.NoteActionListener;

public abstract class NotesQuranBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;

    static {

        // Assigned in the static initializer rather than at the declaration; its value is 0 either
        // way.
        DEFAULT_INDEX = 0;

    }

    public final CustomTextView titleText;

    public final TextView dateText;

    public final LinearLayout tagsLayout;

    public final LinearLayout contentLayout;

    public final CustomTextView noteText;

    public final RecyclerView tagsList;

    public final CustomTextView counterText;

    public final TextView timeText;

    public Language language;

    public NoteQuranItem note;

    /**
     * position is a boxed Integer, so it stays null until setPosition is called.
     */
    public Integer position;

    public NoteActionListener callback;

    public DisplayNotesViewModel viewModel;

    public NotesQuranBinding(DataBindingComponent bindingComponent,
                              View root, CustomTextView titleText,
                              TextView dateText, LinearLayout tagsLayout,
                              LinearLayout contentLayout,
                              CustomTextView noteText, RecyclerView tagsList,
                              CustomTextView counterText, TextView timeText) {

        // Zero observable field slots means the five variables are plain references, so a changed
        // value reaches the views only through its setter, not through change notifications.
        super(bindingComponent, root, 0);

        this.titleText = titleText;
        this.dateText = dateText;
        this.tagsLayout = tagsLayout;
        this.contentLayout = contentLayout;
        this.noteText = noteText;
        this.tagsList = tagsList;
        this.counterText = counterText;
        this.timeText = timeText;

    }

    public abstract void setLanguage(Language s);

    public abstract void setNote(NoteQuranItem s);

    public abstract void setPosition(Integer s);

    public abstract void setCallback(NoteActionListener s);

    public abstract void setViewModel(DisplayNotesViewModel s);

}
