/*
 * Renders search suggestions with Compose. SearchSuggestionList draws a themed column with a title
 * above a horizontal LazyRow, whose row content is a cached SuggestionRowBuilder.
 * SearchSuggestionItem draws one suggestion as an outlined button holding an icon and the word,
 * plus a check mark image for index 0. Both functions build a bit mask of which parameters
 * changed, skip their body when that mask and the composer allow it, and otherwise emit their
 * nodes. Each ends by storing a lambda object (SuggestionItemLambda or SuggestionListLambda) that
 * holds the original arguments, so the same call can be run again with those values.
 */
package app.quran.search;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.ads.ThemeResolver;
import app.analytics.ComposeHashUpdater;
import app.settings.ComposeNodeHelper;
import app.theme.SuggestionColors;

import com.quatalin.R;
import com.quatalin.authentication.AuthScaffold;
import com.quatalin.core.models.SearchUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SearchComposables {

    /**
     * Index 0 is treated as the selected suggestion: it gets the highlighted border and icon
     * color, a check mark drawn after the button, and false as the enabled value. Every other
     * index gets the regular color and true. A click runs a SuggestionClickAction built from
     * index, listener and suggestion.
     */
    public static final void SearchSuggestionItem(SearchUiModel.SuggestionModel suggestion, int index, SearchUiAdapter.SearchClickListener listener, ThemeResolver themeHelper, long color, androidx.compose.runtime.a_2 composer, int flags) {
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        androidx.compose.runtime.b_2 restartGroup = composer.h(-839193967);

        int mutableFlags;
        // Each parameter owns a group of bits in flags, and a zero group makes the code check the
        // value here. For suggestion it merges in 4 when restartGroup.x(suggestion) is true and 2
        // otherwise. index, listener, themeHelper and color follow the same pattern, with the pair
        // shifted left three bits each time (32/16, 256/128, 2048/1024, 16384/8192).
        if ((flags & 6) == 0) {
            mutableFlags = (restartGroup.x(suggestion) ? 4 : 2) | flags;
        } else {
            mutableFlags = flags;
        }

        if ((flags & 0x30) == 0) {
            mutableFlags |= restartGroup.d(index) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            // For listener, bit 0x200 in the incoming flags selects restartGroup.x instead of
            // restartGroup.L for the check. The same bit is tested again when deciding whether to
            // rebuild the click action.
            mutableFlags |= ((flags & 0x200) == 0 ? restartGroup.L(listener) : restartGroup.x(listener)) ? 256 : 128;
        }

        if ((flags & 0xc00) == 0) {
            mutableFlags |= restartGroup.x(themeHelper) ? 2048 : 1024;
        }

        if ((flags & 0x6000) == 0) {
            mutableFlags |= restartGroup.e(color) ? 16384 : 8192;
        }

        // The body is skipped only when the masked bits equal 9362 and restartGroup.i() is true.
        // The lowest bit is inside the mask but clear in 9362, so any mask with that bit set runs
        // the body.
        if ((mutableFlags & 0x2493) == 9362 && restartGroup.i()) {
            restartGroup.D();
        } else {
            // Builds the enclosing Box node: the measure policy, the local values and the combined
            // modifier are written into it. ComposeHashUpdater.update runs only when
            // restartGroup.O is true or the value read back differs from compositeKeyHash.
            J0.r_2 measurePolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int compositeKeyHash = restartGroup.P;
            a0.X_2 localMapValue = restartGroup.S();
            androidx.compose.ui.c_2.a_2 modifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 combined = ComposedModifierKt.c(restartGroup, modifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartGroup.A();
            // restartGroup.O decides whether the node is created from constructor or the existing
            // one is reused. The same flag forces the hash update below.
            if (restartGroup.O) {
                restartGroup.E(constructor);
            } else {
                restartGroup.n();
            }
            F.z_2.p(ComposeUiNode.Companion.f, restartGroup, measurePolicy);
            F.z_2.p(ComposeUiNode.Companion.e, restartGroup, localMapValue);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (restartGroup.O || !Intrinsics.areEqual(restartGroup.u(), compositeKeyHash)) {
                ComposeHashUpdater.update(compositeKeyHash, restartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            F.z_2.p(ComposeUiNode.Companion.c, restartGroup, combined);
            S.i_2 buttonColors = S.d_2.b(color, 0L, restartGroup, 6);

            // index 0 yields false and every other index yields true. The value goes to the button
            // call as its third argument.
            final boolean enabled = index != 0;

            F.s_2 contentPadding = PaddingKt.a(10, 0.0F, 2);
            // The first suggestion is highlighted
            A.e_2 border = A.f_2.a(index == 0
                    ? SuggestionColors.highlighted
                    : SuggestionColors.regular, (float) 1.5);
            // cornerRadius is used twice, for the button shape and as a padding value in
            // paddingModifier, so changing it changes both.
            float cornerRadius = 5;
            M.e_2 shape = M.f_2.b(cornerRadius);
            androidx.compose.ui.c_2 paddingModifier = PaddingKt.j(modifier, 0.0F, 0.0F, cornerRadius, 0.0F, 11);
            restartGroup.M(131190206);

            // The click action is cached in the composer. indexChanged reads index's bits as 32,
            // and keyChanged adds listener's bits (256, or a fresh check when 0x200 is set) and a
            // check of suggestion. A new SuggestionClickAction is built only when one of these
            // three may differ or when the stored value is the sentinel compared below.
            boolean indexChanged = (mutableFlags & 0x70) == 32;
            boolean keyChanged = ((mutableFlags & 0x380) == 256 || (mutableFlags & 0x200) != 0 && restartGroup.x(listener))
                    | indexChanged | restartGroup.x(suggestion);

            Object key = restartGroup.u();
            if (keyChanged || key == androidx.compose.runtime.a_2.a_3.a) {
                key = new SuggestionClickAction(index, listener, suggestion);
                restartGroup.o(key);
            }
            Function0 onClick = (Function0) key;
            restartGroup.W(false);

            // The button receives onClick, paddingModifier, the enabled value, shape, border,
            // buttonColors and contentPadding. Its content lambda reads index and suggestion from
            // this call, so the icon color and text follow the values of the latest recomposition.
            androidx.compose.material.g_2.b(onClick, paddingModifier, enabled, shape, border, buttonColors, contentPadding, i0.a_2.c(-232039031, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
                    F.x_2 outlinedButtonScope = (F.x_2) scope;
                    androidx.compose.runtime.a_2 composerInner = (androidx.compose.runtime.a_2) composerObj;
                    int flagsInner = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                    if ((flagsInner & 0x11) == 0x10 && composerInner.i()) {
                        composerInner.D();
                    } else {
                        z0.c_2 icon = T.i_2.a();
                        // Matches the border choice: index 0 uses the highlighted color and all
                        // others use the regular one.
                        long iconColor = index == 0
                                ? SuggestionColors.highlighted
                                : SuggestionColors.regular;

                        androidx.compose.ui.c_2.a_2 iconModifier = androidx.compose.ui.c_2.a_2.a;
                        androidx.compose.ui.c_2 sizeModifier = androidx.compose.foundation.layout.l_2.g(iconModifier, 14);
                        float noPadding = 0;
                        IconKt.b(icon, "",
                                PaddingKt.e(sizeModifier, new F.s_2(noPadding, noPadding, noPadding, noPadding)),
                                iconColor, composerInner, 432, 0);

                        F.z_2.c(composerInner, androidx.compose.foundation.layout.l_2.g(iconModifier, 7));

                        String word = suggestion.getWord();
                        long textSize = A9.W_2.c(14);
                        long letterSpacing = A9.W_2.b(18.11);
                        X0.q_2 fontWeight = new X0.q_2(500);
                        // The text color is read from the current Material colors through
                        // ColorsKt.a, so it follows the surrounding theme rather than
                        // SuggestionColors.
                        long textColor = ((S.g_2) composerInner.v(ColorsKt.a)).c();

                        TextKt.b(word, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                new S0.q_2(textColor, textSize, fontWeight, null, 0L, 0, letterSpacing, 16646136),
                                composerInner, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup), restartGroup, 905969712, 24);

            restartGroup.M(131236796);
            // Only the first suggestion gets the check mark. The drawable depends on
            // themeHelper.isDarkModeActive(); for example, dark mode loads
            // R.drawable.check_mark_dark_mode.
            if (index == 0) {
                Painter checkPainter = P0.b_2.a(themeHelper.isDarkModeActive()
                        ? R.drawable.check_mark_dark_mode
                        : R.drawable.check, restartGroup, 0);

                m0.d_2 alignment = m0.b_2.a_2.c;

                // Drawn inside the same Box as the button, after it, aligned with m0.b_2.a_2.c.
                ImageKt.a(checkPainter, "", androidx.compose.foundation.layout.d_2.a.a(modifier, alignment),
                        null, null, 0.0F, null, restartGroup, 48, 120);
            }
            restartGroup.W(false);
            restartGroup.W(true);
        }

        // When restartGroup.Y() returns a value, its d field gets a SuggestionItemLambda holding
        // the original arguments and the caller's flags, so the same call can be repeated. A null
        // result stores nothing.
        a0.e0_2 chain = restartGroup.Y();
        if (chain != null) {
            chain.d = new SuggestionItemLambda(suggestion, index, listener,
                    themeHelper, color, flags);
        }
    }

    /**
     * Draws a titled horizontal list of suggestions inside AuthScaffold.ThemedContent. Both the
     * background and the color handed to the row content depend on themeHelper.isDarkModeActive().
     */
    public static final void SearchSuggestionList(SearchUiModel.SuggestionList list, SearchUiAdapter.SearchClickListener listener, ThemeResolver themeHelper, androidx.compose.runtime.a_2 composer, int flags) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        androidx.compose.runtime.b_2 restartGroup = composer.h(1229562120);

        // Unlike SearchSuggestionItem, each parameter is checked no matter what the incoming flags
        // hold, and those flags are only OR-ed in. list gives 4/2, listener gives 32/16 via
        // restartGroup.L, and themeHelper gives 256/128.
        int mutableFlags = (restartGroup.x(list) ? 4 : 2) | flags
                | (restartGroup.L(listener) ? 32 : 16)
                | (restartGroup.x(themeHelper) ? 256 : 128);

        // The body is skipped when the three parameter pairs and the lowest bit equal 146 and
        // restartGroup.i() is true.
        if ((mutableFlags & 0x93) == 146 && restartGroup.i()) {
            restartGroup.D();
        } else {
            // ThemedContent gets false and flags derived from themeHelper's bits (mutableFlags >>
            // 6 & 0xe) with 0x180 added.
            AuthScaffold.ThemedContent(themeHelper, false, i0.a_2.c(-255775883, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object flagsObj) {
                    androidx.compose.runtime.a_2 innerComposer = (androidx.compose.runtime.a_2) composerObj;
                    if ((((Number) flagsObj).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        long primaryColor;
                        // primaryColor is both the column background and the color passed into
                        // SuggestionRowBuilder, so a theme switch changes both.
                        if (themeHelper.isDarkModeActive()) {
                            primaryColor = canvas.M_2.c;
                        } else {
                            primaryColor = canvas.M_2.e;
                        }
                        androidx.compose.ui.c_2 base = PaddingKt.e(androidx.compose.foundation.a_2.b(androidx.compose.ui.c_2.a_2.a,
                                primaryColor, t0.h0_2.a), PaddingKt.a(5, 0.0F, 2));
                        androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(
                                androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, innerComposer, 0);
                        int compositeKeyHash = innerComposer.G();
                        a0.X_2 mapValue = innerComposer.m();
                        androidx.compose.ui.c_2 peeked = ComposedModifierKt.c(innerComposer, base);
                        ComposeUiNode.l.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        // When innerComposer.j() is null, Mg.w_2.e() is called and the lambda ends
                        // by throwing, so no column node is emitted.
                        if (innerComposer.j() == null) {
                            Mg.w_2.e();
                            throw null;
                        }
                        innerComposer.A();
                        if (innerComposer.f()) {
                            innerComposer.E(constructor);
                        } else {
                            innerComposer.n();
                        }
                        F.z_2.p(ComposeUiNode.Companion.f, innerComposer, columnPolicy);
                        F.z_2.p(ComposeUiNode.Companion.e, innerComposer, mapValue);
                        Function2<ComposeUiNode, Integer, Unit> setContent = ComposeUiNode.Companion.i;
                        if (innerComposer.f() || !Intrinsics.areEqual(innerComposer.u(), compositeKeyHash)) {
                            ComposeNodeHelper.applyKeyHash(compositeKeyHash, innerComposer, compositeKeyHash, setContent);
                        }
                        F.z_2.p(ComposeUiNode.Companion.c, innerComposer, peeked);

                        // The title comes from a string resource by id. It is drawn at size 18 and
                        // weight 700 in the theme's text color, above the row.
                        String title = Mg.d0_2.d(innerComposer, 2132017742);

                        long titleSize = A9.W_2.c(18);
                        long titleLineHeight = A9.W_2.b(23.28);
                        X0.q_2 titleWeight = new X0.q_2(700);

                        long titleColor = ((S.g_2) innerComposer.v(ColorsKt.a)).c();

                        TextKt.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                new S0.q_2(titleColor, titleSize, titleWeight, null, 0L, 0, titleLineHeight, 16646136),
                                innerComposer, 0, 0, 65534);

                        // Horizontal row of suggestions below the title
                        androidx.compose.foundation.layout.c_2.i_2 spacing = androidx.compose.foundation.layout.c_2.g(19);
                        innerComposer.M(-1635406825);
                        // The row content is rebuilt only when list, listener, themeHelper or
                        // primaryColor may have changed, or when nothing usable is stored yet.
                        // Otherwise the cached SuggestionRowBuilder is reused.
                        boolean keyChanged = innerComposer.x(list) | innerComposer.x(listener)
                                | innerComposer.x(themeHelper) | innerComposer.e(primaryColor);
                        Object key = innerComposer.u();
                        if (keyChanged || key == androidx.compose.runtime.a_2.a_3.a) {
                            SuggestionRowBuilder builder = new SuggestionRowBuilder(list, listener, themeHelper, primaryColor);
                            innerComposer.o(builder);
                            key = builder;
                        }
                        Function1 rowContent = (Function1) key;
                        innerComposer.F();

                        // The LazyRow gets the 19-unit spacing, m0.b_2.a_2.k and rowContent. Its
                        // items come from SuggestionRowBuilder.
                        androidx.compose.foundation.lazy.a_2.b(null, null, null, spacing, m0.b_2.a_2.k, null, false,
                                rowContent, innerComposer, 221184, 207);

                        innerComposer.p();
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup), restartGroup, mutableFlags >> 6 & 0xe | 0x180);
        }

        // Stores a SuggestionListLambda with the caller's original flags rather than mutableFlags,
        // so a repeat call checks every parameter again.
        a0.e0_2 chain = restartGroup.Y();
        if (chain != null) {
            chain.d = new SuggestionListLambda(list, listener, themeHelper, flags);
        }
    }
}
