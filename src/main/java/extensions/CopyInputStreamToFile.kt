package extensions

import java.io.File
import java.io.InputStream

/** Writes all of inputStream into file, replacing what it held. */
fun copyInputStreamToFile(file: File, inputStream: InputStream) {
    file.outputStream().use { output -> inputStream.copyTo(output) }
}
