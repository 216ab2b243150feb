/*
 * Draws a placeholder panel as a three-argument composable lambda that takes a
 * BoxWithConstraintsScope, a Composer and a change-flags int. It builds a row node directly
 * through the Composer. The row holds a weighted box filled light gray, a full-height drawable
 * tinted with tintColor, and a weighted column with two light gray bars. The alpha State is read
 * for each of the three gray fills, so a new State value recomposes this lambda and changes how
 * faded the shapes are. Each startReusableNode is matched by an endNode before invoke returns, and
 * the inner column is opened while the row is still open.
 */
package app.dashboard.ui2;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.Shape;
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
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeJava;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Implements the raw Function3, so invoke casts its three arguments itself. A caller that passes
 * anything other than a BoxWithConstraintsScope, a Composer and a Number gets a
 * ClassCastException.
 */
public final class AnimatedImageContent implements Function3 {
    /**
     * Packed Compose color. It is converted to an ARGB int only when the drawable's color filter
     * is built.
     */
    public final long tintColor;
    /**
     * Read with getValue() each time a gray fill is built, three times per pass, so its current
     * value sets the alpha of the left box and of both bars.
     */
    public final State<Float> alpha;

    public AnimatedImageContent(long tintColor, State<Float> alpha) {
        this.tintColor = tintColor;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope $this$BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer it = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the scope is null. The scope is not used anywhere else in invoke.
        Intrinsics.checkNotNullParameter($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // Mask 17 (binary 10001) tests bits 0 and 4. The body is bypassed only when bit 4 is set,
        // bit 0 is clear and it.getSkipping() is true.
        if ((intValue & 17) == 16 && it.getSkipping()) {
            it.skipToGroupEnd();
        } else {
            // Built once and used twice: as the outer row's own modifier, and appended after the
            // padding of the inner column's modifier.
            Modifier fillMaxSizeModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), it, 48);
            // The hash and local map are read before it.startReusableNode() opens the node, because the setters
            // below apply them to that node.
            int hash = it.getCompoundKeyHash();
            CompositionLocalMap localMap = it.getCurrentCompositionLocalMap();
            // The modifier is materialized against the Composer before the node exists, and is
            // applied later through setModifier.
            Modifier materialized = ComposedModifierKt.materializeModifier(it, fillMaxSizeModifier);
            ComposeUiNode.Companion.getClass();
            // Node factory handed to createNode only on insertion. The inner column reuses the
            // same factory.
            Function0<ComposeUiNode> skippableUpdate = ComposeUiNode.Companion.getConstructor();
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            it.startReusableNode();
            // On the first composition a fresh node is created. On later passes the node already
            // at this position is reused, and the setters below only update it.
            if (it.getInserting()) {
                it.createNode(skippableUpdate);
            } else {
                it.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy;
            setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(it, measurePolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> materializeModifier;
            materializeModifier = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(it, localMap, materializeModifier);

            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash;
            setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when the stored value differs, so an
            // unchanged hash is not written again on recomposition.
            if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), hash)) {
                ComposeJava.set(it, hash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier;
            setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(it, materialized, setModifier);
            // The size and the padding below both go through scaledDp with the Composer, so they
            // scale together. The 15 of padding sits inside the 70 of size.
            float paddingHorizontal = dimens.DimensionUtils.scaledDp(it, 70);
            Modifier.Companion companion = Modifier.Companion;
            Modifier tintModifier = ComposeJava.size(companion, paddingHorizontal);
            Modifier tintModifier2 = ComposeJava.padding(tintModifier, dimens.DimensionUtils.scaledDp(it, 15));
            // Row parent data: a 0.3 weight with fill, against 0.7 for the column further down.
            // The outer node reads it because that node uses rowMeasurePolicy.
            Modifier tintModifier3 = RowScopeInstance.INSTANCE.weight(tintModifier2, 0.3F, true);
            // Light gray with its alpha replaced by the State's current value. The same expression
            // is repeated for both bars.
            long borderColor = ComposeJava.copy(ComposeJava.lightGray(), this.alpha.getValue());
            // Rectangle shape used for this background and for both bar backgrounds.
            Shape imageShader = RectangleShapeKt.getRectangleShape();
            // The background is painted first and the rounded clip of radius 10 is added after it
            // in the chain. The clip therefore acts on what is drawn later, and the gray rectangle
            // is not clipped.
            Modifier imageModifier = ClipKt.clip(ComposeJava.background(tintModifier3, borderColor, imageShader), ComposeJava.RoundedCornerShape(10));
            // Empty box. Its size and fill come entirely from imageModifier.
            BoxKt.Box(imageModifier, it, 0);
            // Makes the drawable as tall as the row.
            Modifier secondaryShader = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            int i = 2131232955;
            // The same drawable id is used by the other row-based content lambdas in this package.
            Painter image2 = PainterResources_androidKt.painterResource(i, it, 0);

            ColorFilter colorFilter;
            long placeholderColor = tintColor;
            // All three places use mode value 5: both branches and the B_2 constructor. If one
            // changes without the others, the filter no longer matches the mode stored in B_2.
            // Below API 29 the filter is an android.graphics.PorterDuffColorFilter built from the
            // int color ColorKt.k returns.
            if (Build.VERSION.SDK_INT >= 29) {
                // Both branches use SRC_IN. The drawable keeps its alpha outline, and every
                // visible pixel takes tintColor.
                colorFilter = new BlendModeColorFilter(ComposeJava.toArgb(placeholderColor), BlendMode.SRC_IN);
            } else {
                int classicColor = ComposeJava.toArgb(placeholderColor);
                PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                colorFilter = new PorterDuffColorFilter(classicColor, mode);
            }
            // Wraps the platform filter so that the Compose Image call can take it.
            androidx.compose.ui.graphics.ColorFilter textBrush = AndroidColorFilter_androidKt.asComposeColorFilter(colorFilter);
            // Crop scaling fills the full-height slot. A null content description is passed.
            androidx.compose.foundation.ImageKt.Image(image2, null, secondaryShader, null, ContentScale.Companion.getCrop(), 0.0F, textBrush, it, 25008, 40);
            // Takes the remaining 0.7 share of the row's width, with fill.
            Modifier surfaceShader = RowScopeInstance.INSTANCE.weight(companion, 0.7F, true);
            // Used both as the column padding and as the height of the first bar
            float spacing = 20;
            // Padding comes before fillMaxSize, so the column fills only the area left inside the
            // padding.
            Modifier surfaceModifier = ComposeJava.padding(surfaceShader, spacing).then(fillMaxSizeModifier);
            // Children are stacked from the top and centered horizontally.
            MeasurePolicy vcolumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), it, 54);
            int i2 = it.getCompoundKeyHash();
            CompositionLocalMap localMap2 = it.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(it, surfaceModifier);
            if (it.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Opened while the row node is still open, so the column becomes a child of the row.
            it.startReusableNode();
            if (it.getInserting()) {
                it.createNode(skippableUpdate);
            } else {
                it.useNode();
            }
            // Reuses the setter functions fetched for the row. Only the values differ: the column
            // policy, its own local map, hash and modifier.
            ComposeJava.set(it, vcolumnPolicy, setMeasurePolicy);
            ComposeJava.set(it, localMap2, materializeModifier);

            if (it.getInserting() || !Intrinsics.areEqual(it.rememberedValue(), i2)) {
                ComposeJava.set(it, i2, setCompositeKeyHash);

            }
            ComposeJava.set(it, materialized2, setModifier);
            // First bar: full width and 20 high, the same number as the column padding.
            Modifier lineModifier1 = ComposeJava.height(SizeKt.fillMaxWidth(companion, 1.0F), spacing);
            Modifier brush = ComposeJava.background(lineModifier1, ComposeJava.copy(ComposeJava.lightGray(), this.alpha.getValue()), imageShader);
            BoxKt.Box(brush, it, 0);
            // Empty spacer whose padding of 3 makes the gap between the two bars.
            SpacerKt.Spacer(ComposeJava.padding(companion, 3), it, 0);
            // Second bar: full width and 15 high, shorter than the first.
            Modifier lineModifier2 = ComposeJava.height(SizeKt.fillMaxWidth(companion, 1.0F), 15);
            Modifier brush2 = ComposeJava.background(lineModifier2, ComposeJava.copy(ComposeJava.lightGray(), this.alpha.getValue()), imageShader);

            BoxKt.Box(brush2, it, 0);
            // Each it.endNode() closes one it.startReusableNode(): the inner column first, then the outer node.
            it.endNode();
            it.endNode();
        }
        // Both branches return Unit, which is the result a Function3 invoke must give.
        return Unit.INSTANCE;
    }
}
