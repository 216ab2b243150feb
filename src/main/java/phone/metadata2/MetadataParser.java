/*
 * Reads a serialized phone metadata collection from a stream and returns its metadata list. A null
 * stream gives an empty list. An I/O failure or an empty collection throws IllegalStateException.
 * Any non-null stream is closed before return, and errors while closing are only logged.
 */
package phone.metadata2;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataParser {
  public static final Logger logger = Logger.getLogger(MetadataParser.class.getName());

  public MetadataParser() {}

  public final List parseMetadata(InputStream source) {
    if (source == null) {
      // Collections.EMPTY_LIST is the shared immutable empty list, so callers cannot add to the
      // result in this case.
      return Collections.EMPTY_LIST;
    }
    ObjectInputStream in = null;
    try {
      // An IOException from building the object stream or from readExternal is wrapped with its
      // cause. The "Empty metadata" exception is not an IOException, so it passes through
      // unwrapped.
      try {
        in = new ObjectInputStream(source);
        Phonemetadata.PhoneMetadataCollection collection =
            new Phonemetadata.PhoneMetadataCollection();
        collection.readExternal(in);
        if (collection.getMetadataList().isEmpty()) {
          throw new IllegalStateException("Empty metadata");
        }
        return collection.getMetadataList();
      } catch (IOException e) {
        throw new IllegalStateException("Unable to parse metadata file", e);
      }
    } finally {
      // Closing the object stream also closes the source; otherwise close the source directly.
      if (in != null) {
        try {
          in.close();
        } catch (IOException e) {
          logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
        }
      } else {
        // This branch runs only when the ObjectInputStream constructor threw, leaving the caller's
        // stream still open.
        try {
          source.close();
        } catch (IOException e) {
          logger.log(Level.WARNING, "Error closing input stream (ignored)", e);
        }
      }
    }
  }

  public MetadataParser(int i) {}
}
