/*
 * Maps a title to a Kotlin IntRange, and fetches do-and-don't items for a given IntRange.
 */
package app.repository;

import com.quatalin.core.models.DoAndDoNotData;

import java.util.List;

import kotlin.ranges.IntRange;

public interface DoAndDoNotRepository {
    List<DoAndDoNotData> getDoAndDoNotItems(IntRange range);
    IntRange getDoAndDoNotCategory(String title);
    IntRange getDoAndDoNotDetail(String title);
}
