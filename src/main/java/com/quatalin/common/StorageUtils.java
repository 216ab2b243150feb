package com.quatalin.common;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Local files named by a stored path or file URI, as the adhan sound rows keep them. */
public final class StorageUtils {
    private StorageUtils() {
    }

    /**
     * The file the URI's path names; a relative path is taken inside the app's files folder, where
     * DownloadAzanTask saves the sounds.
     */
    public static File getFile(Context context, Uri uri) {
        String path = uri.getPath() != null ? uri.getPath() : "";
        File file = new File(path);
        return file.isAbsolute() ? file : new File(context.getFilesDir(), path);
    }
}
