/*
 * Immutable value that pairs a NamazDuaModel with a pin flag. equals, hashCode and toString all
 * use both fields, and withPin returns a copy with only the flag changed.
 */
package app.namaz.ui;

import com.quatalin.core.models.NamazDuaModel;

import kotlin.jvm.internal.Intrinsics;

public final class NamazDuaWrapper {
    public final boolean isPin;
    public final NamazDuaModel namazDuaItem;

    public NamazDuaWrapper(NamazDuaModel namazDuaItem, boolean z) {
        this.namazDuaItem = namazDuaItem;
        this.isPin = z;
    }

    /**
     * Builds a new wrapper around the same dua item and leaves the given wrapper unchanged.
     */
    public static NamazDuaWrapper withPin(NamazDuaWrapper namazDuaWrapper, boolean z) {
        NamazDuaModel namazDuaItem = namazDuaWrapper.namazDuaItem;
        return new NamazDuaWrapper(namazDuaItem, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NamazDuaWrapper) {
            NamazDuaWrapper namazDuaWrapper = (NamazDuaWrapper) obj;
            if (Intrinsics.areEqual(this.namazDuaItem, namazDuaWrapper.namazDuaItem) && this.isPin == namazDuaWrapper.isPin) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as item times 31 plus pin, which matches equals comparing the same
        // two fields.
        return Boolean.hashCode(this.isPin) + (this.namazDuaItem.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NamazDuaWrapper(namazDuaItem=" + this.namazDuaItem + ", isPin=" + this.isPin + ")";
    }
}
