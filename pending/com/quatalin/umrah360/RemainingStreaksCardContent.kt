/*
 * Renders the body of a streaks card as a Compose column holding two texts. The first text tells
 * how many of 25 streaks are left, and the second sits below it with a wider horizontal inset. The
 * layout node is set up first, from the measure policy, density, layout direction and view
 * configuration. Only then are the texts emitted into it, so the column's children come after the
 * node setup.
 */
package com.quatalin.umrah360

import am.u0_2
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.material.TextKt
import androidx.compose.material.TypographyKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import com.quatalin.R
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import hl.b_2
import androidx.compose.material.Typography
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import x1.s

class RemainingStreaksCardContent(
    private val streaksClaimed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(c: Composer, changed: Int) {
        // When the changed mask and 0xB equals 2 and c.k() returns true, only c.A() runs and
        // nothing is laid out or drawn.
        if ((changed and 0x0000000B) == 2 && c.k()) c.A() else {
            // The remaining count is measured against a fixed total of 25, so 7 claimed gives 18.
            // No clamping happens, so 30 claimed gives -5.
            val rem = 25 - streaksClaimed
            val baseModifier = y0.d_2.a_2.e
            // The 10dp padding applies on all sides first. A further vertical padding, whose size
            // comes from rj.b_2.W(10, c), is then added inside it.
            val modifier = q9.b_2.e(baseModifier, b_2.u, RectangleShape).padding(10.dp).padding(
                vertical = rj.b_2.W(10, c),
            )
            val alignment = y0.a_2.a_3.j
            // Expanded column layout: measure policy, node creation, then the content
            c.t(-483455358)
            val columnMeasurePolicy = ColumnKt.a(androidx.compose.foundation.layout.b_2.c, alignment, c)
            c.t(-1323940314)
            val density = c.w(CompositionLocalsKt.e) as j2.b_2
            val direction = c.w(CompositionLocalsKt.k) as LayoutDirection
            val viewConfiguration = c.w(CompositionLocalsKt.o) as ViewConfiguration
            val factory = ComposeUiNode.Companion.b
            val layout = androidx.compose.ui.layout.a_2.a(modifier)

            if (c.l() !is Applier) {
                js.n_2.N()
            }
            c.y()
            if (c.g()) c.C(factory) else
                c.n()
            c.z()

            // Each value is passed together with its matching ComposeUiNode.Companion field, and
            // the measure policy, density and direction are handled in that order.
            com.google.gson.internal.a_2.y0(c, columnMeasurePolicy, ComposeUiNode.Companion.e)
            com.google.gson.internal.a_2.y0(c, density, ComposeUiNode.Companion.d)
            com.google.gson.internal.a_2.y0(c, direction, ComposeUiNode.Companion.f_3)
            unnamed.b_2.p(
                0,
                layout,
                com.facebook.appevents.p_2.k(c, viewConfiguration, ComposeUiNode.Companion.g, c),
                c,
                2058660585,
                -1163856341
            )

            // rem is passed as the single format argument of the streaks_remaining string.
            val primaryText = oe.c_2.X(R.string.streaks_remaining, arrayOf<Any>(rem), c)
            val primaryTextAppearance = b_2.o
            val primaryTypography = TypographyKt.a
            // The style starts from the theme Typography's b field, and its third argument is
            // taken from rj.b_2.X(22, c).
            val primaryStyle = s.a(
                (c.w(primaryTypography) as Typography).b,
                0L,
                rj.b_2.X(22, c),
                null, null, null, null, 262141
            )

            TextKt.b(primaryText, null, primaryTextAppearance, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, null,
                primaryStyle,
                c, 384, 0, 32250)

            // This call sits between the two texts in column order and gets the base modifier with
            // 2dp padding.
            ne.d_2.j(baseModifier.padding(2.dp), c, 6)

            // The secondary text is inset 20dp on the left and right, and both texts use
            // TextAlign(3).
            val secondaryModifier = baseModifier.padding(horizontal = 20.dp)
            val secondaryText = oe.c_2.W(R.string.free_umrah_balloting, c)
            val secondaryTextAppearance = b_2.v
            val secondaryTypography = TypographyKt.a
            val secondaryStyle = (c.w(secondaryTypography) as Typography).i

            TextKt.b(secondaryText, secondaryModifier, secondaryTextAppearance, 0L, null, null, null, 0L, null, TextAlign(3),
                0L, 0, false, 0, null,
                secondaryStyle,
                c, 432, 0, 32248)

            u0_2.m(c)
        }
    }
}
