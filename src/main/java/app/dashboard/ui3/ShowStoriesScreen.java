/*
 * UiAction carrying a HeaderStory. Equals and hashCode use only that model, so equality follows
 * HeaderStory's own equals.
 */
package app.dashboard.ui3;

import com.quatalin.core.models.HeaderStory;
import kotlin.jvm.internal.Intrinsics;

public final class ShowStoriesScreen extends UiAction {
    public final HeaderStory model;

    public ShowStoriesScreen(HeaderStory headerStory) {
        this.model = headerStory;
    }

    /**
     * Intrinsics.areEqual treats two null models as equal, and a null and a non-null model as
     * different.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowStoriesScreen)) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((ShowStoriesScreen)obj).model);
    }

    public final int hashCode() {
        return this.model.hashCode();
    }

    public String toString() {
        return "ShowStoriesScreen(model=" + this.model + ")";
    }
}
