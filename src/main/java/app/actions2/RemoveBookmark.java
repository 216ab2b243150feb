package app.actions2;

import app.settings.ToStringHelper;

/**
 * Equality and hash both use bookNumber and alriroNumber. Because the class is final, the
 * instanceof check admits only RemoveBookmark, so equals stays symmetric.
 */
public final class RemoveBookmark extends BookmarkAction {

    public final int bookNumber;

    public final int alriroNumber;

    public RemoveBookmark(int bookNumber, int alriroNumber) {
        this.bookNumber = bookNumber;
        this.alriroNumber = alriroNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoveBookmark)) {
            return false;
        }
        RemoveBookmark removeBookmark = (RemoveBookmark) obj;
        return this.bookNumber == removeBookmark.bookNumber && this.alriroNumber == removeBookmark.alriroNumber;
    }

    @Override
    public final int hashCode() {
        // This is 31 * bookNumber + alriroNumber, which agrees with equals. For example, book 2
        // and alriro 5 give 67.
        return Integer.hashCode(this.alriroNumber) + (Integer.hashCode(this.bookNumber) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.format(this.bookNumber, this.alriroNumber, "RemoveBookmark(bookNumber=", ", alriroNumber=", ")");
    }
}
