/*
 * NoteAction carrying an int index, with value-based equality, hashing and text form.
 */
package app.notes.actions;


public final class RemoveReferenceAction extends NoteAction {
    public final int index;

    public RemoveReferenceAction(int i) {
        this.index = i;
    }

    public final String toString() {
        return "RemoveReference(index=" + this.index + ")";
    }

    public final int hashCode() {
        return Integer.hashCode(this.index);
    }

    /**
     * Two instances are equal exactly when their indexes match, for example index 3 and 3. This
     * agrees with hashCode, which hashes only the index.
     */
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof RemoveReferenceAction)) {
            return false;
        }

        RemoveReferenceAction removeReferenceAction = (RemoveReferenceAction) obj;

        return this.index == removeReferenceAction.index;
    }
}
