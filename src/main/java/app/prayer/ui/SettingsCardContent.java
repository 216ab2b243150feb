package app.prayer.ui;

import app.settings.ComposeNodeHelper;

import layout.CardScope;

import layout.ComposeUpdater;

import resources.IconResources;

import text.TextStyle;

import dimens.DimensionUtils;

import state.CompositionLocalMap;

import units.ViewBindingFinder;

import alignment.Alignments;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;

import app.types.ComposeErrors;
import app.types.TypeUtilsKt;

import com.quatalin.prayer.SearchFieldKt;

/**
 * Card body: a padded column holding the search field, a divider between two 18-unit spacers, and
 * a clickable row with an icon and a bold title.
 */
public final class SettingsCardContent implements functions.ComposeFunction3 {

    public final functions.Function1 onSelect;
    public final functions.Function0 onClick;

    public SettingsCardContent(functions.Function0 onClick, functions.Function1 onSelect) {
        this.onSelect = onSelect;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        CardScope Card = (CardScope) o;
        androidx.compose.runtime.a_2 composer = (androidx.compose.runtime.a_2) o2;
        int i = ((Number) o3).intValue();
        intrinsics.Intrinsics.checkNotNullParameter(Card, "$this$Card");
        // The layout is skipped only when (i & 17) equals 16 and composer.i() is true.
        if ((i & 17) == 16 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.c_2.a_2 modifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 fillWidth = androidx.compose.foundation.layout.l_2.l(modifier);
            float start = DimensionUtils.dimen(composer, 13);
            float end = DimensionUtils.dimen(composer, 13);
            // 13 is used for both start and end; 14 and 12 fill the other two edge slots.
            androidx.compose.ui.c_2 smartSpacer = PaddingKt.i(fillWidth, start, DimensionUtils.dimen(composer, 14), end, DimensionUtils.dimen(composer, 12));
            androidx.compose.foundation.layout.h_2 MyColumn = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c, Alignments.Companion.columnAlignment, composer, 0);
            // The key, the locals map and the materialized modifier are read before the node is
            // started, because the setters below need them.
            int compositeKey = composer.G();
            CompositionLocalMap localMap = composer.m();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(composer, smartSpacer);
            ComposeUiNode.l.getClass();
            functions.Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            // A null applier ends composition through ComposeErrors.invalidApplier(); throw null
            // ends the branch so no node is emitted without one.
            if (composer.j() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.A();
            // composer.f() chooses between creating the node from constructor and the composer.n()
            // path. Exactly one of them runs before the setters.
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            functions.Function2 set = ComposeUiNode.Companion.f;
            ComposeUpdater.set(set, composer, MyColumn);
            functions.Function2 set2 = ComposeUiNode.Companion.e;
            ComposeUpdater.set(set2, composer, localMap);
            functions.Function2 set3 = ComposeUiNode.Companion.i;
            // The key is written on first creation or when the stored slot differs from
            // compositeKey; an unchanged key costs nothing.
            if (composer.f() || !intrinsics.Intrinsics.areEqual(composer.u(), Integer.valueOf(compositeKey))) {
                ComposeNodeHelper.updateNodeIfNeeded(compositeKey, composer, compositeKey, set3);
            }
            functions.Function2 set4 = ComposeUiNode.Companion.c;
            ComposeUpdater.set(set4, composer, materialized);
            SearchFieldKt.SearchField(onSelect, composer, 0);
            androidx.compose.ui.c_2 smartSpacer2 = androidx.compose.foundation.layout.l_2.c(modifier, DimensionUtils.dimen(composer, 18));
            ComposeUpdater.spacer(composer, smartSpacer2);
            androidx.compose.material3.e_2.a(androidx.compose.foundation.layout.l_2.b(modifier, 1.0f), DimensionUtils.dimen(composer, 1), ThemeColors.current(composer).surface, composer, 6);
            androidx.compose.ui.c_2 smartSpacer3 = androidx.compose.foundation.layout.l_2.c(modifier, DimensionUtils.dimen(composer, 18));
            ComposeUpdater.spacer(composer, smartSpacer3);
            androidx.compose.ui.c_2 then = androidx.compose.foundation.layout.l_2.m(modifier, null, 3);
            // Remembers the click wrapper so it is only recreated when the callback changes
            composer.M(-1326211003);
            functions.Function0 action = onClick;
            boolean changed = composer.L(action);
            Object remembered = composer.u();
            // A new IndexedAction is stored only when onClick changed or the slot still equals
            // a_3.a. Otherwise the stored wrapper is reused.
            if (changed || remembered == androidx.compose.runtime.a_2.a_3.a) {
                remembered = new IndexedAction(0, action);
                composer.o(remembered);
            }
            functions.Function0 clickAction = (functions.Function0) remembered;
            composer.F();
            androidx.compose.ui.c_2 nodeFactory = ClickableKt.c(then, false, null, clickAction, 7);
            // The row repeats the column's node sequence with its own key and locals, reusing the
            // same constructor and setters.
            androidx.compose.foundation.layout.k measurePolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a, Alignments.Companion.rowAlignment, composer, 48);
            int compositeKey2 = composer.G();
            CompositionLocalMap localMap2 = composer.m();
            androidx.compose.ui.c_2 materialized2 = ComposedModifierKt.c(composer, nodeFactory);
            if (composer.j() == null) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composer.A();
            if (composer.f()) {
                composer.E(constructor);
            } else {
                composer.n();
            }
            ComposeUpdater.set(set, composer, measurePolicy);
            ComposeUpdater.set(set2, composer, localMap2);
            if (composer.f() || !intrinsics.Intrinsics.areEqual(composer.u(), Integer.valueOf(compositeKey2))) {
                ComposeNodeHelper.updateNodeIfNeeded(compositeKey2, composer, compositeKey2, set3);
            }
            ComposeUpdater.set(set4, composer, materialized2);
            ImageKt.a(IconResources.painter(2131232112, composer, 0), null, null, null, null, 0.0f, null, composer, 48, 124);
            androidx.compose.ui.c_2 smartSpacer4 = androidx.compose.foundation.layout.l_2.j(modifier, DimensionUtils.dimen(composer, 13));
            ComposeUpdater.spacer(composer, smartSpacer4);
            String title = TypeUtilsKt.getString2(composer, 2132018486);
            // Title style: primary color, 16 sp, weight 700.
            TextStyle textStyle = new TextStyle(PrimaryColor.value, ViewBindingFinder.sp(16), new font.FontWeight(700), null, 0L, 0, 0L, 16777208);
            TextKt.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 1572864, 65534);
            // There is one composer.p() per composer.A() above, closing the row first and then the
            // column; removing either unbalances the nesting.
            composer.p();
            composer.p();
        }
        return lang.Unit.INSTANCE;
    }
}
