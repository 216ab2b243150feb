package reel;

import java.io.File;

import app.share.ShareFile;

/**
 * A downloaded story item ready to share, under the name ClearAudioItemsBuilder posts it by: the
 * file and its media type ("video" shares as video, anything else as an image), as ShareFile.
 */
public final class ReelFile extends ShareFile {

    public ReelFile(File file, String mediaType) {
        super(file, mediaType);
    }
}
