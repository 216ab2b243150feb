package app.reels

import app.data.OneTimeValue
import app.telnolia.callbacks.SurahNotesActions
import com.quatalin.core.models.HeaderStory
import java.io.File
import reel.ReelFile

/**
 * Shares the story item at index (the one the player shows): loading is raised and the item's media
 * is downloaded into dir/header_story_share; once saved, loading is cleared and the file is posted
 * with the item's media type as the share event (ReelActivity hands it to AlriroTaskRunner kind 2);
 * SurahNotesActions kind 1 clears loading when the download fails. Nothing happens for a missing
 * story or item.
 */
fun ReelViewModel.shareStory(story: HeaderStory?, index: Int, dir: File) {
    val media = story?.media?.getOrNull(index) ?: return
    val folder = File(dir, "header_story_share").apply { mkdirs() }
    val file = File(folder, story.id + "_" + index + if (media.type.equals("video", true)) ".mp4" else ".jpg")
    mutableLoading.value = true
    val onDownloaded = { saved: File ->
        mutableLoading.value = false
        mutableShareEvent.value = OneTimeValue(ReelFile(saved, media.type))
    }
    repository.downloadStory(media.url, file, onDownloaded, SurahNotesActions(this, 1))
}
