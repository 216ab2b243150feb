/*
 * Builds the content of a dialog card: a column holding a close icon, a centred image, a title and
 * a message, a checkbox row, and a row with two equal-width buttons. Each layout node is opened
 * with startReusableNode, configured through the ComposeUiNode setters fetched once at the top,
 * filled with its children and closed with endNode, so the three opens and three closes must stay
 * balanced and nested. Click and toggle handlers live in remembered slots inside keyed replace
 * groups. Each is rebuilt only when the view model instance changes, or, for the checkbox, also
 * when the checked flag changes.
 */
package app.dashboard.ui3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import com.quatalin.dashboard.DashboardViewModel;

import app.dashboard.ui.DashboardActionHandler;
import app.dashboard.ui.StorageAlertNoAction;
import app.dashboard.ui.StorageAlertYesAction;
import app.prayer.PrimaryColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.Colors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.ButtonKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * A Function2 taking (Composer, changed mask), the shape of a composable lambda, with the view
 * model and the checkbox state captured at construction.
 */
public final class SupportCardContent implements Function2 {
    public final DashboardViewModel viewModel;
    /**
     * The checkbox value shown in the card, which also keys the toggle handler.
     */
    public final boolean checked;

    public SupportCardContent(DashboardViewModel dashboardViewModel, boolean z) {
        this.viewModel = dashboardViewModel;
        this.checked = z;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // If the low two bits of the changed mask equal 2 and composer.getSkipping() holds, nothing is
        // emitted this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The column wraps its content height and centres it vertically in any extra space;
            // unbounded false keeps the content within the incoming height constraints.
            Modifier columnBase = SizeKt.wrapContentHeight(modifierCompanion, Alignment.Companion.getCenterVertically(), false);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // materializeModifier resolves composed modifier elements against this composer before
            // the result is stored on the node.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // Emitting a layout node needs an applier; invalidApplier raises the error, so
            // execution never continues past this branch.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the column node, creating it from constructor on first composition and
            // otherwise reusing the node at this position; the final endNode in invoke closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from keyHash, so recompositions at the same position skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeJava.set(composer, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnModifier, setModifier);
            HorizontalAlignElement closeAlign = new HorizontalAlignElement(Alignment.Companion.getEnd());
            composer.startReplaceGroup(-619169717);
            DashboardViewModel dashboardViewModel = this.viewModel;
            boolean x = composer.changedInstance(dashboardViewModel);
            Object cachedClose = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The close handler is rebuilt only when the view model instance changes or the slot
            // is still empty, so recompositions hand clickable the same Function0.
            if (x || cachedClose == empty) {
                cachedClose = new DashboardActionHandler(dashboardViewModel, 2);
                composer.updateRememberedValue(cachedClose);
            }
            Function0 onClose = (Function0) cachedClose;
            composer.endReplaceGroup();
            Modifier closeModifier = ComposeJava.clickable(closeAlign, onClose);
            // Default mask 120 sets bits 3 to 6, so alignment, contentScale, alpha and colorFilter
            // use their defaults instead of the null and 0 passed; both images come from resource
            // ids.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232033, composer, 0), null, closeModifier, null, null, 0.0F, null, composer, 48, 120);
            // Vertical gaps between children are plain spacers of 12, 31, 4, 15 and 7, in the
            // order they appear.
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 12), composer, 0);
            Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
            HorizontalAlignElement iconAlign = new HorizontalAlignElement(center);
            Painter painter = PainterResources_androidKt.painterResource(2131232256, composer, 0);
            androidx.compose.foundation.ImageKt.Image(painter, null, iconAlign, null, null, 0.0F, null, composer, 48, 120);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 31), composer, 0);
            HorizontalAlignElement titleAlign = new HorizontalAlignElement(center);
            // Declared without a value and assigned inside the title's TextStyle argument below;
            // the Yes button colours read it later, so the title call must stay ahead of that use.
            long accent;
            // The title is centred, bold at weight 700 and 16 sp, and drawn in the accent colour.
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019385, composer, 0), titleAlign, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComposeJava.TextStyle(accent = PrimaryColor.accent, TextUnitKt.getSp(16), new FontWeight(700), null, 0L, 0, 0L, 16777208), composer, 0, 1572864,
                    65532);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 4), composer, 0);
            // The message is centred, padded by 13 and 0 through the helper, and styled at 14 sp
            // with regular weight 400.
            Modifier messageModifier = ComposeJava.padding(new HorizontalAlignElement(center), 13, 0.0F);
            String message = StringResources_androidKt.stringResource(2132019840, composer, 0);
            long messageSize = TextUnitKt.getSp(14);
            FontWeight regularWeight = new FontWeight(400);
            TextStyle messageStyle = ComposeJava.TextStyle(0L, messageSize, regularWeight, null, 0L, 3, 0L, 16744441);
            ComposeJava.Text(message, messageModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65532);
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 15), composer, 0);
            float zero = 0;
            // zero is reused for this row's padding and for all four content paddings of the
            // outlined button.
            Modifier rowBase = ComposeJava.padding(modifierCompanion, zero);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getStart();
            // The checkbox row centres its children vertically, so the checkbox and its label
            // share one axis, and the start arrangement packs them to the start edge.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowBase);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the checkbox row node; the endNode after its label closes it before the button
            // row opens, so the two rows are siblings inside the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeJava.set(composer, rowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, rowModifier, setModifier);
            // Checkbox colours derived from the current material theme
            long checkedColor = PrimaryColor.checkboxChecked;
            // material CheckboxDefaults.colors(checkedColor): unchecked onSurface at 60%, checkmark surface
            androidx.compose.material.CheckboxColors checkboxColors = ComposeJava.checkboxColors(checkedColor, composer, 0);
            composer.startReplaceGroup(-1085439890);
            boolean viewModelChanged = composer.changedInstance(dashboardViewModel);
            boolean isChecked = this.checked;
            // The bitwise | is needed here rather than ||, because composer.changed(isChecked)
            // must run on every pass to keep its slot in step even when the view model has already
            // changed.
            boolean toggleChanged = viewModelChanged | composer.changed(isChecked);
            Object cachedToggle = composer.rememberedValue();
            // For example, when checked flips from false to true with the same view model,
            // viewModelChanged is false and changed(true) is true, so a new
            // DoNotRemindToggleHandler holding true replaces the cached one.
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new DoNotRemindToggleHandler(dashboardViewModel, isChecked);
                composer.updateRememberedValue(cachedToggle);
            }
            Function1 onCheckedChange = (Function1) cachedToggle;
            composer.endReplaceGroup();
            // Default mask 28 sets bits 2 to 4, so modifier, enabled and interactionSource take
            // their defaults and the false passed for enabled is not applied.
            CheckboxKt.Checkbox(isChecked, onCheckedChange, null, false, null, checkboxColors, composer, 0, 28);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017762, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
            // Closes the checkbox row only; the column stays open for the spacer and the button
            // row.
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.height(modifierCompanion, 7), composer, 0);
            // The button row aligns its children to the top and reuses the start arrangement of
            // the checkbox row.
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), composer, 0);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, buttonRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, buttonRowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                ComposeJava.set(composer, buttonRowKeyHash, setKeyHash);
            }
            ComposeJava.set(composer, buttonRowModifier, setModifier);
            Modifier filled = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Weight 1 with fill true, applied to both buttons, splits the width left after the 21
            // spacer evenly: a row of width W gives each button (W − 21) / 2.
            Modifier noModifier = rowScope.weight(filled, 1.0F, true);
            // Both buttons use corner radius 26, but each gets its own shape instance.
            float cornerRadius = 26;
            RoundedCornerShape noShape = ComposeJava.RoundedCornerShape(cornerRadius);
            PaddingValues noPadding = ComposeJava.PaddingValues(zero, zero, zero, zero);
            composer.startReplaceGroup(-1085426645);
            boolean noChanged = composer.changedInstance(dashboardViewModel);
            Object cachedNo = composer.rememberedValue();
            // The No and Yes handlers follow the same rule as the close handler: each sits in its
            // own keyed group and is rebuilt only when the view model instance changes.
            if (noChanged || cachedNo == empty) {
                cachedNo = new StorageAlertNoAction(dashboardViewModel, 2);
                composer.updateRememberedValue(cachedNo);
            }
            Function0 onNo = (Function0) cachedNo;
            composer.endReplaceGroup();
            // Default mask 220 sets bits 2, 3, 4, 6 and 7, so enabled, interactionSource,
            // elevation, border and colors use their defaults, while shape and the zero
            // contentPadding are applied.
            ButtonKt.OutlinedButton(onNo, noModifier, false, null, null, noShape, null, null, noPadding, (kotlin.jvm.functions.Function3) ButtonLabels.outlinedButtonLabel, composer, 905969664, 220);
            SpacerKt.Spacer(ComposeJava.width(modifierCompanion, 21), composer, 0);
            Modifier yesModifier = rowScope.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
            RoundedCornerShape yesShape = ComposeJava.RoundedCornerShape(cornerRadius);
            // Only the first colour is supplied, and it is the accent assigned in the title call,
            // so the Yes button and the title share that colour.
            ButtonColors yesColors = ComposeJava.buttonColors(accent, 0L, 0L, 0L, composer, 6, 14);
            composer.startReplaceGroup(-1085406960);
            boolean yesChanged = composer.changedInstance(dashboardViewModel);
            Object cachedYes = composer.rememberedValue();
            if (yesChanged || cachedYes == empty) {
                cachedYes = new StorageAlertYesAction(dashboardViewModel, 2);
                composer.updateRememberedValue(cachedYes);
            }
            Function0 onYes = (Function0) cachedYes;
            composer.endReplaceGroup();
            // Default mask 348 sets bits 2, 3, 4, 6 and 8, so here the colours are applied and
            // contentPadding falls back to its default rather than zero.
            ButtonKt.Button(onYes, yesModifier, false, null, null, yesShape, null, yesColors, null, (kotlin.jvm.functions.Function3) ButtonLabels.buttonLabel, composer, 805306368, 348);
            // Closes the button row and then the column opened at the top; dropping either leaves
            // the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        // Returns Unit whether the body ran or was skipped, as a Function2 content lambda must.
        return Unit.INSTANCE;
    }
}
