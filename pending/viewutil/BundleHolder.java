package viewutil;

import android.os.Bundle;

/**
 * Holds its own copy of a Bundle.
 */
public final class BundleHolder {
  public final Bundle bundle;
  public static final db.a_2 defaults = db.a_2.d();

  public BundleHolder(Bundle bundle) {
    // A shallow copy: later puts on the caller's Bundle don't show here, but shared values do.
    this.bundle = (Bundle) bundle.clone();
  }

  public BundleHolder() {
    this(new Bundle());
  }
}
