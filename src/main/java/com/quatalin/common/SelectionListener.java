/*
 * Single-method callback that passes one int when a selection is made.
 */
package com.quatalin.common;

public interface SelectionListener
{
    void onSelected(final int p0);
}
