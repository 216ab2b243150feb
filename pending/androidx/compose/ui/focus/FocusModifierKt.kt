/*
 * Declares a nullable parent-focus modifier local and a chain of three providers that each supply
 * null. It also defines focusTarget, which attaches one remembered FocusModifier per composition
 * site and places that chain right after it. Every composition of focusTarget runs a side effect
 * against the remembered instance.
 */
@file:JvmName("FocusModifierKt")

package androidx.compose.ui.focus

import androidx.compose.runtime.remember
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.platform.InspectableValueKt
import b1.c_2
import b1.j_2
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.Modifier

/**
 * Its default is null, so a read with no provider above it yields no parent.
 */
public val ModifierLocalParentFocusModifier: ProvidableModifierLocal<FocusModifier?> = androidx.compose.ui.modifier.modifierLocalOf { null }

// Provides null for the focus properties, focus event and focus requester modifier locals.
public val b: Modifier =
    object : ModifierLocalProvider<b1.h?> {
        override val key: ProvidableModifierLocal<b1.h?>
            get() = FocusPropertiesKt.a
        override val value: b1.h?
            get() = null
    }
        .then(object : ModifierLocalProvider<c_2?> {
            override val key: ProvidableModifierLocal<c_2?>
                get() = FocusEventModifierKt.a
            override val value: c_2?
                get() = null
        })
        .then(object : ModifierLocalProvider<j_2?> {
            override val key: ProvidableModifierLocal<j_2?>
                get() = FocusRequesterModifierKt.a
            override val value: j_2?
                get() = null
        })

public fun Modifier.focusTarget(): Modifier = ComposedModifierKt.a(
    this,
    InspectableValueKt.a,
) {
    // remember keeps one FocusModifier instance across recompositions, so its state lives as long
    // as this call site stays in composition.
    val modifier = remember { FocusModifier(0) }
    // The lambda is remembered per modifier instance, and SideEffect runs it after each successful
    // composition; the safe call skips it while z is null.
    SideEffect(remember(modifier) { { modifier.z?.c() } })
    // The modifier comes first and b follows it, so b's providers sit later in the chain than the
    // FocusModifier.
    this.then(modifier).then(b)
}
