/*
 * Composes the lansalor widget from a LansalorModel that may be null. lansalorWidget renders the
 * zikr into a bitmap and wraps the layout in a clickable column that sends the model as JSON to
 * LansalorViewDeepLink. It fills that column with IconLabelRow, BoldTitleText, ActionIconsRow and
 * an optional count. It follows the restart-group order: start the group, skip or emit, end it,
 * then register LansalorWidgetRecomposer with the same arguments.
 */
package app.widget.ui;

import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.glance.text.TextKt;

import com.google.gson.Gson;
import com.quatalin.core.models.LansalorModel;
import com.quatalin.widget.LansalorViewDeepLink;

import androidx.core.content.res.ResourcesCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.ImageProvider;
import androidx.glance.action.ActionKt;
import androidx.glance.action.ActionParameters;
import androidx.glance.action.ActionParametersKt;
import androidx.glance.action.StartActivityClassAction;
import androidx.glance.appwidget.action.RunCallbackAction;
import androidx.glance.layout.BoxKt;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.text.TextStyle;
import androidx.glance.layout.Alignment;
import app.compose.ComposeJava;

/**
 * Builds the lansalor widget. The zikr is rasterized into a bitmap with its own typeface and
 * right-to-left direction. Everything else is laid out as Glance text and images.
 */
public final class LansalorWidgetKt {
    /**
     * Key under which the model's JSON travels to LansalorViewDeepLink on click. The receiver must
     * read the same key name.
     */
    public static final ActionParameters.Key<String> lansalorParamKey = new ActionParameters.Key<>("glance_action_lansalor_param");

    /**
     * context must be non-null. model may be null, and then the fallback text is shown and no
     * count appears. changed carries the caller's flag bits and is handed on to the recomposer
     * unchanged.
     */
    public static final void lansalorWidget(final Context context, final LansalorModel model, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        // Both branches reach endRestartGroup below, so the start and end stay paired.
        Composer restartGroup = composer.startRestartGroup(62275019);
        // Skipped when neither the context nor the model changed
        if ((((restartGroup.changedInstance(context) ? 4 : 2) | changed | (restartGroup.changedInstance(model) ? 32 : 16)) & 19) != 18 || !restartGroup.getSkipping()) {
            String zikr = model != null ? model.getZikr() : null;
            // A null model or a null zikr falls back to a string resource, so the text is never
            // null below.
            String text = zikr != null ? zikr : context.getString(2132017708);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            
            int color = context.getColor(2131100100);
            float density = context.getResources().getDisplayMetrics().density;
            // Size scales with screen density: at density 2.0 the paint uses 60 px.
            float textSize = 30 * density;
            
            Typeface face = ResourcesCompat.getFont(context, 2131296257);
            
            // Flag 1 is Paint.ANTI_ALIAS_FLAG, so glyph edges are smoothed.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setTypeface(face);
            textPaint.setTextSize(textSize);
            textPaint.setColor(color);
            
            int length = text.length();
            
            // The zikr is drawn right-to-left on a single ellipsized line into a bitmap
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, length, textPaint, 620).setTextDirection(TextDirectionHeuristics.RTL).setIncludePad(true).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
            Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
            
            // The bitmap adds 40 px to the width and 20 px to the height, so a 620-wide layout
            // gives a 660-wide bitmap.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 40, layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            
            // Mode CLEAR makes every pixel transparent, so only the drawn glyphs show over the
            // widget background.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // Shifting by half of each margin, 20 px and 10 px, centers the text inside the padded
            // bitmap.
            canvas.translate(40 / 2.0f, 20 / 2.0f);
            layout.draw(canvas);
            
            final ImageProvider image = ImageKt.ImageProvider(bitmap);
            
            GlanceModifier baseModifier = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
            GlanceModifier background = ComposeJava.glanceBackground(baseModifier, ImageKt.ImageProvider(2131232974));
            
            GlanceModifier padded = ComposeJava.glancePadding(background, 0.0f, 0.0f, 0.0f, 10);
            // Gson writes the whole model; a null model becomes the JSON text null.
            String json = new Gson().toJson(model);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            
            ActionParameters parameters = ActionParametersKt.actionParametersOf(new ActionParameters.Pair[]{new ActionParameters.Pair<>(lansalorParamKey, json)});
            // A tap runs the LansalorViewDeepLink callback with that JSON under lansalorParamKey.
            RunCallbackAction action = new RunCallbackAction(LansalorViewDeepLink.class, parameters);
            
            // The click action sits on the outer column's modifier, so a tap on any part of the
            // column triggers it.
            ComposeJava.GlanceColumn(ActionKt.clickable(padded, action), 0, 0, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1703288043, true, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    ColumnScope column = (ColumnScope) obj;
                    Composer columnComposer = (Composer) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(column, "$this$Column");
                    GlanceModifier.Companion modifier = GlanceModifier.Companion;
                    
                    GlanceModifier row = SizeModifiersKt.fillMaxWidth(modifier);
                    GlanceModifier headerModifier = ComposeJava.glancePadding(row, 10, 20, 10, 0.0f);
                    ComposeJava.GlanceRow(headerModifier, 0, 1, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(236081457, true, new IconLabelRow(context), columnComposer, 54), columnComposer, 3072, 2);
                    
                    GlanceModifier titleModifier = ComposeJava.glancePadding(SizeModifiersKt.fillMaxWidth(modifier), 0.0f, 5, 0.0f, 0.0f);
                    ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-716596105, true, new BoldTitleText(context), columnComposer, 54);
                    BoxKt.Box(titleModifier, Alignment.Companion.getCenter(), (kotlin.jvm.functions.Function2) composableLambda, columnComposer, 384, 0);
                    
                    // A 120-high, full-width box centers the zikr bitmap and the second icon from
                    // ActionIconsRow.
                    GlanceModifier actionsModifier = ComposeJava.glanceHeight(SizeModifiersKt.fillMaxWidth(modifier), 120);
                    ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1851932768, true, new ActionIconsRow(image, context), columnComposer, 54);
                    BoxKt.Box(actionsModifier, Alignment.Companion.getCenter(), (kotlin.jvm.functions.Function2) composableLambda2, columnComposer, 384, 0);
                    
                    // The count line is emitted only when a model exists and reports a display
                    // count; otherwise the column ends after the image box.
                    LansalorModel model2 = model;
                    String displayZikrCount = model2 != null ? model2.getDisplayZikrCount() : null;
                    if (displayZikrCount != null) {
                        // The count uses 24 sp bold text in the same color resource as the titles.
                        TextKt.Text(displayZikrCount, ComposeJava.glancePadding(modifier, 20, 0.0f, 0.0f, 0.0f), ComposeJava.glanceTextStyle(ComposeJava.glanceColorProvider(ColorKt.Color(context.getColor(2131101155)), ColorKt.Color(context.getColor(2131101155))), ComposeJava.boxTextUnit(TextUnitKt.getSp(24)), ComposeJava.glanceFontWeight(700)), 0, columnComposer, 0, 8);
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), restartGroup, 3072, 6);
        } else {
            // On the skip path the previously emitted content is kept and the composer moves past
            // it.
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            // The recomposer captures the same context, model and flags for the runtime to use
            // when this scope restarts.
            scope.updateScope(new LansalorWidgetRecomposer(context, model, changed));
        }
    }
}
