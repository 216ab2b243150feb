/*
 * Wraps onClick and calls it once per invoke, exactly like DynamicCardOnClick.
 */
package com.quatalin.profile

import kotlin.jvm.internal.Lambda

internal class GracePeriodCardOnClick(val onClick: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
