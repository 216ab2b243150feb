package app.lanrolix;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.prayer.PrimaryColor;
import com.quatalin.R;
import java.util.List;

/**
 * Stats card: a column holding a header row (gradient logo box plus bonus amount), then the points
 * and referrals rows.
 */
public final class ReferralStatsCard implements Jf.p_2 {
    public final boolean isActive;
    public final long points;
    public final long referrals;
    public final long bonus;

    public ReferralStatsCard(boolean isActive, long points, long referrals, long bonus) {
        this.isActive = isActive;
        this.points = points;
        this.referrals = referrals;
        this.bonus = bonus;
    }

    @Override
    public final Object invoke(Object value, Object bitmask) {
        Composer composer = (Composer) value;
        int flags = ((Number) bitmask).intValue();
        // Skipped only when (flags & 3) == 2 and the composer is skipping.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            // Outer column: header row, then the points and referrals rows
            androidx.compose.foundation.layout.h_2 columnMeasurePolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, composer, 0);
            int currentCompositeKeyHash = composer.G();
            a0.X_2 currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialize = ComposedModifierKt.c(composer, companion);
            Jf.a_2<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // throw null raises NullPointerException if Mg.w_2.e() returns; the same guard
            // precedes every node below.
            if (composer.getApplier() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setters and nodeFactory are read once and reused for all four nodes: column,
            // header row, box and inner row.
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setPolicy = ComposeUiNode.Companion.f;
            F.z_2.p(setPolicy, composer, columnMeasurePolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocals = ComposeUiNode.Companion.e;
            F.z_2.p(setLocals, composer, currentCompositionLocalMap);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written on insertion or when it differs from the remembered value.
            if (composer.getInserting() || !Kf.i_2.a(composer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                B6.f0_2.a(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash);
            }
            Jf.p_2<ComposeUiNode, Modifier, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            F.z_2.p(setModifier, composer, materialize);
            Modifier fillMaxWidth = androidx.compose.foundation.layout.l_2.b(companion, 1.0f);
            float verticalPadding = Y0.n_2.b(composer, 10);
            // Padding is 16 horizontally and 10 vertically around the header row.
            Modifier padding = PaddingKt.g(fillMaxWidth, Y0.n_2.b(composer, 16), verticalPadding);
            androidx.compose.foundation.layout.c_2.j horizontal = androidx.compose.foundation.layout.c_2.a;
            m0.d_2.b_2 vertical = m0.b_2.a_2.k;
            // Header row: gradient logo box and the bonus amount
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(horizontal, vertical, composer, 48);
            int rowKeyHash = composer.G();
            a0.X_2 rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.c(composer, padding);
            if (composer.getApplier() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F.z_2.p(setPolicy, composer, rowPolicy);
            F.z_2.p(setLocals, composer, rowLocals);
            if (composer.getInserting() || !Kf.i_2.a(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                B6.f0_2.a(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, rowModifier);
            // A 75-square box filled with a two-stop gradient from GradientStart to GradientEnd;
            // the 35-size image sits inside it.
            Modifier size = androidx.compose.foundation.layout.l_2.g(companion, Y0.n_2.b(composer, 75));
            canvas.M_2[] gradientColors = new canvas.M_2[2];
            long GradientStart = PrimaryColor.GradientStart;
            gradientColors[0] = new canvas.M_2(GradientStart);
            long GradientEnd = PrimaryColor.GradientEnd;
            gradientColors[1] = new canvas.M_2(GradientEnd);
            List colors = xf.q_2.n(gradientColors);
            Modifier background = androidx.compose.foundation.a_2.a(size, new canvas.Z_2(colors, null, 0L, 9187343241974906880L), M.f_2.a, 4);
            // Stays false unless points is zero below.
            boolean noPoints = false;
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.e, false);
            int boxKeyHash = composer.G();
            a0.X_2 boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.c(composer, background);
            if (composer.getApplier() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F.z_2.p(setPolicy, composer, boxPolicy);
            F.z_2.p(setLocals, composer, boxLocals);
            if (composer.getInserting() || !Kf.i_2.a(composer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                B6.f0_2.a(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, boxModifier);
            ImageKt.a(P0.b_2.a(R.drawable.bg_referral, composer, 0), null, androidx.compose.foundation.layout.l_2.g(companion, Y0.n_2.b(composer, 35)), null, J0.d_2.a_2.b, 0.0f, null, composer, 24624, 104);
            // Closes the gradient box; the spacer of 10 then separates the box from the amount
            // row.
            composer.endNode();
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.j(companion, Y0.n_2.b(composer, 10)));
            androidx.compose.foundation.layout.k innerRowPolicy = androidx.compose.foundation.layout.j_2.a(horizontal, vertical, composer, 48);
            int innerRowKeyHash = composer.G();
            a0.X_2 innerRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerRowModifier = ComposedModifierKt.c(composer, companion);
            if (composer.getApplier() == null) {
                Mg.w_2.e();
                throw null;
            }
            composer.A();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            F.z_2.p(setPolicy, composer, innerRowPolicy);
            F.z_2.p(setLocals, composer, innerRowLocals);
            if (composer.getInserting() || !Kf.i_2.a(composer.rememberedValue(), Integer.valueOf(innerRowKeyHash))) {
                B6.f0_2.a(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, innerRowModifier);
            // This group keeps the slot layout consistent whether or not Shimmer is composed; it
            // must stay paired with F().
            composer.M(1519180832);
            // While isActive, a 100×15 shimmer shows and the amount is hidden. Once inactive, the
            // amount animates in.
            if (isActive) {
                ReferralComposables.Shimmer(androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.j(companion, Y0.n_2.b(composer, 100)), Y0.n_2.b(composer, 15)), composer, 0);
            }
            composer.F();
            androidx.compose.animation.a_2.c(!isActive, null, null, null, null, i0.a_2.c(-210118686, new AnimatedAmountText(bonus), composer), composer, 1572870);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.j(companion, Y0.n_2.b(composer, 5)));
            composer.M(1519211277);
            // With zero bonus the text is empty but still composed; only a nonzero bonus reads the
            // string resource.
            String text = bonus == 0 ? "" : Mg.d0_2.d(composer, R.string.audios_download_key_referral_card_upto);
            composer.F();
            long fontSize = Y0.n_2.c(14, composer, 6);
            long textColor = canvas.M_2.e;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier topPadding = PaddingKt.j(emptyModifier, 0.0f, Y0.n_2.b(composer, 5), 0.0f, 0.0f, 13);
            TextKt.b(text, topPadding, textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131056);
            // Closes the inner amount row, then the header row. The column stays open for the two
            // stat rows.
            composer.endNode();
            composer.endNode();
            String pointsLabel = Mg.d0_2.d(composer, R.string.audios_downloading_key_points);
            long pointsValue = points;
            if (pointsValue == 0) {
                noPoints = true;
            }
            // Zero points shows "-" here, while the amount text uses "--" for zero.
            ReferralComposables.PointsRow(isActive, pointsLabel, noPoints ? "-" : String.valueOf(pointsValue), composer, 0);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(emptyModifier, Y0.n_2.b(composer, 5)));
            String referralsLabel = Mg.d0_2.d(composer, R.string.audios_download_key_referrals);
            long referralsValue = referrals;
            // Referrals follow the same rule: 0 → "-", 12 → "12".
            ReferralComposables.PointsRow(isActive, referralsLabel, referralsValue == 0 ? "-" : String.valueOf(referralsValue), composer, 0);
            F.z_2.c(composer, androidx.compose.foundation.layout.l_2.c(emptyModifier, Y0.n_2.b(composer, 10)));
            // Closes the column; the four endNode calls match the four opened nodes in reverse
            // order.
            composer.endNode();
            return wf.g_2.a;
        }
        composer.skipToGroupEnd();
        return wf.g_2.a;
    }
}
