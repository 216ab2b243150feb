/*
 * Immutable bookmark action that carries a book number and an alriro number, with value equality
 * over both fields, so two instances built from the same numbers compare equal and hash alike.
 */
package app.actions2;

import app.settings.ToStringHelper;

public final class AddBookmark extends BookmarkAction {
    public final int bookNumber;
    public final int alriroNumber;

    public AddBookmark(int bookNumber, int alriroNumber) {
        this.bookNumber = bookNumber;
        this.alriroNumber = alriroNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddBookmark)) {
            return false;
        }
        AddBookmark addBookmark = (AddBookmark) obj;
        // Both numbers must match; the instanceof check also returns false for null.
        return this.bookNumber == addBookmark.bookNumber && this.alriroNumber == addBookmark.alriroNumber;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as alriroNumber + 31 * bookNumber; for example book 2, alriro 5
        // gives 5 + 62 = 67.
        return Integer.hashCode(this.alriroNumber)
                + (Integer.hashCode(this.bookNumber) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.format(
                this.bookNumber, this.alriroNumber,
                "AddBookmark(bookNumber=", ", alriroNumber=", ")"
        );
    }
}
