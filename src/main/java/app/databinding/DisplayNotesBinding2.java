/*
 * Abstract binding base for a notes list with a progress bar and a DisplayNotesViewModel variable,
 * reserving one observed local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

public abstract class DisplayNotesBinding2 extends ViewDataBinding {

    public static final int defaultValue = 0;

    /**
     * The parameter order is view, progress bar, component, list; the component moves to the front
     * for the super call.
     */
    public DisplayNotesBinding2(View view, ProgressBar progressBar, DataBindingComponent bindingComponent, RecyclerView
            recyclerView) {
        super(bindingComponent, view, 1);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public DisplayNotesViewModel viewModel;

    public abstract void setViewModel(DisplayNotesViewModel viewModel);
}
