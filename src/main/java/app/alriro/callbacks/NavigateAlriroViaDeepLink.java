/*
 * Value type holding a book number and an alriro number for deep-link navigation. Two instances
 * are equal exactly when both numbers match, and hashCode and toString use the same two fields.
 */
package app.alriro.callbacks;

import app.settings.ToStringHelper;

public final class NavigateAlriroViaDeepLink extends AlriroBaseContract {
    public final int bookNo;
    public final int alriro;

    public NavigateAlriroViaDeepLink(int bookNo, int alriro) {
        this.bookNo = bookNo;
        this.alriro = alriro;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this check admits only instances of this exact class. A null
        // argument fails it and returns false.
        if (!(other instanceof NavigateAlriroViaDeepLink)) {
            return false;
        }
        NavigateAlriroViaDeepLink navigateAlriroViaDeepLink = (NavigateAlriroViaDeepLink) other;
        if (this.bookNo != navigateAlriroViaDeepLink.bookNo) {
            return false;
        }
        return this.alriro == navigateAlriroViaDeepLink.alriro;
    }

    @Override
    public final int hashCode() {
        // Example: bookNo 2 and alriro 5 give 2*31 + 5 = 67, while bookNo 5 and alriro 2 give 157.
        return Integer.hashCode(this.alriro) + (Integer.hashCode(this.bookNo) * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.format(this.bookNo, this.alriro, "NavigateAlriroViaDeepLink(bookNo=", ", alriro=", ")");
    }
}
