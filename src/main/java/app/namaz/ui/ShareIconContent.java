package app.namaz.ui;

import app.types.ComposeErrors;

import app.types.TypeUtilsKt;

import androidx.compose.material.TextKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.settings.ComposeNodeHelper;

import app.prayer.ThemeColors;

import app.format.DimensionUtils;

import com.quatalin.R;

import wf.Unit;

import Jf.Function0;
import Jf.Function2;

import Kf.Intrinsics;

/**
 * Row with the share icon, a 4-unit spacer and the localized label. The class holds no state, so
 * one instance serves every use.
 */
public final class ShareIconContent implements Function2 {
    public static final ShareIconContent INSTANCE = new ShareIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String label;
        Composer composer = (Composer) composerArg;
        // Recomposes unless the low two bits of changedArg equal 2 and the composer allows
        // skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            androidx.compose.foundation.layout.h_2 measurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.e, m0.b_2.a_2.n, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            a0.X_2 localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.c_2 modifier = ComposedModifierKt.c(composer, androidx.compose.ui.c_2.a_2.a);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // The row node needs an applier. Without one, the error helper is called and nothing
            // is drawn.
            if (composer.getApplier() != null) {
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                F.z_2.p(ComposeUiNode.Companion.f, composer, measurePolicy);
                F.z_2.p(ComposeUiNode.Companion.e, composer, localMap);
                Function2<ComposeUiNode, Integer, Unit> function2 = ComposeUiNode.Companion.i;
                // The key hash is written only on insertion, or when it differs from the
                // remembered value.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodeHelper.setCompositeKeyHash(keyHash, composer, keyHash, function2);
                }
                F.z_2.p(ComposeUiNode.Companion.c, composer, modifier);
                // "share icon" is the accessibility description. The tint follows the theme's
                // iconColor.
                IconKt.a(P0.b_2.a(R.drawable.share_icon, composer, 0), "share icon", null, ThemeColors.colors(composer).iconColor, composer, 48, 4);
                // The gap between icon and label is converted through DimensionUtils.
                F.z_2.c(composer, androidx.compose.foundation.layout.l_2.g(androidx.compose.ui.c_2.a_2.a, DimensionUtils.toDp(composer, 4)));
                label = TypeUtilsKt.getString2(composer, R.string.share_page);
                S0.q_2 textStyle = S0.q_2.a(S.u_2.a(composer).j, 0L, 0L, X0.q_2.C, null, 0L, 0L, null, null, 16777211);
                TextKt.b(label, null, ThemeColors.colors(composer).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 65530);
                // Must pair with startReusableNode above before returning.
                composer.endNode();
                return Unit.INSTANCE;
            }
            ComposeErrors.throwInvalidComposition();
            throw null;
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
