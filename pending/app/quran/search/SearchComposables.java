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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.Colors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.PaddingValues;

public final class SearchComposables {

    /**
     * One suggestion chip. Index 0 is special: its button is disabled, it has the highlighted
     * border and icon colour, and it shows a check mark.
     */
    public static final void SearchSuggestionItem(SearchUiModel.SuggestionModel suggestion, int index, SearchUiAdapter.SearchClickListener listener, ThemeResolver themeHelper, long color, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Composer restartGroup = composer.startRestartGroup(-839193967);

        // Each parameter has its own bit slot in `flags`: suggestion 0x6, index 0x30, listener
        // 0x180, themeHelper 0xc00, color 0x6000. A slot left at zero is filled by the check
        // below: 4/32/256/2048/16384 on one result, 2/16/128/1024/8192 on the other.
        int mutableFlags;
        if ((flags & 6) == 0) {
            mutableFlags = (restartGroup.changedInstance(suggestion) ? 4 : 2) | flags;
        } else {
            mutableFlags = flags;
        }

        if ((flags & 0x30) == 0) {
            mutableFlags |= restartGroup.changed(index) ? 32 : 16;
        }

        if ((flags & 0x180) == 0) {
            // Bit 0x200 chooses which of the two checks is used on listener.
            mutableFlags |= ((flags & 0x200) == 0 ? restartGroup.changed(listener) : restartGroup.changedInstance(listener)) ? 256 : 128;
        }

        if ((flags & 0xc00) == 0) {
            mutableFlags |= restartGroup.changedInstance(themeHelper) ? 2048 : 1024;
        }

        if ((flags & 0x6000) == 0) {
            mutableFlags |= restartGroup.changed(color) ? 16384 : 8192;
        }

        // The mask 0x2493 takes bit 0 plus the low bit of each slot. Equality with 0x2492 (9362)
        // needs every low bit set and bit 0 clear, so a call with bit 0 set never takes this
        // branch.
        if ((mutableFlags & 0x2493) == 9362 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = restartGroup.getCompoundKeyHash();
            CompositionLocalMap localMapValue = restartGroup.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier combined = ComposedModifierKt.materializeModifier(restartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            ComposeJava.set(restartGroup, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(restartGroup, localMapValue, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (restartGroup.getInserting() || !Intrinsics.areEqual(restartGroup.rememberedValue(), compositeKeyHash)) {
                ComposeJava.set(restartGroup, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeJava.set(restartGroup, combined, ComposeUiNode.Companion.getSetModifier());
            ButtonColors buttonColors = S.d_2.b(color, 0L, restartGroup, 6);

            // The first suggestion's button is disabled, so clicking it does nothing.
            final boolean enabled = index != 0;

            PaddingValues contentPadding = ComposeJava.PaddingValues(10, 0.0F);
            // The first suggestion is highlighted
            BorderStroke border = ComposeJava.BorderStroke((float) 1.5, index == 0
                    ? SuggestionColors.highlighted
                    : SuggestionColors.regular);
            float cornerRadius = 5;
            RoundedCornerShape shape = ComposeJava.RoundedCornerShape(cornerRadius);
            // The 5 used as the corner radius is reused here as the third padding value.
            Modifier paddingModifier = ComposeJava.padding(modifier, 0.0F, 0.0F, cornerRadius, 0.0F);
            restartGroup.startReplaceGroup(131190206);

            // `|` is used, not `||`, so every check runs on each pass and the sequence of checks
            // stays the same from one pass to the next.
            boolean indexChanged = (mutableFlags & 0x70) == 32;
            boolean keyChanged = ((mutableFlags & 0x380) == 256 || (mutableFlags & 0x200) != 0 && restartGroup.changedInstance(listener))
                    | indexChanged | restartGroup.changedInstance(suggestion);

            Object key = restartGroup.rememberedValue();
            // The click action is cached and rebuilt only when index, listener or suggestion
            // changed, or when nothing is cached yet.
            if (keyChanged || key == Composer.Companion.getEmpty()) {
                key = new SuggestionClickAction(index, listener, suggestion);
                restartGroup.updateRememberedValue(key);
            }
            Function0 onClick = (Function0) key;
            restartGroup.endReplaceGroup();

            ButtonKt.OutlinedButton(onClick, paddingModifier, enabled, null, null, shape, border, buttonColors, contentPadding, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-232039031, true, new Function3() {
                @Override
                public final Object invoke(Object scope, Object composerObj, Object flagsObj) {
                    RowScope outlinedButtonScope = (RowScope) scope;
                    Composer composerInner = (Composer) composerObj;
                    int flagsInner = ((Number) flagsObj).intValue();
                    Intrinsics.checkNotNullParameter(outlinedButtonScope, "$this$OutlinedButton");
                    if ((flagsInner & 0x11) == 0x10 && composerInner.getSkipping()) {
                        composerInner.skipToGroupEnd();
                    } else {
                        ImageVector icon = T.i_2.a();
                        // Same index-0 colour rule as the border above.
                        long iconColor = index == 0
                                ? SuggestionColors.highlighted
                                : SuggestionColors.regular;

                        Modifier.Companion iconModifier = Modifier.Companion;
                        Modifier sizeModifier = ComposeJava.size(iconModifier, 14);
                        float noPadding = 0;
                        ComposeJava.Icon(icon, "",
                                PaddingKt.padding(sizeModifier, ComposeJava.PaddingValues(noPadding, noPadding, noPadding, noPadding)),
                                iconColor, composerInner, 432, 0);

                        SpacerKt.Spacer(ComposeJava.size(iconModifier, 7), composerInner, 0);

                        String word = suggestion.getWord();
                        long textSize = TextUnitKt.getSp(14);
                        long letterSpacing = A9.W_2.b(18.11);
                        FontWeight fontWeight = new FontWeight(500);
                        long textColor = ((Colors) composerInner.consume(ColorsKt.getLocalColors())).c();

                        ComposeJava.Text(word, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ComposeJava.TextStyle(textColor, textSize, fontWeight, null, 0L, 0, letterSpacing, 16646136),
                                composerInner, 0, 0, 65534);
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), restartGroup, 905969712, 24);

            restartGroup.startReplaceGroup(131236796);
            // The check mark is drawn only on the first suggestion. Its drawable follows the
            // dark-mode flag.
            if (index == 0) {
                Painter checkPainter = PainterResources_androidKt.painterResource(themeHelper.isDarkModeActive()
                        ? R.drawable.check_mark_dark_mode
                        : R.drawable.check, restartGroup, 0);

                Alignment alignment = Alignment.Companion.getTopEnd();

                androidx.compose.foundation.ImageKt.Image(checkPainter, "", BoxScopeInstance.INSTANCE.align(modifier, alignment),
                        null, null, 0.0F, null, restartGroup, 48, 120);
            }
            restartGroup.endReplaceGroup();
            restartGroup.endNode();
        }

        // The stored callback gets the original `flags`, not `mutableFlags`.
        ScopeUpdateScope chain = restartGroup.endRestartGroup();
        if (chain != null) {
            chain.updateScope(new SuggestionItemLambda(suggestion, index, listener,
                    themeHelper, color, flags));
        }
    }

    /**
     * Titled horizontal row of suggestions inside themed content.
     */
    public static final void SearchSuggestionList(SearchUiModel.SuggestionList list, SearchUiAdapter.SearchClickListener listener, ThemeResolver themeHelper, Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(themeHelper, "themeHelper");
        Composer restartGroup = composer.startRestartGroup(1229562120);

        // Unlike SearchSuggestionItem, the slots are always ORed in here, whatever the caller
        // passed. The slots are list 0x6, listener 0x30 and themeHelper 0x180.
        int mutableFlags = (restartGroup.changedInstance(list) ? 4 : 2) | flags
                | (restartGroup.changed(listener) ? 32 : 16)
                | (restartGroup.changedInstance(themeHelper) ? 256 : 128);

        // 0x93 masked must equal 0x92 (146): the low bit of all three slots set and bit 0 clear.
        if ((mutableFlags & 0x93) == 146 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            AuthScaffold.ThemedContent(themeHelper, false, ComposableLambdaKt.rememberComposableLambda(-255775883, true, new Function2() {
                @Override
                public final Object invoke(Object composerObj, Object flagsObj) {
                    Composer innerComposer = (Composer) composerObj;
                    if ((((Number) flagsObj).intValue() & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        long primaryColor;
                        // The background colour follows dark mode. The same value is passed to
                        // every chip as its button colour.
                        if (themeHelper.isDarkModeActive()) {
                            primaryColor = canvas.M_2.c;
                        } else {
                            primaryColor = canvas.M_2.e;
                        }
                        Modifier base = PaddingKt.padding(ComposeJava.background(Modifier.Companion,
                                primaryColor, RectangleShapeKt.getRectangleShape()), ComposeJava.PaddingValues(5, 0.0F));
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                                Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), innerComposer, 0);
                        int compositeKeyHash = innerComposer.getCompoundKeyHash();
                        CompositionLocalMap mapValue = innerComposer.getCurrentCompositionLocalMap();
                        Modifier peeked = ComposedModifierKt.materializeModifier(innerComposer, base);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                        if (innerComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(constructor);
                        } else {
                            innerComposer.useNode();
                        }
                        ComposeJava.set(innerComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeJava.set(innerComposer, mapValue, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setContent = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (innerComposer.getInserting() || !Intrinsics.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                            ComposeJava.set(innerComposer, compositeKeyHash, setContent);
                        }
                        ComposeJava.set(innerComposer, peeked, ComposeUiNode.Companion.getSetModifier());

                        String title = StringResources_androidKt.stringResource(2132017742, innerComposer, 0);

                        long titleSize = TextUnitKt.getSp(18);
                        long titleLineHeight = A9.W_2.b(23.28);
                        FontWeight titleWeight = new FontWeight(700);

                        long titleColor = ((Colors) innerComposer.consume(ColorsKt.getLocalColors())).c();

                        ComposeJava.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                ComposeJava.TextStyle(titleColor, titleSize, titleWeight, null, 0L, 0, titleLineHeight, 16646136),
                                innerComposer, 0, 0, 65534);

                        // Horizontal row of suggestions below the title
                        Arrangement.HorizontalOrVertical spacing = ComposeJava.spacedBy(19);
                        innerComposer.startReplaceGroup(-1635406825);
                        // The row builder is rebuilt when list, listener, theme helper or that
                        // colour changes, so the row always reads the current list.
                        boolean keyChanged = innerComposer.changedInstance(list) | innerComposer.changedInstance(listener)
                                | innerComposer.changedInstance(themeHelper) | innerComposer.changed(primaryColor);
                        Object key = innerComposer.rememberedValue();
                        if (keyChanged || key == Composer.Companion.getEmpty()) {
                            SuggestionRowBuilder builder = new SuggestionRowBuilder(list, listener, themeHelper, primaryColor);
                            innerComposer.updateRememberedValue(builder);
                            key = builder;
                        }
                        Function1 rowContent = (Function1) key;
                        innerComposer.endReplaceGroup();

                        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(null, null, null, false, spacing, Alignment.Companion.getCenterVertically(), null, false, null, (kotlin.jvm.functions.Function1) rowContent, innerComposer, 221184, 463);

                        innerComposer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, restartGroup, 54), restartGroup, mutableFlags >> 6 & 0xe | 0x180);
        }

        ScopeUpdateScope chain = restartGroup.endRestartGroup();
        if (chain != null) {
            chain.updateScope(new SuggestionListLambda(list, listener, themeHelper, flags));
        }
    }
}
