/*
 * Keeps a double value per pack, with both methods locking on the instance. reset stores 0.0, and
 * getValue returns 0.0 for a pack that was never stored, so callers cannot tell the two cases
 * apart.
 */
package app.oblanex;

import java.util.HashMap;

public final class ProgressMap {
  public final HashMap values;

  public ProgressMap() {
      this.values = new HashMap();
  }

  public final synchronized void reset(String packName) {
      values.put(packName, (0.0));
  }

  public final synchronized double getValue(String packName) {
      Double value = (Double) values.get(packName);
      return value == null ? 0.0 : value;

  }
}
