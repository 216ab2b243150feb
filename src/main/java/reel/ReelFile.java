package reel;

import java.io.File;

/** A downloaded reel ready to share, with the ayah number it shows (as text). */
public final class ReelFile {
    public final File file;
    public final String ayahNo;

    public ReelFile(File file, String ayahNo) {
        this.file = file;
        this.ayahNo = ayahNo;
    }
}
