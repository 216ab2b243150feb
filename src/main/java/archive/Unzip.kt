/*
 * Writes each zip entry to a file under destination, rejecting any entry whose canonical path
 * would lie outside that folder.
 */
package archive

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/** Extracts every entry of zipFile into the folder destination, creating folders as needed. */
fun unzip(zipFile: File, destination: String) {
    ZipFile(zipFile).use { zip ->
        for (entry in zip.entries()) {
            val target = File(destination, entry.name)
            val root = File(destination).canonicalPath
            val targetPath = target.canonicalPath
            // An entry named "../x" resolves beside destination, not inside it, and throws before
            // any of it is written; entries extracted earlier stay on disk.
            if (targetPath != root && !targetPath.startsWith(root + File.separator)) {
                throw IOException("Entry is outside the destination folder: ${entry.name}")
            }
            if (entry.isDirectory) {
                target.mkdirs()
            } else {
                // A file's entry can come before its folder's entry, so the parents are created
                // here as well.
                target.parentFile?.mkdirs()
                zip.getInputStream(entry).use { input ->
                    target.outputStream().use { output -> input.copyTo(output) }
                }
            }
        }
    }
}
