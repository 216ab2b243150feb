package com.quatalin.prayer;

import A9.W_2;

import F.y_2;
import F.z_2;

import S0.q_2;

import a0.B0_2;
import a0.S_2;
import a0.X_2;
import a0.e0_2;
import a0.y0_2;

import actions.CityRemoveAction;
import actions.CitySelectAction;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.h_2;
import androidx.compose.foundation.layout.j_2;
import androidx.compose.foundation.layout.l_2;
import androidx.compose.material.TextKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.k;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.analytics.CompositeKeyUpdater;
import app.analytics.PathJoiner;
import app.prayer.PrimaryColor;
import app.prayer.ThemeColors;
import app.prayer.ui.ActionRunner;
import app.prayer.ui.CityListItemRestart;
import app.prayer.ui.CityResultsListRestart;
import app.prayer.ui.ClearRecentAction;
import app.prayer.ui.FocusStateHandler;
import app.prayer.ui.LocateMeAction;
import app.prayer.ui.LocateMeButtonRestart;
import app.prayer.ui.PrayerLocationScreenRestart;
import app.prayer.ui.RemoveClickRunner;
import app.prayer.ui.ResultsListBuilder;
import app.prayer.ui.SearchBarContent;
import app.prayer.ui.SearchFieldRestart;
import app.prayer.ui.SearchTextStateInit;
import app.prayer.ui.TextChangeHandler;
import app.prayer.ui.TextFieldContent;

import com.quatalin.core.models.CityModel;

import dimens.DimensionUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import strings.StringResolver;

import canvas.M_2;
import canvas.h0_2;
import canvas.n0_2;

/**
 * Composables for the prayer location screen: a search card with a locate-me action, plus a list
 * panel of recent searches or search results.
 */
public final class PrayerLocationScreenKt {
    public static final void PrayerLocationScreen(PrayerViewModel viewModel, Function0<Boolean> locationEnabled,
            androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.f(viewModel, "viewModel");
        Intrinsics.f(locationEnabled, "locationEnabled");
        androidx.compose.runtime.b_2 group = composer.h(525747350);
        // Each parameter sets one of two bits: viewModel sets 4 when x() is true, else 2;
        // locationEnabled sets 32, else 16. The caller's changed bits are ORed in.
        int dirty = (group.x(viewModel) ? 4 : 2) | changed | (group.x(locationEnabled) ? 32 : 16);
        // 0x13 is 19, covering bits 1, 2 and 16. A result of 18 (2 | 16) means both x() checks
        // were false and bit 1 is clear. Only then can D() be taken.
        if ((dirty & 0x13) == 18 && group.i()) {
            group.D();
        } else {
            y0_2 uiState = k.b(viewModel.locationUiState, group);
            y0_2 showRecentSearches = k.b(viewModel.showRecentSearches, group);
            y0_2 showSearchResults = k.b(viewModel.showSearchResults, group);
            // Only the top edge gets padding, 10 via DimensionUtils.dp; the other sides pass 0.
            androidx.compose.ui.c_2 columnModifier = PaddingKt.j(l_2.c, 0.0F, DimensionUtils.dp(group, 10), 0.0F, 0.0F, 13);
            h_2 columnPolicy = g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, group, 0);
            int keyHash = group.P;
            X_2 localMap = group.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(group, columnModifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            group.A();
            if (group.O) {
                group.E(factory);
            } else {
                group.n();
            }
            z_2.p(ComposeUiNode.Companion.f, group, columnPolicy);
            z_2.p(ComposeUiNode.Companion.e, group, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            // keyHash is written again whenever O is set or u() no longer equals it, so a stale
            // value never survives.
            if (group.O || !Intrinsics.areEqual(group.u(), keyHash)) {
                CompositeKeyUpdater.update(keyHash, group, keyHash, setKeyHash);
            }
            z_2.p(ComposeUiNode.Companion.c, group, materialized);
            androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 searchBarModifier = PaddingKt.h(l_2.l(l_2.b(companion, 1.0F)), DimensionUtils.dp(group, 7), 0.0F, 2);
            group.M(1178679185);
            boolean viewModelChanged = group.x(viewModel);
            Object rememberedSearch = group.u();
            androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
            // The search action is rebuilt only when x(viewModel) is true or u() returns the
            // sentinel; otherwise the earlier instance is passed on.
            if (viewModelChanged || rememberedSearch == empty) {
                rememberedSearch = new SearchQueryAction(viewModel);
                group.o(rememberedSearch);
            }
            Function1 onSearchChange = (Function1) rememberedSearch;
            group.W(false);
            group.M(1178683569);
            // 0x70 is 112 (16, 32, 64); it equals 32 only when locationEnabled set bit 32. The
            // non-short-circuit | means x(viewModel) is called on every pass.
            boolean locateChanged = (dirty & 0x70) == 32 | group.x(viewModel);
            Object rememberedLocate = group.u();
            if (locateChanged || rememberedLocate == empty) {
                rememberedLocate = new LocateMeAction(viewModel, locationEnabled);
                group.o(rememberedLocate);
            }
            Function0 onLocateMeClick = (Function0) rememberedLocate;
            group.W(false);
            // Passes 0 as changed, so LocateMeButton works out every parameter bit itself.
            LocateMeButton(searchBarModifier, onSearchChange, onLocateMeClick, group, 0);
            z_2.c(group, l_2.c(companion, DimensionUtils.dp(group, 18)));
            group.M(1178693490);
            // The results panel is shown only while recent searches or search results are active.
            if ((Boolean) showRecentSearches.getValue() || (Boolean) showSearchResults.getValue()) {
                androidx.compose.ui.c_2 listModifier = PaddingKt.h(androidx.compose.foundation.a_2.b(l_2.b(l_2.l(companion), 1.0F),
                        ThemeColors.current(group).background.value(), h0_2.a), DimensionUtils.dp(group, 21), 0.0F, 2);
                List<CityModel> cities = ((PrayerLocationUiState) uiState.getValue()).cities;
                PrayerLocationUiState.ListType listType = ((PrayerLocationUiState) uiState.getValue()).listType;
                // A null listType falls back to RECENT_SEARCHES, so a null shows the recent-search
                // header, the clear-all link and the remove icons.
                if (listType == null) {
                    listType = PrayerLocationUiState.ListType.RECENT_SEARCHES;
                }
                group.M(1178707443);
                boolean selectChanged = group.x(viewModel);
                Object rememberedSelect = group.u();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new CitySelectAction(viewModel, 2);
                    group.o(rememberedSelect);
                }
                Function1 onItemClick = (Function1) rememberedSelect;
                group.W(false);
                group.M(1178713140);
                boolean removeChanged = group.x(viewModel);
                Object rememberedRemove = group.u();
                if (removeChanged || rememberedRemove == empty) {
                    rememberedRemove = new CityRemoveAction(viewModel, 2);
                    group.o(rememberedRemove);
                }
                Function1 onRemoveRecentItemClick = (Function1) rememberedRemove;
                group.W(false);
                group.M(1178717783);
                boolean clearChanged = group.x(viewModel);
                Object rememberedClear = group.u();
                if (clearChanged || rememberedClear == empty) {
                    rememberedClear = new ClearRecentAction(viewModel, 0);
                    group.o(rememberedClear);
                }
                Function0 onClearAllRecentClick = (Function0) rememberedClear;
                group.W(false);
                CityResultsList(listModifier, cities, listType, onItemClick, onRemoveRecentItemClick, onClearAllRecentClick, group, 0);
            }
            // This W(false) runs on both paths and closes the M call opened before the if. Every M
            // here needs a matching W(false) on every path.
            group.W(false);
            // Pairs with the A() call that opened the column.
            group.W(true);
        }
        e0_2 scope = group.Y();
        if (scope != null) {
            // The restart object gets the caller's changed value, not dirty.
            scope.d = new PrayerLocationScreenRestart(viewModel, locationEnabled, changed);
        }
    }

    /**
     * One row: a "city, country" title and, for recent searches only, a remove icon.
     */
    public static final void CityListItem(androidx.compose.ui.c_2 modifier, CityModel cityModel, PrayerLocationUiState.ListType type,
            Function0 onRemoveItemClick, androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.f(cityModel, "cityModel");
        Intrinsics.f(onRemoveItemClick, "onRemoveItemClick");
        androidx.compose.runtime.b_2 group = composer.h(1393436048);
        // Bits per parameter: modifier 4/2 and type 256/128 via L(); cityModel 32/16 and
        // onRemoveItemClick 2048/1024 via x().
        int dirty = changed | (group.L(modifier) ? 4 : 2) | (group.x(cityModel) ? 32 : 16) | (group.L(type) ? 256 : 128)
                | (group.x(onRemoveItemClick) ? 2048 : 1024);
        // 0x493 is 1171 (1, 2, 16, 128, 1024). A result of 1170 means all four checks took their
        // lower value and bit 1 is clear.
        if ((dirty & 0x493) == 1170 && group.i()) {
            group.D();
        } else {
            androidx.compose.foundation.layout.k rowPolicy = j_2.a(androidx.compose.foundation.layout.c_2.g, m0.b_2.a_2.k, group,
                    54);
            int keyHash = group.P;
            X_2 localMap = group.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(group, modifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            group.A();
            if (group.O) {
                group.E(factory);
            } else {
                group.n();
            }
            z_2.p(ComposeUiNode.Companion.f, group, rowPolicy);
            z_2.p(ComposeUiNode.Companion.e, group, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            if (group.O || !Intrinsics.areEqual(group.u(), keyHash)) {
                CompositeKeyUpdater.update(keyHash, group, keyHash, setKeyHash);
            }
            z_2.p(ComposeUiNode.Companion.c, group, materialized);
            String title = PathJoiner.join(cityModel.getCity(), ", ", cityModel.getCountry());
            long fontSize = W_2.c(14);
            long textColor = ThemeColors.current(group).textPrimary;
            q_2 textStyle = new q_2(textColor, fontSize, null, null, 0L, 0, 0L, 16777212);
            y_2 rowScope = y_2.a;
            androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
            // The title takes weight 2.0 against 0.1 for the icon, a 20:1 split of the row.
            TextKt.b(title, rowScope.a(companion, 2.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, group, 0, 0, 65532);
            group.M(603820504);
            // Search result rows have no remove action; only recent searches show the icon.
            if (type == PrayerLocationUiState.ListType.RECENT_SEARCHES) {
                Painter painter = P0.b_2.a(2131232195, group, 0);
                long tint = ThemeColors.current(group).iconTint;
                androidx.compose.ui.c_2 iconModifier = rowScope.a(companion, 0.1F);
                group.M(603831467);
                // 0x1c00 is 7168 (1024, 2048, 4096); it equals 2048 only when onRemoveItemClick
                // set that bit.
                int removeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = group.u();
                if (removeChanged != 0 || remembered == androidx.compose.runtime.a_2.a_3.a) {
                    remembered = new RemoveClickRunner(onRemoveItemClick, 0);
                    group.o(remembered);
                }
                Function0 onClick = (Function0) remembered;
                group.W(false);
                IconKt.a(painter, null, ClickableKt.c(iconModifier, false, null, onClick, 7), tint, group, 48, 0);
            }
            group.W(false);
            group.W(true);
        }
        e0_2 scope = group.Y();
        if (scope != null) {
            scope.d = new CityListItemRestart(modifier, cityModel, type, onRemoveItemClick, changed);
        }
    }

    /**
     * A column holding a header row, a divider framed by two 5-step spacers, and a lazy list of
     * cities built by ResultsListBuilder.
     */
    public static final void CityResultsList(androidx.compose.ui.c_2 modifier, List searchResults, PrayerLocationUiState.ListType type,
            Function1 onItemClick, Function1 onRemoveRecentItemClick, Function0 onClearAllRecentClick,
            androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.f(searchResults, "searchResults");
        Intrinsics.f(onItemClick, "onItemClick");
        Intrinsics.f(onRemoveRecentItemClick, "onRemoveRecentItemClick");
        Intrinsics.f(onClearAllRecentClick, "onClearAllRecentClick");
        androidx.compose.runtime.b_2 group = composer.h(-1283198373);
        // Bits: modifier 4/2, searchResults 32/16, type 256/128, onItemClick 2048/1024,
        // onRemoveRecentItemClick 16384/8192, onClearAllRecentClick 131072/65536.
        int dirty = changed | (group.L(modifier) ? 4 : 2) | (group.x(searchResults) ? 32 : 16) | (group.L(type) ? 256 : 128)
                | (group.x(onItemClick) ? 2048 : 1024) | (group.x(onRemoveRecentItemClick) ? 16384 : 8192)
                | (group.x(onClearAllRecentClick) ? 131072 : 65536);
        // 0x12493 is 74899, the low bit of each of the six parameters plus bit 1. A result of
        // 74898 means all six checks took their lower value.
        if ((0x12493 & dirty) == 74898 && group.i()) {
            group.D();
        } else {
            h_2 columnPolicy = g_2.a(androidx.compose.foundation.layout.c_2.c, m0.b_2.a_2.m, group, 0);
            int keyHash = group.P;
            X_2 localMap = group.S();
            androidx.compose.ui.c_2 materialized = ComposedModifierKt.c(group, modifier);
            ComposeUiNode.l.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            group.A();
            if (group.O) {
                group.E(factory);
            } else {
                group.n();
            }
            Function2<ComposeUiNode, J0.r_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, group, columnPolicy);
            Function2<ComposeUiNode, a0.n_2, Unit> setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, group, localMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.i;
            if (group.O || !Intrinsics.areEqual(group.u(), keyHash)) {
                CompositeKeyUpdater.update(keyHash, group, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, androidx.compose.ui.c_2, Unit> setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, group, materialized);
            androidx.compose.foundation.layout.c_2.g arrangement = androidx.compose.foundation.layout.c_2.g;
            androidx.compose.ui.c_2.a_2 companion = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 headerModifier = l_2.b(companion, 1.0F);
            // The header row reuses the column's factory and setters, and keeps its own key hash
            // and local map.
            androidx.compose.foundation.layout.k rowPolicy = j_2.a(arrangement, m0.b_2.a_2.j, group, 6);
            int rowKeyHash = group.P;
            X_2 rowLocalMap = group.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(group, headerModifier);
            group.A();
            if (group.O) {
                group.E(factory);
            } else {
                group.n();
            }
            z_2.p(setMeasurePolicy, group, rowPolicy);
            z_2.p(setLocalMap, group, rowLocalMap);
            if (group.O || !Intrinsics.areEqual(group.u(), rowKeyHash)) {
                CompositeKeyUpdater.update(rowKeyHash, group, rowKeyHash, setKeyHash);
            }
            z_2.p(setModifier, group, rowMaterialized);
            // Reading titleRes requires a non-null type; PrayerLocationScreen always passes a
            // defaulted one.
            String header = StringResolver.resolve(group, type.titleRes);
            long headerSize = W_2.c(14);
            long headerColor = ThemeColors.current(group).textSecondary;
            q_2 headerStyle;
            TextKt.b(header, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    headerStyle = new q_2(headerColor, headerSize, null, null, 0L, 0, 0L, 16777212), group, 0, 0, 65534);
            group.M(-147799486);
            PrayerLocationUiState.ListType recentSearches = PrayerLocationUiState.ListType.RECENT_SEARCHES;
            androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
            // The clear-all link appears only for recent searches.
            if (type == recentSearches) {
                String clearAll = StringResolver.resolve(group, 2132017510);
                long clearSize = W_2.c(14);
                long clearColor = ThemeColors.current(group).textSecondary;
                q_2 clearStyle;
                clearStyle = new q_2(clearColor, clearSize, null, null, 0L, 0, 0L, 16777212);
                group.M(-147790449);
                // 0x70000 is 458752 (65536, 131072, 262144); it equals 131072 only when
                // onClearAllRecentClick set that bit.
                int clearChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                Object remembered = group.u();
                if (clearChanged != 0 || remembered == empty) {
                    remembered = new ActionRunner(onClearAllRecentClick, 0);
                    group.o(remembered);
                }
                Function0 onClearClick = (Function0) remembered;
                group.W(false);
                TextKt.b(clearAll, ClickableKt.c(companion, false, null, onClearClick, 7), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        clearStyle, group, 0, 0, 65532);
            }
            group.W(false);
            group.W(true);
            z_2.c(group, l_2.c(companion, DimensionUtils.dp(group, 5)));
            androidx.compose.material3.e_2.a(l_2.b(companion, 1.0F), DimensionUtils.dp(group, 1), ThemeColors.current(group).divider, group, 6);
            z_2.c(group, l_2.c(companion, DimensionUtils.dp(group, 5)));
            group.M(430880817);
            // Rebuilds the list content when searchResults, onItemClick (0x1c00 = 2048), type
            // (0x380 = 256) or onRemoveRecentItemClick (0xe000 = 16384) changed.
            // onClearAllRecentClick is left out because ResultsListBuilder does not take it.
            boolean listChanged = group.x(searchResults) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384;
            Object rememberedContent = group.u();
            if (listChanged || rememberedContent == empty) {
                rememberedContent = new ResultsListBuilder(searchResults, onItemClick, type, onRemoveRecentItemClick);
                group.o(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            group.W(false);
            androidx.compose.foundation.lazy.a_2.a(null, null, null, null, null, null, false, listContent, group, 0, 255);
            group.W(true);
        }
        e0_2 scope = group.Y();
        if (scope != null) {
            scope.d = new CityResultsListRestart(modifier, searchResults, type, onItemClick, onRemoveRecentItemClick, onClearAllRecentClick, changed);
        }
    }

    /**
     * A text field whose text and focus state are kept locally; every edit goes through
     * TextChangeHandler, which receives onValueChange and textState.
     */
    public static final void SearchField(Function1 onValueChange, androidx.compose.runtime.a_2 composer, int changed) {
        androidx.compose.runtime.b_2 group = composer.h(-1534918604);
        // onValueChange sets 4 when x() is true, else 2. With mask 3, only a result of 2 allows
        // D().
        int dirty = (group.x(onValueChange) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && group.i()) {
            group.D();
        } else {
            Object[] inputs = new Object[0];
            group.M(1434243157);
            Object rememberedInit = group.u();
            androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
            // The initial-state factory, the interaction source and the focus state are created
            // once, when u() returns the sentinel. They carry no change flag and are never
            // rebuilt.
            if (rememberedInit == empty) {
                rememberedInit = new SearchTextStateInit();
                group.o(rememberedInit);
            }
            Function0 initialState = (Function0) rememberedInit;
            group.W(false);
            S_2 textState = (S_2) androidx.compose.runtime.saveable.b_2.b(inputs, null, initialState, group, 3072, 6);
            group.M(1434244818);
            Object rememberedSource = group.u();
            if (rememberedSource == empty) {
                rememberedSource = new E.j_2();
                group.o(rememberedSource);
            }
            E.i_2 interactionSource = (E.i_2) rememberedSource;
            group.W(false);
            group.M(1434247137);
            Object rememberedFocus = group.u();
            if (rememberedFocus == empty) {
                // Focus starts as false, so the border first shows iconTint.
                rememberedFocus = k.f(Boolean.FALSE, B0_2.a);
                group.o(rememberedFocus);
            }
            S_2 focusedState = (S_2) rememberedFocus;
            group.W(false);
            group.M(1434249119);
            // Border colour follows the focus state.
            long borderColor = ((Boolean) focusedState.getValue()).booleanValue() ? PrimaryColor.accent : ThemeColors.current(group).iconTint;
            group.W(false);
            String value = (String) textState.getValue();
            n0_2 cursorBrush = new n0_2(ThemeColors.current(group).textPrimary);
            androidx.compose.ui.c_2 fieldModifier = l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0F);
            group.M(1434313357);
            Object rememberedFocusHandler = group.u();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new FocusStateHandler(focusedState);
                group.o(rememberedFocusHandler);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusHandler;
            group.W(false);
            androidx.compose.ui.c_2 focusModifier = androidx.compose.ui.focus.a_2.a(fieldModifier, onFocusChanged);
            q_2 textStyle = new q_2(ThemeColors.current(group).textPrimary, 0L, null, null, 0L, 0, 0L, 16777214);
            group.M(1434253216);
            // 0xe is 14 (2, 4, 8); it equals 4 only when onValueChange set bit 4. L(textState) is
            // also called on every pass because | does not short-circuit.
            boolean handlerChanged = (dirty & 0xe) == 4 | group.L(textState);
            Object rememberedHandler = group.u();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new TextChangeHandler(onValueChange, textState);
                group.o(rememberedHandler);
            }
            Function1 onTextChange = (Function1) rememberedHandler;
            group.W(false);
            // borderColor is read during this pass and captured by TextFieldContent, so a focus
            // change reaches the border only through a new pass.
            androidx.compose.foundation.text.b_2.a(value, onTextChange, focusModifier, false, textStyle, null, null, false, 1, 0, null, null, interactionSource,
                    cursorBrush, i0.a_2.c(143439921, new TextFieldContent(textState, interactionSource, borderColor), group), group, 805306368, 199680, 7640);
        }
        e0_2 scope = group.Y();
        if (scope != null) {
            scope.d = new SearchFieldRestart(changed, onValueChange);
        }
    }

    /**
     * A card with fixed corners and elevation that hosts SearchBarContent, which receives the
     * search and locate-me callbacks.
     */
    public static final void LocateMeButton(androidx.compose.ui.c_2 modifier, Function1 onSearchChange, Function0 onLocateMeClick,
            androidx.compose.runtime.a_2 composer, int changed) {
        Intrinsics.f(onLocateMeClick, "onLocateMeClick");
        androidx.compose.runtime.b_2 group = composer.h(-1864283792);
        // Bits: modifier 4/2 via L(); onSearchChange 32/16 and onLocateMeClick 256/128 via x().
        int dirty = (group.L(modifier) ? 4 : 2) | changed | (group.x(onSearchChange) ? 32 : 16) | (group.x(onLocateMeClick) ? 256 : 128);
        // 0x93 is 147 (1, 2, 16, 128). A result of 146 means all three checks took their lower
        // value.
        if ((dirty & 0x93) == 146 && group.i()) {
            group.D();
        } else {
            X.f_2 elevation = X.e_2.b(DimensionUtils.dp(group, 5), 62);
            long containerColor = ThemeColors.current(group).cardBackground;
            long contentColor = ColorSchemeKt.b(containerColor, group);
            long disabledContainerColor = M_2.i;
            // Disabled content is derived from contentColor with factor 0.38.
            long disabledContentColor = M_2.b(contentColor, 0.38F);
            X.g_2 colorScheme = (X.g_2) group.v(ColorSchemeKt.a);
            X.d_2 defaultColors = colorScheme.N;
            // The base colours are built only while N is null. They are then stored on N, so later
            // passes reuse them.
            if (defaultColors == null) {
                ColorSchemeKeyTokens unusedToken = Z.b_2.a;
                ColorSchemeKeyTokens tokens = ColorSchemeKeyTokens.SurfaceContainerLow;
                long baseContainer = ColorSchemeKt.c(colorScheme, tokens);
                long baseContent = ColorSchemeKt.a(colorScheme, ColorSchemeKt.c(colorScheme, tokens));
                ColorSchemeKeyTokens disabledToken = Z.b_2.a;
                long baseDisabledContainer = Z2.e_2.g(M_2.b(ColorSchemeKt.c(colorScheme, disabledToken), Z.b_2.b),
                        ColorSchemeKt.c(colorScheme, disabledToken));
                long baseDisabledContent = M_2.b(ColorSchemeKt.a(colorScheme, ColorSchemeKt.c(colorScheme, tokens)), 0.38F);
                defaultColors = new X.d_2(baseContainer, baseContent, baseDisabledContainer, baseDisabledContent);
                colorScheme.N = defaultColors;
            }
            X.d_2 cardColors = defaultColors.a(containerColor, contentColor, disabledContainerColor, disabledContentColor);
            float cornerRadius = DimensionUtils.dp(group, 10);
            // One corner object with radius 10 is used for all four corners.
            M.c_2 corner = new M.c_2(cornerRadius);
            M.e_2 defaultShape = M.f_2.a;
            // From dirty, only the modifier bits (0xe) are forwarded, ORed with the fixed 0x30000.
            androidx.compose.material3.c_2.a(modifier, new M.e_2(corner, corner, corner, corner), cardColors, elevation,
                    i0.a_2.c(1227274942, new SearchBarContent(onLocateMeClick, onSearchChange), group), group, dirty & 0xe | 0x30000, 16);
        }
        e0_2 scope = group.Y();
        if (scope != null) {
            // The restart object receives the caller's changed value, not dirty.
            scope.d = new LocateMeButtonRestart(modifier, onSearchChange, onLocateMeClick, changed);
        }
    }
}
