/*
 * Pairs a name with a map of properties keyed by Class; of(name) gives one with an empty map. Two
 * descriptors are equal only when both name and map are equal, and hashCode mixes the same two
 * parts, while toString prints the map's values but not its keys.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {

  public final String name;
  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor casted = (FieldDescriptor) that;
    return name.equals(casted.name) && properties.equals(casted.properties);
  }

  @Override
  public int hashCode() {
    return (name.hashCode() * 31) + properties.hashCode();
  }

  @Override
  public String toString() {
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + '}';
  }
}
