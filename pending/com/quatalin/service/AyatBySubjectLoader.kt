/*
 * Replaces the service's __quranModels with the search results for subjectName, then calls
 * applySubjectAyat on the main dispatcher.
 */
package com.quatalin.service

import com.quatalin.core.models.QuranModel
import com.quatalin.subject.SubjectDialogAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AyatBySubjectLoader(
    private val service: QuranServiceImpl,
    private val subjectName: String,
    private val subject: SubjectDialogAction
) {
    suspend fun run() {
        service.__quranModels = mutableListOf<QuranModel>()
        service.__quranModels = service.getBookmarkIds.searchQuran(subjectName).toMutableList()
        // This runs after the assignment, so applySubjectAyat sees the new list.
        withContext(Dispatchers.Main) { subject.applySubjectAyat() }
    }
}
