/*
 * Holds an analytics event name with an optional parameter map and gives it value equality, so two
 * models with equal names and equal maps compare and hash alike.
 */
package app.data;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModel {

    public final String event;
    public final Map<String, ?> mutableMap;

    /**
     * For a name-only event the map stays null, and equals and hashCode treat null as a value of
     * its own.
     */
    public AnalyticsModel(String analyticsModel){
        this.event = analyticsModel;
        this.mutableMap = null;
    }

    public AnalyticsModel(Map<String, ?> mutableMap, String event) {
        this.event = event;
        this.mutableMap = mutableMap;
    }

    /** The same event with the name first, as the Kotlin callers write it. */
    public AnalyticsModel(String event, Map<String, ?> mutableMap) {
        this(mutableMap, event);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AnalyticsModel))
            return false;
        AnalyticsModel analyticsModel = (AnalyticsModel) other;
        return Intrinsics.areEqual(this.event, analyticsModel.event) &&
                Intrinsics.areEqual(this.mutableMap, analyticsModel.mutableMap);
    }

    @Override
    public final int hashCode() {
        // event must be non-null here or this throws. A null map hashes as 0, which matches
        // equals, since equals counts two null maps as equal.
        int hashCode = this.event.hashCode();
        Map<String, ?> mutableMap = this.mutableMap;
        int result = hashCode * 31;
        return result + (mutableMap == null ? 0 : mutableMap.hashCode());
    }

    @Override
    public final String toString() {
        return "AnalyticsModel(event=" + this.event + ", mutableMap=" + this.mutableMap + ')';
    }
}
