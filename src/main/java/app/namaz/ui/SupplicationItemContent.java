package app.namaz.ui;

import app.settings.ComposeNodeHelper;

import a0.z0_2;

import android.graphics.Color;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.c_2$j;
import androidx.compose.foundation.layout.c_2$k;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.LayoutDirection;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

import com.quatalin.core.models.NamazDuaModel;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal._UtilJvmKt;

import canvas.h0_2;

import work.db.ComposeGuards;
import work.db.StringResources;

/**
 * Draws one supplication row: a narrow left column with a status icon above the two-digit index,
 * then a card filled with the dua's color holding the heading, the title and an image. A
 * translucent overlay is added when highlighted is true.
 */
public final class SupplicationItemContent implements Function2 {
    public final androidx.compose.ui.c_2 modifier;
    public final boolean highlighted;
    public final NamazDuaWrapper item;
    public final boolean checked;
    public final LayoutDirection layoutDirection;
    public final String emphasizedText;

    public SupplicationItemContent(NamazDuaWrapper item, androidx.compose.ui.c_2 modifier, LayoutDirection layoutDirection,
            String emphasizedText, boolean highlighted, boolean checked) {
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.item = item;
        this.checked = checked;
        this.layoutDirection = layoutDirection;
        this.emphasizedText = emphasizedText;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o;
        // Only the flag value 2 in the low two bits, together with composer.i(), takes the short
        // branch. Any other flag value rebuilds the whole row.
        if ((((Number) o1).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.l_2.b;
            androidx.compose.ui.c_2 modifier = this.modifier;
            androidx.compose.ui.c_2 rowModifier = modifier.k(fillMaxWidth);
            c_2$j horizontalArrangement = androidx.compose.foundation.layout.c_2.a;
            m0.d_2.b_2 verticalAlignment = m0.b_2.a_2.j;
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(horizontalArrangement,
                    verticalAlignment, composer, 0);
            int rowKeyHash = composer.G();
            a0.X_2 rowLocals = composer.m();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // If invalidApplier returns instead of throwing, throw null still raises a
            // NullPointerException, so no node is started without composer.j(). Every node below
            // repeats this guard.
            if (composer.j() == null) {
                ComposeGuards.invalidApplier();
                throw null;
            }
            composer.A();
            // Each node below follows the same order: A(), then E(constructor) or n() chosen by
            // f(), then the measure policy, locals, key hash and modifier. Keep the order
            // identical in all five copies.
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, J0.r_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            F.z_2.p(setMeasurePolicy, composer, rowPolicy);
            Function2<ComposeUiNode, a0.n_2, Unit> setLocals = ComposeUiNode.Companion.e;
            F.z_2.p(setLocals, composer, rowLocals);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            // The key hash is written on the first pass, or when the stored value differs from the
            // current hash. Otherwise that write is skipped on recomposition.
            if (composer.f() || !Intrinsics.areEqual(composer.u(), rowKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
            F.z_2.p(setModifier, composer, rowMaterialized);

            // Left column: status icon above the two-digit index
            androidx.compose.ui.c_2 indexColumnBase = PaddingKt.f(modifier, Y0.n_2.b(composer, 4)).k(fillMaxWidth);
            F.y_2 rowScope = F.y_2.a;
            androidx.compose.ui.c_2 indexColumnModifier = rowScope.a(indexColumnBase, 0.2F);
            c_2$k verticalArrangement = androidx.compose.foundation.layout.c_2.c;
            m0.d_2.a_2 horizontalAlignment = m0.b_2.a_2.m;
            androidx.compose.foundation.layout.h_2 indexColumnPolicy = androidx.compose.foundation.layout.g_2.a(
                    verticalArrangement, horizontalAlignment, composer, 0);
            int indexColumnKeyHash = composer.G();
            a0.X_2 indexColumnLocals = composer.m();
            androidx.compose.ui.c_2 indexColumnMaterialized = ComposedModifierKt.c(composer, indexColumnModifier);
            if (composer.j() == null) {
                ComposeGuards.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, indexColumnPolicy);
            F.z_2.p(setLocals, composer, indexColumnLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), indexColumnKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(indexColumnKeyHash, composer, indexColumnKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, indexColumnMaterialized);
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            NamazDuaWrapper item = this.item;
            // checked takes precedence over pinned. Each branch sits between composer.M with its
            // own constant and composer.F, so the three constants must stay distinct.
            if (checked) {
                composer.M(1970956827);
                androidx.compose.ui.c_2 iconModifier = androidx.compose.foundation.layout.l_2.g(F.e_2.a(PaddingKt.f(emptyModifier,
                        Y0.n_2.b(composer, 4)), 0.3F), Y0.n_2.b(composer, 16));
                ImageKt.a(P0.b_2.a(2131232000, composer, 0), "check icon", iconModifier, null, null, 0.0F, null, composer, 48, 120);
                composer.F();
            } else if (item.pinned) {
                composer.M(1971414356);
                androidx.compose.ui.c_2 iconModifier = F.e_2.a(PaddingKt.f(emptyModifier, Y0.n_2.b(composer, 4)), 0.2F);
                IconKt.a(P0.b_2.a(2131232162, composer, 0), "pin icon", iconModifier, ThemeColors.current(composer).iconColor,
                        composer, 48, 0);
                composer.F();
            } else {
                composer.M(-1460411664);
                F.z_2.c(composer, F.e_2.a(PaddingKt.f(emptyModifier, Y0.n_2.b(composer, 4)), 0.2F));
                composer.F();
            }
            // Pads the index to at least two digits: 7 becomes "07", 12 stays "12", and 123 stays
            // "123".
            Format format = new DecimalFormat("00");
            androidx.compose.ui.c_2 indexModifier = F.e_2.a(PaddingKt.g(modifier, Y0.n_2.b(composer, 4), Y0.n_2.b(composer, 12)),
                    0.7F);
            NamazDuaModel model = item.namazDuaItem;
            String indexText = format.format(Integer.valueOf(model.getIndex()));
            Intrinsics.checkNotNullExpressionValue(indexText, "format(...)");
            z0_2 localTypography = TypographyKt.b;
            S0.q_2 indexStyle = S0.q_2.a(((S.E_2) composer.v(localTypography)).c, 0L, Y0.n_2.c(18, composer, 6), X0.q_2.F,
                    null, 0L, 0L, null, null, 16777209);
            long accent = PrimaryColor.accent;
            TextKt.b(indexText, indexModifier, accent, 0L, null, null, 0L, new d1.g_2(3), 0L, 0, false, 0, 0, indexStyle,
                    composer, 384, 0, 65016);
            // The five node starts in this method each have exactly one composer.p(): this one,
            // one after the text column, and three at the end.
            composer.p();
            DividerKt.a(androidx.compose.foundation.layout.l_2.j(fillMaxWidth, 1), accent, 0.0F, 0.0F, composer, 54, 12);

            // Card filled with the dua's own color
            androidx.compose.ui.c_2 boxModifier = androidx.compose.foundation.a_2.b(rowScope.a(
                    androidx.compose.foundation.layout.l_2.c, 0.8F), Z2.e_2.b(Color.parseColor(model.getColor())), h0_2.a);
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int boxKeyHash = composer.G();
            a0.X_2 boxLocals = composer.m();
            androidx.compose.ui.c_2 boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            if (composer.j() == null) {
                ComposeGuards.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, boxPolicy);
            F.z_2.p(setLocals, composer, boxLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), boxKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, boxMaterialized);
            androidx.compose.ui.c_2 backgroundModifier = androidx.compose.foundation.layout.d_2.a.c();
            ImageKt.a(P0.b_2.a(2131231244, composer, 0), null, backgroundModifier, null, J0.d_2.a_2.g, 0.0F, null, composer,
                    24624, 104);
            androidx.compose.ui.c_2 contentRowModifier = PaddingKt.f(modifier, Y0.n_2.b(composer, 4));
            androidx.compose.foundation.layout.k contentRowPolicy = androidx.compose.foundation.layout.j_2.a(horizontalArrangement,
                    verticalAlignment, composer, 0);
            int contentRowKeyHash = composer.G();
            a0.X_2 contentRowLocals = composer.m();
            androidx.compose.ui.c_2 contentRowMaterialized = ComposedModifierKt.c(composer, contentRowModifier);
            if (composer.j() == null) {
                ComposeGuards.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, contentRowPolicy);
            F.z_2.p(setLocals, composer, contentRowLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), contentRowKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(contentRowKeyHash, composer, contentRowKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, contentRowMaterialized);
            androidx.compose.ui.c_2 textColumnModifier = PaddingKt.f(rowScope.a(modifier, 0.8F), Y0.n_2.b(composer, 4));
            androidx.compose.foundation.layout.h_2 textColumnPolicy = androidx.compose.foundation.layout.g_2.a(verticalArrangement,
                    horizontalAlignment, composer, 0);
            int textColumnKeyHash = composer.G();
            a0.X_2 textColumnLocals = composer.m();
            androidx.compose.ui.c_2 textColumnMaterialized = ComposedModifierKt.c(composer, textColumnModifier);
            if (composer.j() == null) {
                ComposeGuards.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            F.z_2.p(setMeasurePolicy, composer, textColumnPolicy);
            F.z_2.p(setLocals, composer, textColumnLocals);
            if (composer.f() || !Intrinsics.areEqual(composer.u(), textColumnKeyHash)) {
                ComposeNodeHelper.applyCompositeKeyHash(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash);
            }
            F.z_2.p(setModifier, composer, textColumnMaterialized);

            // The inserted text is drawn with its own font weight inside the formatted heading
            LayoutDirection direction = LayoutDirection.Rtl;
            // An Rtl layout direction picks the first template; every other direction picks the
            // second.
            String template = StringResources.getString(composer, this.layoutDirection == direction ? 2132017792 : 2132017791);
            Object[] args = new Object[1];
            // emphasizedText must not be null, because its length is taken below.
            String text = this.emphasizedText;
            args[0] = text;
            String heading = _UtilJvmKt.d(template, args);
            // The span covers start up to start plus the text length. For example, start 6 with a
            // 4-character text gives end 10.
            int start = Yg.q_2.y(heading, text, 0, false, 6);
            int end = text.length() + start;
            // Only this span uses X0.q_2.D; the rest of the heading takes X0.q_2.B from
            // headingStyle.
            List list = C3.X_2.f(new androidx.compose.ui.text.a_2.b_2<>(start, end,
                    new S0.l_2(0L, 0L, X0.q_2.D, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531)));
            androidx.compose.ui.text.a_2 annotatedHeading = new androidx.compose.ui.text.a_2(4, heading, list);
            S0.q_2 bodyStyle = ((S.E_2) composer.v(localTypography)).j;
            long headingSize = Y0.n_2.c(18, composer, 6);
            X0.q_2 fontWeight = X0.q_2.B;
            S0.q_2 headingStyle = S0.q_2.a(bodyStyle, 0L, headingSize, fontWeight, null, 0L, 0L, null, null, 16777209);
            long black = canvas.M_2.b;
            TextKt.c(annotatedHeading, null, black, 0L, 0L, 0L, 0, false, 0, 0, null, null, headingStyle, composer, 384);
            TextKt.b(model.getTitle(), null, black, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    S0.q_2.a(((S.E_2) composer.v(localTypography)).j, 0L, Y0.n_2.c(16, composer, 6), fontWeight, null, 0L, 0L,
                            null, null, 16777209),
                    composer, 384, 0, 65530);
            composer.p();
            androidx.compose.ui.c_2 imageModifier = rowScope.a(modifier.k(fillMaxWidth), 0.4F);
            // The image path is built from the model id, so an id of 42 makes the path end in
            // 42.png.
            ImageKt.a(H3.d_2.g("https://media.example/app/supplication_images/" + model.getId() + ".png", composer), null,
                    imageModifier, null, null, 0.0F, null, composer, 48, 120);
            // These three calls close the content row, the card box and the outer row, in that
            // order.
            composer.p();
            composer.p();
            composer.p();
            // Emitted after the outer row is closed, so the overlay is a separate sibling and not
            // a child of the row.
            if (highlighted) {
                S.e_2.a(modifier.k(fillMaxWidth), null, canvas.M_2.b(black, 0.3F), null, 0, ComposableSingletons.overlayContent,
                        composer, 1769856, 26);
            }
        }
        return Unit.INSTANCE;
    }
}
