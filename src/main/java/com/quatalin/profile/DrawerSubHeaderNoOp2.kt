/*
 * Same empty Function0 as DrawerSubHeaderNoOp1, kept as a separate singleton object.
 */
package com.quatalin.profile

import kotlin.jvm.internal.Lambda

internal object DrawerSubHeaderNoOp2 : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = Unit
}
