/*
 * Returns the given list itself, uncopied, so caller and result share one instance.
 */
package app.cache;

import sources.ListMapper;

import java.util.ArrayList;

public final class IdentityListMapper
    implements ListMapper {
  @Override
  public final ArrayList map(ArrayList lastSeen) {
    return lastSeen;
  }
}
