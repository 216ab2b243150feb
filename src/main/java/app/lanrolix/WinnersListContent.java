/*
 * Body of the card drawn by WinnersComposables.WinnersSection. It is a padded column with the
 * title in bold and the primary colour, then, for each winner, a WinnerCard followed by a gap. It
 * keeps the title, list and callback captured when the section was composed, and builds the column
 * node by hand. Each card receives a remembered PrayerLocationLambda built from the callback
 * rather than the callback itself.
 */
package app.lanrolix;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import app.prayer.ui.PrayerLocationLambda;
import app.prayer.PrimaryColor;

import com.quatalin.core.models.Winner;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.compose.ComposeJava;

public final class WinnersListContent implements Function2 {
    public final String title;

    public final List<Winner> winners;

    public final Function1<String, Unit> onWatchVideoClick;

    public WinnersListContent(String title, List<Winner> winners, Function1<? super String, Unit> onWatchVideoClick) {
        this.title = title;
        this.winners = winners;
        this.onWatchVideoClick = (Function1<String, Unit>) onWatchVideoClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // The column is re-emitted unless the low two bits of the flags equal 2 and the composer
        // is skipping; for example, flags 2 skip while 0 or 3 redraw.
        if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
            // A scaled 15 dp of padding surrounds the column's title and cards.
            float padding = dimens.DimensionUtils.scaledDp(composer, 15);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier paddedModifier = ComposeJava.padding(modifierCompanion, padding);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Without an applier there is nowhere to insert the column node, so invalidApplier
            // throws before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a fresh column node is created; on recomposition the existing
            // one is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeJava.set(composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            String str = title;
            long titleColor = PrimaryColor.primary;
            // The title style is h6 from LocalTypography copied with bold weight, drawn in the
            // primary colour.
            TextStyle titleStyle = ComposeJava.copy(((Typography) composer.consume(TypographyKt.getLocalTypography())).getH6(), 0L, 0L, FontWeight.Companion.getBold(), null, 16777211);
            ComposeJava.Text(str, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 384, 0, 65530);
            // A scaled 10 dp gap separates the title from the first card.
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 10)), composer, 0);
            // The outer replace group brackets the variable number of items the loop emits, so
            // lists of different lengths stay within one group.
            composer.startReplaceGroup(513007468);
            for (Winner winner : winners) {
                // Every item uses the same key, so items are matched by position. If [a, b]
                // recomposes as [b], the first item's remembered handler is reused for b. That is
                // harmless because the handler depends only on the callback.
                composer.startReplaceGroup(-2116049011);
                Function1<String, Unit> callback = onWatchVideoClick;
                // changed compares the callback with the value recorded at this slot last time; a
                // different one returns true and a fresh handler is built.
                boolean callbackChanged = composer.changed(callback);
                Object remembered = composer.rememberedValue();
                // An Empty slot means first composition, so a handler is built even when the
                // callback is unchanged.
                if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new PrayerLocationLambda(callback, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 clickHandler = (Function1) remembered;
                composer.endReplaceGroup();
                // Flags 0 are passed, so WinnerCard derives its own dirty bits from
                // changedInstance on the winner and the handler.
                WinnersComposables.WinnerCard(winner, clickHandler, composer, 0);
                // Each card is followed by a gap, including the last. Three winners therefore give
                // three cards and four gaps counting the one under the title; an empty list shows
                // only the title and one gap.
                SpacerKt.Spacer(ComposeJava.height(modifierCompanion, dimens.DimensionUtils.scaledDp(composer, 10)), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the column node, making the title, the cards and the gaps its children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
