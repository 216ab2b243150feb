package app.handlers;

import app.settings.ComposeNodeHelper;

import app.types.ComposeKt;
import app.types.TypeUtilsKt;

import alignment.Alignment;

import scopes.ColumnScope;
import scopes.LayoutHelpers;

import functions.ComposeFunction3;
import functions.Function0;
import functions.Function2;

import dimensions.DimensionUtils;

import fonts.FontWeight;

import intrinsics.Intrinsics;

import app.prayer.ThemeColors;

import locals.LocalValues;

import lang.Unit;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Card body: a column padded 16dp and 24dp, with a title, a 12dp spacer and four icon rows.
 */
public final class CardPreview implements ComposeFunction3 {
    public static final CardPreview INSTANCE = new CardPreview();

    @Override
    public final Object invoke(Object obj, Object obj2, Object i) {
        ColumnScope Card = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) i).intValue();
        Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // Masking with 17 keeps bits 0 and 4. Only the value 16, together with composer.i()
        // returning true, skips the body.
        if ((intValue & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            float horizontalPadding = DimensionUtils.dp(composer, 16);
            float verticalPadding = DimensionUtils.dp(composer, 24);
            Modifier.Companion companion = Modifier.Companion.a;
            Modifier paddedModifier = PaddingKt.g(companion, horizontalPadding, verticalPadding);
            androidx.compose.foundation.layout.h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, Alignment.Companion.START, composer, 0);
            int keyHash = composer.G();
            LocalValues localValues = composer.m();
            Modifier modifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // When composer.j() returns null the call throws, so no node is begun.
            if (composer.j() == null) {
                ComposeKt.throwInvalidApplierException();
                throw null;
            }
            composer.A();
            // composer.f() decides whether the node is created from the factory. Either way, the
            // properties below are set afterwards.
            if (composer.f()) {
                composer.E(nodeFactory);
            } else {
                composer.n();
            }
            LayoutHelpers.setProperty(ComposeUiNode.Companion.f, composer, measurePolicy);
            LayoutHelpers.setProperty(ComposeUiNode.Companion.e, composer, localValues);
            Function2<ComposeUiNode, Integer, Unit> keyHashSetter = ComposeUiNode.Companion.i;
            // The key hash is written when f() is true or the stored value differs from keyHash.
            // An unchanged hash is not written again.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), Integer.valueOf(keyHash))) {
                ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            LayoutHelpers.setProperty(ComposeUiNode.Companion.c, composer, modifier);
            String title = TypeUtilsKt.getString2(composer, 2132017824);
            FontWeight fontWeight = FontWeight.TITLE_WEIGHT;
            long fontSize = DimensionUtils.sp(16, composer, 6);
            // The title uses the theme's primary colour at 16sp with the title weight.
            TextKt.a(title, null, ThemeColors.current(composer).primary, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131026);
            // 12dp gap between the title and the first icon row.
            LayoutHelpers.addSpacer(composer, androidx.compose.foundation.layout.l_2.c(companion, DimensionUtils.dp(composer, 12)));
            TrialComposables.IconWithText(null, TypeUtilsKt.getString2(composer, 2132019678), composer, 0);
            TrialComposables.IconWithText(null, TypeUtilsKt.getString2(composer, 2132017751), composer, 0);
            TrialComposables.IconWithText(null, TypeUtilsKt.getString2(composer, 2132017201), composer, 0);
            TrialComposables.IconWithText(null, TypeUtilsKt.getString2(composer, 2132019679), composer, 0);
            composer.p();
        }
        return Unit.INSTANCE;
    }
}
