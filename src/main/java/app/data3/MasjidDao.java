/*
 * Suspending lookup of one Masjid by its id, through a Continuation.
 */
package app.data3;

import kotlin.coroutines.Continuation;

import com.quatalin.core.models.Masjid;

public interface MasjidDao {
    Object findMasjidById(int masjidId, Continuation<? super Masjid> continuation);
}
