/*
 * Registrar that builds components through the transport registrar's b entry, plus helpers for
 * hash folding and string assembly.
 */
package app.format;

import com.google.firebase.datatransport.TransportRegistrar;

import com.google.firebase.components.ComponentContainer;
import components.ComponentRegistrar2;

public final class TransportComponent implements ComponentRegistrar2 {
  public static int combineHash(int seed, int multiplier, long value) {
    // One step of a 31-style hash fold: seed 0, multiplier 31 and value 5 give 155.
    return (Long.hashCode(value) + seed) * multiplier;
  }

  public static void appendParts(StringBuilder builder, int first, String second, int third, String fourth) {
    // Appends in argument order with no separators.
    builder.append(first);
    builder.append(second);
    builder.append(third);
    builder.append(fourth);
  }

  @Override
  public Object getComponents(ComponentContainer container) {
    return TransportRegistrar.b(container);
  }
}
