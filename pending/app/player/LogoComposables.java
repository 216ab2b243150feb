/*
 * Emits a logo header into Compose through one shared lambda: logoContent wraps the stateless
 * LogoTextContent body, whose invoke receives the composer and the change flags. The body opens
 * three nested layout nodes, each with A() and each closed by p() in reverse order of opening, so
 * every A() must keep a matching p(). The outer node carries a primary-colored rectangular
 * background and holds a spacer and the middle node. The middle node holds the inner node, a
 * spacer and a second text, and the inner node holds an image and the first text. Every size is
 * scaled through DimensionUtils with the current composer before use.
 */
package app.player;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import app.settings.ComposeNodeHelper;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material.Typography;
import dimens.DimensionUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Has only static members: the wrapped lambda and the body class it runs.
 */
public final class LogoComposables {

    /**
     * Holds one shared LogoTextContent instance; the composable body below is stateless.
     */
    public static final ComposableLambdaImpl logoContent =
        new ComposableLambdaImpl(
            false,
            -2005899095,
            LogoTextContent.INSTANCE
        );

    /**
     * Body of the composable, called with two boxed arguments and always returning Unit.
     */
    public static final class LogoTextContent implements Function2 {
        public static final LogoTextContent INSTANCE = new LogoTextContent();

        @Override
        public final Object invoke(Object composerObject, Object changedObject) {
            // The first argument must be the composer and the second a Number. Any other type
            // fails with a ClassCastException before anything is emitted.
            androidx.compose.runtime.a_2 composable = (androidx.compose.runtime.a_2) composerObject;
            int flags = ((Number) changedObject).intValue();

            // When the changed bits equal 2 and composable.i() holds, the body is skipped and
            // nothing is emitted.
            if ((flags & 3) == 2 && composable.i()) {
                // On the skip path only D() runs and no node is opened, so no p() call is owed
                // here.
                composable.D();
                return Unit.INSTANCE;
            }

            // This background modifier goes only on the outer node. The middle and inner nodes use
            // the plain size modifier instead.
            androidx.compose.ui.c_2 surfaceModifier = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.l_2.c,
                PrimaryColor.primary,
                RectangleShapeKt.getRectangleShape()
            );
            // The outer node's policy centers children vertically. The last argument, 48, is a
            // flags value passed through unchanged.
            androidx.compose.foundation.layout.k columnMeasurePolicy = androidx.compose.foundation.layout.j_2.a(
                androidx.compose.foundation.layout.c_2.a,
                Alignment.Companion.getCenterVertically(),
                composable,
                48
            );

            // The key hash and local map are read before A() opens the node, so they describe the
            // position where the node is inserted.
            int currentCompositeKeyHash = composable.G();
            CompositionLocalMap currentLocalMap = composable.m();
            // Materializes the modifier against this composer. Its result, not surfaceModifier
            // itself, is what is stored on the node.
            androidx.compose.ui.c_2 composedModifier = ComposedModifierKt.c(composable, surfaceModifier);
            ComposeUiNode.l.getClass();
            // The same node constructor is reused for all three nodes. It is only invoked when f()
            // reports that a new node is being inserted.
            Function0 constructor = ComposeUiNode.Companion.b;

            // If w_2.e() ever returns, throw null raises a NullPointerException, so a node is
            // never built while composable.j() is null.
            if (composable.j() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }

            // Each node block follows the same order: A(), then E(constructor) or n(), then
            // measure policy, local map, key hash and modifier, all applied to that node.
            composable.A();
            // When f() holds, E(constructor) creates a fresh node; otherwise n() takes the
            // existing node so the setters below update it in place.
            if (composable.f()) {
                composable.E(constructor);
            } else {
                composable.n();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // The setters run in the same order for every node: policy, locals, key hash, then
            // modifier.
            ComposeJava.set(composable, columnMeasurePolicy, setMeasurePolicy);

            Function2 updateLocalMap = ComposeUiNode.Companion.e;
            ComposeJava.set(composable, currentLocalMap, updateLocalMap);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written only when composable.f() holds or the stored value differs
            // from the current hash, which avoids redundant writes on recomposition.
            if (composable.f() || !Intrinsics.areEqual(composable.u(), currentCompositeKeyHash)) {
                ComposeNodeHelper.updateCompositeKeyHash(
                    currentCompositeKeyHash,
                    composable,
                    currentCompositeKeyHash,
                    setCompositeKeyHash
                );
            }

            Function2 updateModifier = ComposeUiNode.Companion.c;
            ComposeJava.set(composable, composedModifier, updateModifier);

            int iconSize = 80;
            // 80 is turned into a scaled dp value for this composer, so the spacer's size follows
            // whatever scaling DimensionUtils applies.
            float iconDp = DimensionUtils.scaledDp(composable, iconSize);
            androidx.compose.ui.c_2.a_2 sizeModifier = androidx.compose.ui.c_2.a_2.a;
            // This spacer sits in the outer node ahead of the middle node.
            SpacerKt.Spacer(androidx.compose.foundation.layout.l_2.j(sizeModifier, iconDp), composable, 0);

            // The middle node's policy aligns children to the start and uses the c_2.c
            // arrangement.
            androidx.compose.foundation.layout.h_2 rowMeasurePolicy = androidx.compose.foundation.layout.g_2.a(
                androidx.compose.foundation.layout.c_2.c,
                Alignment.Companion.getStart(),
                composable,
                0
            );
            // Same block as the outer column, here with a row policy and the plain size modifier.
            int currentCompositeKeyHash_Row = composable.G();
            CompositionLocalMap currentLocalMap_Row = composable.m();
            androidx.compose.ui.c_2 composedModifier_Row = ComposedModifierKt.c(composable, sizeModifier);

            if (composable.j() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composable.A();
            if (composable.f()) {
                composable.E(constructor);
            } else {
                composable.n();
            }
            ComposeJava.set(composable, rowMeasurePolicy, setMeasurePolicy);
            ComposeJava.set(composable, currentLocalMap_Row, updateLocalMap);

            if (composable.f() || !Intrinsics.areEqual(composable.u(), currentCompositeKeyHash_Row)) {
                ComposeNodeHelper.updateCompositeKeyHash(
                    currentCompositeKeyHash_Row,
                    composable,
                    currentCompositeKeyHash_Row,
                    setCompositeKeyHash
                );
            }
            ComposeJava.set(composable, composedModifier_Row, updateModifier);

            int spacing = 3;
            // A spacing of 3 is scaled the same way and becomes the gap between the inner node's
            // children.
            float spacingDp = DimensionUtils.scaledDp(composable, spacing);
            androidx.compose.foundation.layout.k columnMeasurePolicy_Inner = androidx.compose.foundation.layout.j_2.a(
                androidx.compose.foundation.layout.c_2.g(spacingDp),
                Alignment.Companion.getTop(),
                composable,
                0
            );
            // Same block again for the inner column, whose children are spaced by spacingDp.
            int currentCompositeKeyHash_Inner = composable.G();
            CompositionLocalMap currentLocalMap_Inner = composable.m();
            androidx.compose.ui.c_2 composedModifier_Inner = ComposedModifierKt.c(composable, sizeModifier);

            if (composable.j() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composable.A();
            if (composable.f()) {
                composable.E(constructor);
            } else {
                composable.n();
            }
            ComposeJava.set(composable, columnMeasurePolicy_Inner, setMeasurePolicy);
            ComposeJava.set(composable, currentLocalMap_Inner, updateLocalMap);

            if (composable.f() || !Intrinsics.areEqual(composable.u(), currentCompositeKeyHash_Inner)) {
                ComposeNodeHelper.updateCompositeKeyHash(
                    currentCompositeKeyHash_Inner,
                    composable,
                    currentCompositeKeyHash_Inner,
                    setCompositeKeyHash
                );
            }
            ComposeJava.set(composable, composedModifier_Inner, updateModifier);

            // The drawable is loaded through P0.b_2.a with this composer. Its size modifier uses
            // 12 scaled dp.
            int iconImageResourceId = 2131232283;
            float iconPaddingDp = DimensionUtils.scaledDp(composable, 12);
            String contentDescription = "";
            float padding = 0.0F;

            // The empty content description and the flag values 24624 and 104 are passed straight
            // through to the image call.
            ImageKt.a(
                P0.b_2.a(iconImageResourceId, composable, 0),
                contentDescription,
                androidx.compose.foundation.layout.l_2.g(sizeModifier, iconPaddingDp),
                null,
                J0.d_2.a_2.b,
                padding,
                null,
                composable,
                24624,
                104
            );

            int appNameResourceId = 2132017812;
            // Resolving the string inside composition lets it follow the current configuration.
            String appName = StringResources_androidKt.stringResource(appNameResourceId, composable, 0);
            ProvidableCompositionLocal typography = TypographyKt.b;
            // The body2 style is read from the typography composition local via v(), so it follows
            // the surrounding theme.
            S0.q_2 baseBodyStyle = ((Typography) composable.v(typography)).getBody2();

            int spSize = 10;
            // 10 is scaled to an sp value. The trailing 6 is a flags argument passed through.
            long fontSize = DimensionUtils.scaledSp(spSize, composable, 6);

            // Copies body2 with only the font size and the X0.q_2.q value replaced. The mask
            // 16777209 passes every other field through from the base style.
            S0.q_2 textStyle = S0.q_2.a(
                baseBodyStyle,
                0L,
                fontSize,
                X0.q_2.q,
                null,
                0L,
                0L,
                null,
                null,
                16777209
            );

            long textColorWhite = PrimaryColor.white;
            // Both texts use the same white color, and their styles differ only in one style
            // field.
            TextKt.a(
                appName,
                null,
                textColorWhite,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                textStyle,
                composable,
                384,
                3072,
                57338
            );

            // One of three p() calls, one per node block opened above; the first text comes before
            // it and the second text after it.
            composable.p();
            // This spacer comes after the inner node is closed, so it belongs to the middle node,
            // between the inner node and the second text.
            SpacerKt.Spacer(
                androidx.compose.foundation.layout.l_2.c(sizeModifier, DimensionUtils.scaledDp(composable, 3)),
                composable, 0
            );

            int packageNameResourceId = 2132019452;
            String packageName = StringResources_androidKt.stringResource(packageNameResourceId, composable, 0);
            // spSize is reset to the same 10, so both texts get the same scaled font size.
            spSize = 10;
            long spDimension = DimensionUtils.scaledSp(spSize, composable, 6);
            // Built like textStyle, differing only in the fourth argument.
            S0.q_2 hintStyle = S0.q_2.a(
                ((Typography) composable.v(typography)).getBody2(),
                0L,
                spDimension,
                X0.q_2.D,
                null,
                0L,
                0L,
                null,
                null,
                16777209
            );

            // Same call shape and flags as the first text; only the string and the style differ.
            TextKt.a(
                packageName,
                null,
                textColorWhite,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                1,
                0,
                hintStyle,
                composable,
                384,
                3072,
                57338
            );

            // These last two calls pair with the row and the outer column blocks, in reverse order
            // of opening.
            composable.p();
            // Closes the outer node. Adding or removing a node above requires a matching change to
            // this run of p() calls.
            composable.p();
            // Unit is returned because the Function2 contract needs a value, and the result is not
            // used.
            return Unit.INSTANCE;
        }
    }
}
