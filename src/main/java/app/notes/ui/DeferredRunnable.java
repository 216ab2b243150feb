package app.notes.ui;

import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment;

import app.databinding.AddNoteBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 scrolls the note form's scroll view, and any other kind invokes a Function0 target. Kind 0
 * throws if the binding is null when it runs.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                AddNoteBinding addNoteBinding = ((CreateNoteFragment) this.target).binding;
                if (addNoteBinding != null) {
                    addNoteBinding.scrollView.fullScroll(130);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default -> ((Function0) this.target).invoke();
        }
    }
}
