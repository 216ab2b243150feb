/*
 * Event that carries a non-null AlriroCollection to open; it equals another such event when their
 * collections are equal.
 */
package app.actions2;

import com.quatalin.core.models.AlriroCollection;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToCollectionScreen extends BookmarkEvent2 {
    public final AlriroCollection collection;

    public NavigateToCollectionScreen(AlriroCollection alriroCollection) {
        super();
        // A null collection throws at construction, so equals, hashCode and toString never see
        // null.
        Intrinsics.checkNotNullParameter(alriroCollection, "collection");
        this.collection = alriroCollection;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NavigateToCollectionScreen) && Intrinsics.areEqual(this.collection, ((NavigateToCollectionScreen) obj).collection));
    }

    @Override
    public final int hashCode() {
        // Delegates to the collection's hash, in line with equals.
        return this.collection.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToCollectionScreen(collection=" + this.collection + ")";
    }
}
