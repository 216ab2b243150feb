/*
 * Configures the KeyframesSpec.b_2 it receives: assigns 1000 to its a, then calls its a with 500
 * and 0.7F.
 */
package com.quatalin.profile

import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.KeyframesSpec

internal object FooterPlaceholderAlpha : Lambda<Unit>(1), Function1<KeyframesSpec.b_2, Unit> {
    override fun invoke(spec: KeyframesSpec.b_2, ) {
        spec.a = 1000
        spec.a(500, 0.7F)
    }
}
