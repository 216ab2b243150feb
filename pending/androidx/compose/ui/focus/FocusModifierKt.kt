@file:JvmName("FocusModifierKt")

package androidx.compose.ui.focus

import androidx.compose.runtime.remember
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.platform.InspectableValueKt
import b1.c_2
import b1.j_2
import n0.r_2
import s1.f
import s1.h
import y0.d_2

/**
 * The factory yields null, so a lookup with no providing ancestor gets null.
 */
public val ModifierLocalParentFocusModifier: h<FocusModifier?> = com.google.gson.internal.a_2.j0 { null }

// Provides null for the focus properties, focus event and focus requester modifier locals.
public val b: d_2 =
    object : f<b1.h?> {
        override val key: h<b1.h?>
            get() = FocusPropertiesKt.a
        override val value: b1.h?
            get() = null
    }
        .X(object : f<c_2?> {
            override val key: h<c_2?>
                get() = FocusEventModifierKt.a
            override val value: c_2?
                get() = null
        })
        .X(object : f<j_2?> {
            override val key: h<j_2?>
                get() = FocusRequesterModifierKt.a
            override val value: j_2?
                get() = null
        })

/**
 * Each call site keeps its own FocusModifier across recompositions.
 */
public fun d_2.focusTarget(): d_2 = ComposedModifierKt.a(
    this,
    InspectableValueKt.a,
) {
    val modifier = remember { FocusModifier(0) }
    // Keyed on modifier, so the same lambda instance is passed while modifier is unchanged.
    r_2.f(remember(modifier) { { modifier.z?.c() } })
    // b comes after modifier, so its three null values follow this target in the chain.
    this.X(modifier).X(b)
}
