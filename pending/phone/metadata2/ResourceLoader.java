/*
 * Opens a named classpath resource relative to this class and returns its stream, logging a
 * warning and returning null when the resource does not exist.
 */
package phone.metadata2;

import metadata.ResourceOpener;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceLoader implements ResourceOpener {

  public static final Logger logger = Logger.getLogger(ResourceLoader.class.getName());

  @Override
  public final InputStream openResource(String resource) {
    InputStream stream =
        ResourceLoader.class.getResourceAsStream(resource);
    if (stream == null) {
      logger.log(Level.WARNING, "File " + resource + " not found");
    }
    return stream;
  }
}
