/*
 * Collects file helpers around an Android Context: paths inside the app's data and files
 * directories, text reads from files and assets, and recursive deletion. The static readers log
 * failures through Timber and fall back to partial or empty text. readAssetText instead lets any
 * failure, checked or not, propagate through sneakyThrow.
 */
package app.error;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import android.content.Context;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.Iterator;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import timber.log.Timber;
import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;


public final class FileUtils {
    public final Context context;

    public FileUtils(Context context) {
        this.context = context;
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory; every delete result is ignored, and isDirectory follows symbolic links.
     */
    public static void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] fileArrListFiles = file.listFiles();
            // listFiles returns null when the directory cannot be listed; then only the directory
            // itself is deleted, which fails if it still has entries.
            if (fileArrListFiles != null && fileArrListFiles.length != 0) {
                Iterator iterator = ArrayIteratorKt.iterator(fileArrListFiles);
                while (iterator.hasNext()) {
                    File file2 = (File) iterator.next();
                    Intrinsics.checkNotNull(file2);
                    deleteRecursively(file2);
                }
            }
        }
        file.delete();
    }

    public static String readFile(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        try {
            File file = new File(filePath);
            FileInputStream fileInputStream = new FileInputStream(file);
            String strReadStream = readStream(fileInputStream);
            fileInputStream.close();
            return strReadStream;
        } catch (Exception e) {
            Timber.Forest.e(e);
            // Any failure, such as a missing file, yields "", which looks the same as an empty
            // file.
            return "";
        }
    }

    public static String readStream(FileInputStream inputStream) {
        // Without a charset the reader uses the platform default, which is UTF-8 on Android.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // Every line, including the last, gets a trailing newline, and readLine strips
                // \r\n and \r, so "a\r\nb" comes back as "a\nb\n".
                sb.append(line).append("\n");
            }
            bufferedReader.close();
        } catch (IOException e) {
            // After a read error the text gathered so far is still returned.
            Timber.Forest.e(e);
        }
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    public final File getDatabaseFile(String dbName) {
        Intrinsics.checkNotNullParameter(dbName, "dbName");
        Context context = this.context;
        String parent = context.getFilesDir().getParent();
        if (parent == null) {
            parent = "";
        }
        // Same <data dir>/databases/<name> path that DatabaseAccess.databaseExists checks; the
        // file need not exist.
        return new File(parent + "/databases/" + dbName);
    }

    public final File getInternalFile(String filePath, boolean absolute) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Context context = this.context;
        // filePath is appended without a separator, so it must begin with "/": "/a.txt" gives
        // <files dir>/a.txt, while "a.txt" joins onto the directory name itself; absolute only
        // picks getAbsolutePath over getPath.
        return absolute ? new File(context.getFilesDir().getAbsolutePath() + filePath) : new File(context.getFilesDir().getPath() + filePath);
    }

    public final InputStream openAsset(String filename) throws IOException {
        Intrinsics.checkNotNullParameter(filename, "filename");
        // The caller owns the returned stream and must close it; a missing asset throws
        // IOException.
        InputStream inputStreamOpen = this.context.getAssets().open(filename);
        Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
        return inputStreamOpen;
    }

    public final String readAssetText(String filename) {
        try {
            Intrinsics.checkNotNullParameter(filename, "filename");
            InputStream inputStreamOpen = this.context.getAssets().open(filename);
            Intrinsics.checkNotNullExpressionValue(inputStreamOpen, "open(...)");
            Charset charset = Charsets.UTF_8;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, charset);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String strD;
            try {
                // Loads the whole asset into memory as one UTF-8 string.
                strD = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable e) {
                // Close the reader while keeping the original failure, then rethrow it.
                CloseableKt.closeFinally(bufferedReader, e);
                throw e;
            }
            bufferedReader.close();
            return strD;
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException leave this method undeclared, so Java callers
            // get no compile-time prompt to catch them.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
