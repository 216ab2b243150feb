/*
 * Immutable state for the LanroLix screen holding loading, data and error values, with equality
 * and hashing over all three.
 */
package app.lanrolix;

import app.error.ScoreData;

import kotlin.jvm.internal.Intrinsics;

public final class LanroLixUiState {
    public final ScoreData data;
    public final boolean error;
    public final boolean loading;

    public LanroLixUiState() {
        // Mask 7 marks all three values as defaulted, giving loading false, data null and error
        // false.
        this(null, false, 7);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanroLixUiState)) {
            return false;
        }
        LanroLixUiState lanroLixUiState = (LanroLixUiState) other;
        return this.loading == lanroLixUiState.loading && Intrinsics.areEqual(this.data, lanroLixUiState.data) && this.error == lanroLixUiState.error;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.loading) * 31;
        ScoreData scoreData = this.data;
        // Combines the fields in the order loading, data, error: (loading hash times 31 plus data
        // hash, or 0 for null data) times 31, plus error hash.
        return Boolean.hashCode(this.error) + ((hashCode + (scoreData == null ? 0 : scoreData.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LanroLixUiState(loading=");
        builder.append(this.loading);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", error=");
        return builder.append(this.error).append(")").toString();
    }

    public LanroLixUiState(ScoreData scoreData, boolean error, int mask) {
        // Bit 1 set gives loading false, and bit 1 clear gives true. Bit 2 drops data to null, and
        // bit 4 forces error to false. For example, mask 0 with data d and error true yields
        // loading true, data d, error true.
        this((mask & 1) == 0, (mask & 2) != 0 ? null : scoreData, (mask & 4) != 0 ? false : error);
    }

    public LanroLixUiState(boolean loading, ScoreData data, boolean error) {
        this.loading = loading;
        this.data = data;
        this.error = error;
    }
}
