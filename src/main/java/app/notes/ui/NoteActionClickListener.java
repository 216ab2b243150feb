/*
 * Handles a click on a note item by either asking to remove a reference from the note form or
 * opening a link. Kind 0 works with the create-note fragment's footer, and any other kind treats
 * the target as a URL.
 */
package app.notes.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import app.data.OneTimeValue;
import app.notes.actions.RemoveReferenceAction;

import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment;

import app.databinding.AddNoteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NoteActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The view this listener acts on. It is distinct from the clicked view passed to onClick,
     * which is not used.
     */
    public final View view;

    public NoteActionClickListener(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CreateNoteFragment createNoteFragment = (CreateNoteFragment) this.target;
                AddNoteBinding addNoteBinding = createNoteFragment.binding;
                if (addNoteBinding != null) {
                    // The index is found when clicked, so it reflects any footer children removed
                    // earlier. It is -1 if the view is no longer a child.
                    int indexOfChild = addNoteBinding.footerLayout.indexOfChild(this.view);
                    // The removal is posted as an event wrapped in OneTimeValue, not done here. A
                    // null binding throws instead.
                    createNoteFragment.getViewModel().getEvents().setValue(new OneTimeValue(new RemoveReferenceAction(indexOfChild)));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // The target must be a String URL and the stored view a FrameLayout. Otherwise the
                // casts throw.
                String url = (String) this.target;
                FrameLayout frameLayout = (FrameLayout) this.view;
                Intent intent = new Intent("android.intent.action.VIEW");
                Uri parse = Uri.parse(url);
                intent.setData(parse);
                // Starts an ACTION_VIEW intent from the view's context. This throws
                // ActivityNotFoundException if no app can handle the URL.
                frameLayout.getContext().startActivity(intent);
                return;
        }
    }
}
