/*
 * Immutable value holding a day view resource, the month header and footer resources and a month
 * view class name. equals, hashCode and toString cover all four fields, so configs that compare
 * equal also share a hash.
 */
package app.calendar.views;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodeUtils;
import util.ToStringUtils;

public final class ViewConfig {
    public final int dayViewRes;
    public final int monthHeaderRes;
    public final int monthFooterRes;
    public final String monthViewClass;

    public ViewConfig(int dayViewRes, int monthHeaderRes, int monthFooterRes, String monthViewClass) {
        this.dayViewRes = dayViewRes;
        this.monthHeaderRes = monthHeaderRes;
        this.monthFooterRes = monthFooterRes;
        this.monthViewClass = monthViewClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewConfig) {
                ViewConfig viewConfig = (ViewConfig) obj;
                // The class name is compared with areEqual, so two null names count as equal.
                if (this.dayViewRes == viewConfig.dayViewRes && this.monthHeaderRes == viewConfig.monthHeaderRes && this.monthFooterRes == viewConfig.monthFooterRes && Intrinsics.areEqual(this.monthViewClass, viewConfig.monthViewClass)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself; for example, dayViewRes 7 gives 7, and 217 goes
        // on with the header resource.
        int hashCode = Integer.hashCode(this.dayViewRes);
        int hashCode2 = HashCodeUtils.combine(this.monthHeaderRes, hashCode * 31, 31);
        int hashCode22 = HashCodeUtils.combine(this.monthFooterRes, hashCode2, 31);
        String str = this.monthViewClass;
        // A null class name adds 0, which keeps hashCode consistent with equals.
        return hashCode22 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text stops after the label, and ToStringUtils.build receives the class name and the
        // closing bracket.
        StringBuilder attrs = new StringBuilder("ViewConfig(dayViewRes=").append(this.dayViewRes).append(", monthHeaderRes=").append(this.monthHeaderRes).append(", monthFooterRes=").append(this.monthFooterRes).append(", monthViewClass=");
        return ToStringUtils.build(attrs, this.monthViewClass, ")");
    }
}
