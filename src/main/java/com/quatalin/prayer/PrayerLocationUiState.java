/*
 * Immutable state for a city list: the cities plus a ListType whose stringRes names the heading
 * resource. equals, hashCode and toString cover both fields, as in a Kotlin data class.
 */
package com.quatalin.prayer;

import kotlin.jvm.internal.Intrinsics;

import com.quatalin.R;
import com.quatalin.core.models.CityModel;

import java.util.List;

import kotlin.collections.EmptyList;

public final class PrayerLocationUiState {
    public final ListType listType;
    public final List<CityModel> resultList;

    public enum ListType {
        SEARCH_RESULTS(R.string.Did_You_Mean),
        RECENT_SEARCHES(R.string.recent_searches);

        public final int stringRes;

        ListType(int stringRes) {
            this.stringRes = stringRes;
        }
    }

    /** The listed cities (Kotlin callers read them as items). */
    public final List<CityModel> getItems() {
        return resultList;
    }

    public PrayerLocationUiState(List<CityModel> list, ListType listType) {
        // A null list throws at once; listType may be null, which the other methods allow.
        Intrinsics.checkNotNullParameter(list, "resultList");
        this.resultList = list;
        this.listType = listType;
    }

    /**
     * The int is ignored; this gives an empty list and no list type.
     */
    public PrayerLocationUiState(int i) {
        this(EmptyList.INSTANCE, null);
    }

    public PrayerLocationUiState() {
        this(0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrayerLocationUiState)) {
            return false;
        }
        PrayerLocationUiState prayerLocationUiState = (PrayerLocationUiState) obj;
        // Lists compare element by element, so two states with equal cities and the same type are
        // equal.
        if (!Intrinsics.areEqual(this.resultList, prayerLocationUiState.resultList)) {
            return false;
        }
        return this.listType == prayerLocationUiState.listType;
    }

    public final int hashCode() {
        // 31 times the list hash plus the type hash, or 0 for a null type.
        int hashCode = this.resultList.hashCode() * 31;
        ListType listType = this.listType;
        return hashCode + (listType == null ? 0 : listType.hashCode());
    }

    public final String toString() {
        List<CityModel> list = this.resultList;
        ListType listType = this.listType;
        StringBuilder sb = new StringBuilder("PrayerLocationUiState(resultList=");
        sb.append(list);
        sb.append(", listType=");
        sb.append(listType);
        sb.append(")");
        return sb.toString();
    }
}
