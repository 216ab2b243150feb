/*
 * Immutable value, one ResemblanceState case, holding a list and the id of a highlighted word.
 * Equality and hashing cover both fields, so two instances with equal lists and the same id can
 * stand in for each other.
 */
package app.quran.ui;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ArabicResemblance extends ResemblanceState {
    public final ArrayList list;
    public final int highlightedWordId;

    public ArabicResemblance(int i, ArrayList arrayList) {
        this.list = arrayList;
        this.highlightedWordId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArabicResemblance)) {
            return false;
        }
        ArabicResemblance arabicResemblance = (ArabicResemblance) obj;
        return Intrinsics.areEqual(this.list, arabicResemblance.list) && this.highlightedWordId == arabicResemblance.highlightedWordId;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 times the list hash plus the id hash; a list hash of 2 and an
        // id of 5 give 67.
        return Integer.hashCode(this.highlightedWordId) + (this.list.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArabicResemblance(list=");
        sb.append(this.list);
        sb.append(", highlightedWordId=");
        sb.append(this.highlightedWordId);
        sb.append(")");
        return sb.toString();
    }
}
