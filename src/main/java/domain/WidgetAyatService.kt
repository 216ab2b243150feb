/*
 * Declares one suspend call returning a QuranModel, made from a coroutine.
 */
package domain

import com.quatalin.core.models.QuranModel

interface WidgetAyatService {
    suspend fun getQuran(): QuranModel
}
