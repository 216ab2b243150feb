/*
 * Single-method callback told, as one boolean, whether something became visible.
 */
package com.quatalin.common;

public interface VisibilityListener
{
    void onVisibilityChanged(final boolean p0);
}
