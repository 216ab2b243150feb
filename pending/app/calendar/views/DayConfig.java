/*
 * Immutable value holding the pixel size, layout resource and binder for one calendar day cell.
 * equals, hashCode and toString all cover the same four fields, so two configs built from equal
 * parts compare equal and hash alike.
 */
package app.calendar.views;

import kotlin.jvm.internal.Intrinsics;

import util.HashCodeUtils;

public final class DayConfig {
    public final int width;
    public final int height;
    public final int dayViewRes;
    public final DayViewBinder<CalendarDayHolder> viewBinder;

    public DayConfig(int width, int height, int dayViewRes, DayViewBinder<CalendarDayHolder> viewBinder) {
        this.width = width;
        this.height = height;
        this.dayViewRes = dayViewRes;
        this.viewBinder = viewBinder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DayConfig) {
                DayConfig dayConfig = (DayConfig) obj;
                // Width, height and resource are compared as ints, and areEqual treats two null
                // binders as equal.
                if (this.width == dayConfig.width && this.height == dayConfig.height && this.dayViewRes == dayConfig.dayViewRes && Intrinsics.areEqual(this.viewBinder, dayConfig.viewBinder)) {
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
        // Integer.hashCode returns the int itself, so a width of 5 starts the hash at 5 and passes
        // 155 on with the height.
        int hashCode = Integer.hashCode(this.width);
        int hashCode2 = HashCodeUtils.combine(this.height, hashCode * 31, 31);
        int hashCode22 = HashCodeUtils.combine(this.dayViewRes, hashCode2, 31);
        DayViewBinder<CalendarDayHolder> dayViewBinder = this.viewBinder;
        // A null binder adds 0, which agrees with equals accepting two null binders.
        return hashCode22 + (dayViewBinder != null ? dayViewBinder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DayConfig(width=" + this.width + ", height=" + this.height + ", dayViewRes=" + this.dayViewRes + ", viewBinder=" + this.viewBinder + ")";
    }
}
