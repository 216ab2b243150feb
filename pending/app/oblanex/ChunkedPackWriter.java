package app.oblanex;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Reads pack entries from the incoming chunk bytes and writes their data either to files below
 * the output directory or through the file service.
 */
public final class ChunkedPackWriter extends OutputStream {
  public final com.google.android.play.core.assetpacks.r_2 fileService;
  public final PackEntryReader chunkBuffer = new PackEntryReader();
  public FileOutputStream currentOutput;
  /**
   * writtenBytes is used only by inline entries and remainingBytes only by the others. A new entry
   * is read only when both are zero.
   */
  public long writtenBytes;
  public long remainingBytes;
  public HomeAdDisplayActivityBinding currentEntry;
  public final File outputDir;

  public ChunkedPackWriter(File outputDirectory, com.google.android.play.core.assetpacks.r_2 fileService) {
    this.outputDir = outputDirectory;
    this.fileService = fileService;
  }

  /**
   * Rejects names whose canonical path leaves the output directory, such as "../x". The separator
   * is appended to the base so that a sibling such as "out2" does not pass as lying inside "out".
   */
  private File resolveEntryFile(String name) throws IOException {
    File file = new File(outputDir, name);
    String base = new File(outputDir, ".").getCanonicalPath();
    String prefix = base.endsWith(File.separator) ? base : base + File.separator;
    if (!file.getCanonicalPath().startsWith(prefix)) {
      throw new IOException("Entry is outside of the output directory: " + name);
    }
    return file;
  }

  @Override
  public void write(int b) throws IOException {
    write(new byte[] {(byte) b}, 0, 1);
  }

  @Override
  public void write(byte[] b) throws IOException {
    write(b, 0, b.length);
  }

  @Override
  public void write(byte[] b, int off, int len) throws IOException {
    // Loop while there are bytes to be written.
    while (len > 0) {
      // If we've used all of the data from this entry...
      if (remainingBytes == 0L && writtenBytes == 0L) {
        // Try to fill the chunk buffer.
        int filled = chunkBuffer.fill(off, b, len);
        // Stop writing.
        if (filled == -1) {
          return;
        }
        off += filled;
        len -= filled;
        // Pull an entry from the chunk buffer
        currentEntry = chunkBuffer.getEntry();
        // Inline entries: the header is written now, and all following bytes are appended after it.
        if (currentEntry.isInline) {
          // After an inline entry with a non-empty header, writtenBytes stays above zero. No
          // further entry is read, and every later byte is appended to this one.
          remainingBytes = 0L;
          fileService.k(
              currentEntry.headerBytes.length, currentEntry.headerBytes);
          writtenBytes = currentEntry.headerBytes.length;
        } else {
          if ((currentEntry.type() == 0)) {
            // Paths ending with "/" only pass their header on; other entries get their own file.
            if (currentEntry.path() != null && currentEntry.path().endsWith("/")) {
              fileService.k(
                  currentEntry.headerBytes.length, currentEntry.headerBytes);
              remainingBytes = currentEntry.size;
            } else {
              fileService.i(currentEntry.headerBytes);
              File fullPackName = resolveEntryFile(currentEntry.name);
              // We need to make sure there is some folder structure to support this new file
              fullPackName.getParentFile().mkdirs();
              remainingBytes = currentEntry.size;
              // The stream stays open across write calls until remainingBytes reaches zero.
              currentOutput = new FileOutputStream(fullPackName);
            }
          } else {
            fileService.k(
                currentEntry.headerBytes.length, currentEntry.headerBytes);
            remainingBytes = currentEntry.size;
          }
        }
      }
      // Entries whose path ends with "/" have no data to copy.
      if (currentEntry.path() == null || !currentEntry.path().endsWith("/")) {
        if (currentEntry.isInline) {
          // All remaining bytes are appended after what was written so far.
          fileService.d(
              writtenBytes, b, off, len);
          writtenBytes += len;
          off += len;
          len = 0;
        } else {
          if (!(currentEntry.type() == 0)) {
            // The data goes through the file service, right after the entry's header.
            int rawBytesAvailable = (int) Math.min(len, remainingBytes);
            // Example: a header of 30 bytes, size 100 and 40 remaining give an offset of 30 + 100
            // - 40 = 90.
            long seek = (currentEntry.headerBytes.length + currentEntry.size - remainingBytes);
            fileService.d(
                seek, b, off, rawBytesAvailable);
            // Once remainingBytes reaches zero, the next loop pass reads the following entry.
            remainingBytes -= rawBytesAvailable;
            off += rawBytesAvailable;
            len -= rawBytesAvailable;
          } else {
            // The data goes to the entry's own file, which is closed once it is complete.
            int rawBytesAvailable = (int) Math.min(len, remainingBytes);
            currentOutput.write(b, off, rawBytesAvailable);
            remainingBytes -= rawBytesAvailable;
            off += rawBytesAvailable;
            len -= rawBytesAvailable;
            if (remainingBytes == 0L) {
              currentOutput.close();
            }
          }
        }
      }
    }
  }
}
