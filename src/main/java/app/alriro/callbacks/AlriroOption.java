/*
 * UI state value that pairs a list position with an alriro and its translation, and compares by
 * both fields.
 */
package app.alriro.callbacks;

import com.quatalin.core.models.AlriroWithTranslation;
import kotlin.jvm.internal.Intrinsics;

public final class AlriroOption extends UiState {
    public final int position;
    public final AlriroWithTranslation data;

    public AlriroOption(int position, AlriroWithTranslation data) {
        this.position = position;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlriroOption)) {
            return false;
        }
        AlriroOption option = (AlriroOption) other;
        if (this.position != option.position) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this data.
        if (!Intrinsics.areEqual(this.data, option.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.position);
        // Uses the usual 31-multiplier combination. For position 2 the result is 62 plus data's
        // hash, and data must be non-null because its hashCode is called directly.
        return this.data.hashCode() + (result * 31);
    }

    @Override
    public String toString() {
        return "AlriroOption(position=" + this.position + ", data=" + this.data + ")";
    }
}
