/*
 * Contract for creating a magnifier handle for a view, with a flag telling callers whether the
 * styled options are supported.
 */
package app.format;

import android.view.View;

import androidx.compose.ui.unit.Density;

public interface MagnifierFactory {

  boolean isPlatformSupported();

  MagnifierHandle create(
      View view,
      boolean simple,
      long size,
      float cornerRadius,
      float elevation,
      boolean clippingEnabled,
      Density density,
      float initialZoom);
}
