package com.quatalin.alriro

import app.alriro.callbacks.AlriroTranslationClickListener
import app.alriro.callbacks.TranslationClickListener
import com.quatalin.core.models.AlriroTranslation
import data.isLanguageDownloaded
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resolves the state of a translation's language, then binds that state and
// the row's click listeners on the main thread.
suspend fun bindLanguageState(
        holder: AlriroTranslationSelectionAdapter.AlriroLanguageViewHolder,
        translation: AlriroTranslation
) {
    val isDownloaded = isLanguageDownloaded(holder.alriro, translation.language)
    // View and listener changes must run on the main thread; the lookup above stays on the
    // caller's dispatcher.
    withContext(Dispatchers.Main) {
        holder.binding.setBookmarked(isDownloaded)
        // Both listeners keep this one isDownloaded value, which holds until the row is bound
        // again.
        holder.binding.bookmarkIcon.setOnClickListener(
                AlriroTranslationClickListener(holder, translation, isDownloaded)
        )

        holder.binding.shareIcon.setOnClickListener(
                TranslationClickListener(holder, translation, isDownloaded)
        )
    }
}
