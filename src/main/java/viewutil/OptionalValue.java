/*
 * Holds a value or nothing. The one-argument constructor rejects null, the no-argument one makes
 * an empty instance, and getValue throws when empty, so check isPresent first.
 */
package viewutil;

import java.util.NoSuchElementException;

public final class OptionalValue<T> {
  public final T value;

  public OptionalValue(T value) {
    if (value == null) {
      throw new NullPointerException("value for optional is empty.");
    } else {
      this.value = value;
    }
  }

  public OptionalValue() {
    this.value = null;
  }

  public final T getValue() {
    if (this.value == null) {
      throw new NoSuchElementException("No value present");
    } else {
      return this.value;
    }
  }

  public final boolean isPresent() {
    return this.value != null;
  }
}
