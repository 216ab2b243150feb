/*
 * Accepts a file name when it starts with the prefix followed by "-" and ends in ".apk". For
 * prefix "base", "base-hdpi.apk" passes and "base.apk" does not.
 */
package app.oblanex;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilter implements FilenameFilter {
  public final String prefix;

  public ApkFilter(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public final boolean accept(File file, String name) {
    return name.startsWith(String.valueOf(prefix).concat("-"))
        && name.endsWith(".apk");
  }
}
