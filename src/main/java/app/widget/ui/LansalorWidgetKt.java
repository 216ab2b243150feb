package app.widget.ui;

import A9.W_2;

import He.J_2;

import a0.e0_2;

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

import font.FontLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the lansalor widget. The zikr is rasterized into a bitmap with its own typeface and
 * right-to-left direction. Everything else is laid out as Glance text and images.
 */
public final class LansalorWidgetKt {
    /**
     * Key under which the model's JSON travels to LansalorViewDeepLink on click. The receiver must
     * read the same key name.
     */
    public static final k2.c_2.a_2<String> lansalorParamKey = new k2.c_2.a_2<>("glance_action_lansalor_param");

    /**
     * context must be non-null. model may be null: the default string is shown, no count line is
     * drawn, and Gson serializes it as "null".
     */
    public static final void lansalorWidget(final Context context, final LansalorModel model, androidx.compose.runtime.a_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(context, "context");
        
        androidx.compose.runtime.b_2 restartGroup = composer.h(62275019);
        // Skipped when neither the context nor the model changed
        if ((((restartGroup.x(context) ? 4 : 2) | changed | (restartGroup.x(model) ? 32 : 16)) & 19) != 18 || !restartGroup.i()) {
            String zikr = model != null ? model.getZikr() : null;
            // Falls back to a string resource when either the model or its zikr is null.
            String text = zikr != null ? zikr : context.getString(2132017708);
            Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
            
            int color = context.getColor(2131100100);
            float density = context.getResources().getDisplayMetrics().density;
            // Size in pixels, scaled by density. For example, 30 × 2.0 = 60 px on a density-2
            // screen.
            float textSize = 30 * density;
            
            Typeface face = FontLoader.load(2131296257, context);
            
            // Flag 1 is Paint.ANTI_ALIAS_FLAG.
            TextPaint textPaint = new TextPaint(1);
            textPaint.setTypeface(face);
            textPaint.setTextSize(textSize);
            textPaint.setColor(color);
            
            int length = text.length();
            
            // The zikr is drawn right-to-left on a single ellipsized line into a bitmap
            StaticLayout layout = StaticLayout.Builder.obtain(text, 0, length, textPaint, 620).setTextDirection(TextDirectionHeuristics.RTL).setIncludePad(true).setMaxLines(1).setEllipsize(TextUtils.TruncateAt.END).build();
            // Layout width is fixed at 620 px whatever the density, so longer text is cut with an
            // ellipsis at its end.
            Intrinsics.checkNotNullExpressionValue(layout, "build(...)");
            
            // The margin is added around the layout, for example 620 + 40 = 660 px wide. ARGB_8888
            // keeps an alpha channel for the cleared background.
            Bitmap bitmap = Bitmap.createBitmap(layout.getWidth() + 40, layout.getHeight() + 20, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            
            // Clears to transparent so only the glyphs show over the widget background.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            // Shifts by half of each margin (20 px, 10 px) so the text sits centered in the
            // bitmap.
            canvas.translate(40 / 2.0f, 20 / 2.0f);
            layout.draw(canvas);
            
            final j2.c_2 image = new j2.c_2(bitmap);
            
            androidx.glance.e_2 baseModifier = r2.k.b(androidx.glance.e_2.a_2.a);
            androidx.glance.e_2 background = androidx.glance.a_2.a(baseModifier, new j2.a_2(2131232974), 6);
            
            androidx.glance.e_2 padded = J_2.m(background, 0.0f, 0.0f, 0.0f, 10, 7);
            // The whole model is sent with the click. A null model becomes the string "null".
            String json = new Gson().toJson(model);
            Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
            
            k2.f_2 parameters = k2.d_2.a(new k2.c_2.b_2[]{new k2.c_2.b_2<>(lansalorParamKey, json)});
            m2.e_2 action = new m2.e_2(LansalorViewDeepLink.class, parameters);
            
            androidx.glance.layout.c_2.a(j8.c_2.c(padded, action), 0, 0, i0.a_2.c(-1703288043, new Function3() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3) {
                    r2.a_2 column = (r2.a_2) obj;
                    androidx.compose.runtime.a_2 columnComposer = (androidx.compose.runtime.a_2) obj2;
                    ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(column, "$this$Column");
                    androidx.glance.e_2.a_2 modifier = androidx.glance.e_2.a_2.a;
                    
                    androidx.glance.e_2 row = r2.k.b(modifier);
                    androidx.glance.e_2 headerModifier = J_2.m(row, 10, 20, 10, 0.0f, 8);
                    androidx.glance.layout.f_2.a(headerModifier, 0, 1, i0.a_2.c(236081457, new IconLabelRow(context), columnComposer), columnComposer, 3072, 2);
                    
                    androidx.glance.e_2 titleModifier = J_2.m(r2.k.b(modifier), 0.0f, 5, 0.0f, 0.0f, 13);
                    ComposableLambdaImpl composableLambda = i0.a_2.c(-716596105, new BoldTitleText(context), columnComposer);
                    androidx.glance.layout.b_2.a(titleModifier, androidx.glance.layout.a_2.e, composableLambda, columnComposer, 384, 0);
                    
                    androidx.glance.e_2 actionsModifier = r2.k.c(r2.k.b(modifier), 120);
                    ComposableLambdaImpl composableLambda2 = i0.a_2.c(-1851932768, new ActionIconsRow(image, context), columnComposer);
                    androidx.glance.layout.b_2.a(actionsModifier, androidx.glance.layout.a_2.e, composableLambda2, columnComposer, 384, 0);
                    
                    LansalorModel model2 = model;
                    String displayZikrCount = model2 != null ? model2.getDisplayZikrCount() : null;
                    // The count line is left out entirely when the model or its count is null.
                    if (displayZikrCount != null) {
                        TextKt.a(displayZikrCount, J_2.m(modifier, 20, 0.0f, 0.0f, 0.0f, 14), new v2.c_2(new q2.b_2(Z2.e_2.b(context.getColor(2131101155)), Z2.e_2.b(context.getColor(2131101155))), new e1.n_2(W_2.c(24)), new v2.b_2(700), 120), 0, columnComposer, 0, 8);
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup), restartGroup, 3072, 6);
        } else {
            restartGroup.D();
        }
        // Stores a recomposer holding the original context, model and flags so this function can
        // run again with them. Nothing is stored when scope is null.
        e0_2 scope = restartGroup.Y();
        if (scope != null) {
            scope.d = new LansalorWidgetRecomposer(context, model, changed);
        }
    }
}
