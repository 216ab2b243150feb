/*
 * Immutable action holding a book number, a kitaab id and an alriro number, compared by value over
 * all three fields.
 */
package app.actions2;

import app.player.PlayerBundleHelper;

public final class ContinueReading extends BookmarkAction {
    public final int bookNumber;
    public final int kitaabId;
    public final int alriroNumber;

    public ContinueReading(int bookNumber, int kitaabId, int alriroNumber) {
        this.bookNumber = bookNumber;
        this.kitaabId = kitaabId;
        this.alriroNumber = alriroNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContinueReading)) {
            return false;
        }
        ContinueReading continueReading = (ContinueReading) obj;
        // All three fields must match; null or any other type returns false.
        return this.bookNumber == continueReading.bookNumber
                && this.kitaabId == continueReading.kitaabId
                && this.alriroNumber == continueReading.alriroNumber;
    }

    @Override
    public final int hashCode() {
        // The hash is (bookNumber * 31 + kitaabId) * 31 + alriroNumber; for 1, 2, 3 that is (31 +
        // 2) * 31 + 3 = 1026.
        return Integer.hashCode(this.alriroNumber)
                + (Integer.hashCode(this.bookNumber) * 31 + Integer.hashCode(this.kitaabId)) * 31;
    }

    @Override
    public final String toString() {
        return "ContinueReading(bookNumber=" + this.bookNumber + ", kitaabId=" + this.kitaabId
                + ", alriroNumber=" + this.alriroNumber + ")";
    }
}
