/*
 * Turns a key into prefix_key after checking that the key's string form is made only of Unicode
 * letters and digits.
 */
package app.phone.metadata;

import app.analytics.util.TransportComponentFactory;

import java.util.regex.Pattern;

public final class PrefixedKeyFormatter implements KeyFormatter {
  public static final Pattern ALPHANUMERIC = Pattern.compile("^[\\p{L}\\p{N}]+$");
  public final String prefix;

  public PrefixedKeyFormatter(String prefix) {
    this.prefix = prefix.concat("_");
  }

  @Override
  public final String format(Object key) {
    String keyString = key.toString();
    // Prefix a and key 42 give a_42. A key such as a-1 fails the pattern and throws
    // IllegalArgumentException.
    if (!ALPHANUMERIC.matcher(keyString).matches()) {
      throw new IllegalArgumentException(TransportComponentFactory.concatStrings("Invalid key: ", keyString));
    }
    return prefix + keyString;
  }
}
