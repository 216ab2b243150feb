/*
 * Renders a title panel as a three-argument composable lambda. The row holds a weighted vector
 * icon, a full-height drawable tinted with color, and a weighted column that centers one text
 * line. The outer row node and the inner column node are each opened with startReusableNode. Each
 * is created on insertion or reused otherwise, configured through the ComposeUiNode setters, and
 * closed in reverse order. The displayed string is the text field. The column has no padding and
 * centers its child vertically.
 */
package app.dashboard.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.material.Typography;

import androidx.compose.runtime.CompositionLocalMap;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.foundation.ImageKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import app.compose.ComposeJava;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;

/**
 * Raw Function3. invoke casts its arguments to a BoxWithConstraintsScope, a Composer and a Number.
 */
public final class IconTitleContent implements Function3 {
    /**
     * Vector resource id for the icon, loaded through vectorResource.
     */
    public final int iconId;
    /**
     * Used as the drawable's SRC_IN tint and as the text color.
     */
    public final long color;
    /**
     * Shown as the column's only text line.
     */
    public final String text;

    public IconTitleContent(int iconId, long color, String text) {
        this.iconId = iconId;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer it = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The scope is null-checked here and is not read afterwards.
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Same skip rule as above: bit 4 set, bit 0 clear, and it.getSkipping() true.
        if ((intValue & 17) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // The row's own modifier, and later appended after the column's 0.7 weight.
            Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), it, 48);
            // Read before the node is opened. The setter calls below apply it to this node.
            int hash = it.getCompoundKeyHash();
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(it, fillMaxSizeModifier);
            ComposeUiNode.Companion.getClass();
            // Factory used by createNode for both the row and the column on first insertion.
            Function0<ComposeUiNode> skippableUpdate = ComposeUiNode.Companion.getConstructor();
            // ComposablesKt.invalidApplier() is expected not to return, so the code after this check relies on it.getApplier()
            // being non-null.
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            it.startReusableNode();
            if (it.getInserting()) {
                // A new node is created only while inserting. Otherwise the node already at this
                // slot is reused and updated.
                it.createNode(skippableUpdate);
            } else {
                it.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(it, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap;
            setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(it, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash;
            setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Written on insertion, or on recomposition only when the stored hash no longer
            // matches.
            if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), hash)) {
                ComposeJava.set(it, hash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier;
            setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(it, materialized, setModifier);
            Modifier.Companion companion = Modifier.Companion;
            // A 0.3 share of the row's width with fill. The text column takes the other 0.7.
            Modifier iconModifier = RowScopeInstance.INSTANCE.weight(companion, 0.3F, true);
            ComposeJava.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, this.iconId, it, 0), null, iconModifier, ComposeJava.unspecified(), it, 3120, 0);
            Modifier secondaryShader = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            int i = 2131232955;
            // The same drawable id as the sibling content lambdas in this package.
            Painter image = PainterResources_androidKt.painterResource(i, it, 0);
            ColorFilter colorFilter;
            long placeholderColor = this.color;
            // Both API paths use SRC_IN, so the drawable keeps its shape and takes color as its
            // only color.
            if (Build.VERSION.SDK_INT >= 29) {
                colorFilter = new BlendModeColorFilter(ComposeJava.toArgb(placeholderColor), BlendMode.SRC_IN);
            } else {
                int classicColor = ComposeJava.toArgb(placeholderColor);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                colorFilter = new PorterDuffColorFilter(classicColor, mode);
            }
            androidx.compose.ui.graphics.ColorFilter textBrush = AndroidColorFilter_androidKt.asComposeColorFilter(colorFilter);
            // Crop scaling in a full-height slot, with no content description.
            androidx.compose.foundation.ImageKt.Image(image, null, secondaryShader, null, ContentScale.Companion.getCrop(), 0.0F, textBrush, it, 25008, 40);
            Modifier surfaceShader = RowScopeInstance.INSTANCE.weight(companion, 0.7F, true);
            // The weight comes before fillMaxSize, so the column fills its 0.7 share of the row.
            Modifier surfaceModifier = surfaceShader.then(fillMaxSizeModifier);
            // A single child placed in the vertical and horizontal center of the column.
            MeasurePolicy vcolumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), it, 54);
            int i2 = it.getCompoundKeyHash();
            CompositionLocalMap localMap2 = it.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(it, surfaceModifier);
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opened while the row node is still open, which nests the column inside the row.
            it.startReusableNode();
            if (it.getInserting()) {
                it.createNode(skippableUpdate);
            } else {
                it.useNode();
            }
            // The setters fetched for the row are reused with the column's own policy, locals,
            // hash and modifier.
            ComposeJava.set(it, vcolumnPolicy, setMeasurePolicy);
            ComposeJava.set(it, localMap2, setLocalMap);

            if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), i2)) {
                ComposeJava.set(it, i2, setCompositeKeyHash);

            }
            ComposeJava.set(it, materialized2, setModifier);
            // Reads the Typography provided by the surrounding composition. The H3 style below
            // comes from it.
            Typography appTypography = (Typography) it.consume(TypographyKt.getLocalTypography());
            // The style is copied from appTypography.getH3() with FontWeight.C. The text color is not set in
            // the style; it is passed to TextKt.b as this.color.
            TextStyle secondaryStyle = ComposeJava.copy(appTypography.getH3(), 0L, 0L, FontWeight.Companion.getNormal(), null, 16777211);
            String label = this.text;
            long textColor = this.color;

            // The label is drawn in color with the adjusted H3 style.
            ComposeJava.Text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, secondaryStyle, it, 0, 0, 65530);
            // Closes the inner column, then the outer node, matching the two it.startReusableNode() calls.
            it.endNode();
            // Closes the row after the column has been closed, leaving no node open.
            it.endNode();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
