/*
 * Contract for opening an InputStream from a String path.
 */
package app.io.assets;

import java.io.InputStream;

public interface AssetStreamOpener {
   InputStream openStream(String path);
}
