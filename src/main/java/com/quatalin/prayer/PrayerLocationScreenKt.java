/*
 * Compose UI for a location search screen, written directly against the Composer API.
 * PrayerLocationScreen collects the view model's UI state and two visibility flags. It emits a
 * Column holding the card from LocateMeButton and, while either flag is true, a results panel from
 * CityResultsList, which adds a header row, a divider and a LazyColumn filled by
 * ResultsListBuilder. Every function opens a restart group and skips its body when the composer
 * allows it and each argument is reported unchanged. Most cache callback objects in the slot
 * table, keyed on what they capture, and each ends by registering an object built from its
 * arguments as the scope's restart lambda.
 */
package com.quatalin.prayer;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.alriro.callbacks.ActivityEventObserver;
import app.alriro.callbacks.StartupCallback;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import app.prayer.PrimaryColor;
import com.quatalin.authentication.ui.theme.ExtensionKtKt;
import app.prayer.ui.ActionRunner;
import app.prayer.ui.PrayerLocationContent;
import app.prayer.ui.ResultsViewContent;
import app.prayer.ui.ViewModelAction2;
import app.prayer.ui.FocusStateHandler;
import app.prayer.ui.LocationPermissionCheck;
import app.prayer.ui.SettingsCardContent;
import app.prayer.ui.PrayerViewModelContent;
import app.prayer.ui.ScreenWrapper;
import app.prayer.ui.ResultsListBuilder;
import app.prayer.ui.SearchBarContent;
import app.prayer.ui.RememberEmptyString;
import androidx.compose.ui.focus.FocusChangedModifierKt;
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

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material3.CardColors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.material3.CardElevation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.ColorKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.CardKt;

public final class PrayerLocationScreenKt {
    /**
     * Entry composable; viewModel and locationEnabled must be non-null. uiState and the two flags
     * come from view model flows through collectAsState, and values read from them in this body
     * subscribe this scope, so new emissions recompose it.
     */
    public static final void PrayerLocationScreen(PrayerViewModel viewModel, Function0<Boolean> locationEnabled,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(locationEnabled, "locationEnabled");
        Composer group = composer.startRestartGroup(525747350);
        // dirty gives each parameter a 3-bit slot above bit 0. viewModel reports 4 if
        // changedInstance sees a new instance and 2 if not, locationEnabled reports 32 or 16, and
        // the caller's changed bits are OR-ed in.
        int dirty = (group.changedInstance(viewModel) ? 4 : 2) | changed | (group.changedInstance(locationEnabled) ? 32 : 16);
        // Mask 0x13 keeps bit 0 plus the low bit of each slot. The result is 18 (2 + 16) only when
        // both arguments are unchanged and bit 0 is clear: dirty 18 skips, while dirty 20
        // (viewModel changed) runs the body.
        if ((dirty & 0x13) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            State uiState = SnapshotStateKt.collectAsState(viewModel.getLocationUiState(), null, group, 0, 1);
            State showRecentSearches = SnapshotStateKt.collectAsState(viewModel.getShowRecentSearches(), null, group, 0, 1);
            State showSearchResults = SnapshotStateKt.collectAsState(viewModel.getShowSearchResults(), null, group, 0, 1);
            Modifier columnModifier = ComposeJava.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 0.0F, DimensionUtils.scaledDp(group, 10), 0.0F, 0.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group, 0);
            int keyHash = group.getCompoundKeyHash();
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            // Emits the Column's layout node: on first composition a new ComposeUiNode comes from
            // the constructor, and later passes reuse the existing one. The endNode at the end of
            // this branch closes it, and everything emitted in between becomes its children.
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            // Measure policy, composition locals and modifier are applied on every pass, while the
            // compound key hash is written only when inserting or when it differs from the
            // remembered value.
            ComposeJava.set(group, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(group, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), keyHash)) {
                ComposeJava.set(group, keyHash, setKeyHash);
            }
            ComposeJava.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier.Companion companion = Modifier.Companion;
            Modifier searchBarModifier = ComposeJava.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), DimensionUtils.scaledDp(group, 7), 0.0F);
            // A new CitySearchHandler is built only on first composition (slot still empty) or
            // when viewModel is a different instance. Otherwise the cached one is returned, so
            // LocateMeButton receives the same onSearchChange object and can skip.
            group.startReplaceGroup(1178679185);
            boolean viewModelChanged = group.changedInstance(viewModel);
            Object rememberedSearch = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (viewModelChanged || rememberedSearch == empty) {
                rememberedSearch = new CitySearchHandler(viewModel);
                group.updateRememberedValue(rememberedSearch);
            }
            Function1 onSearchChange = (Function1) rememberedSearch;
            group.endReplaceGroup();
            group.startReplaceGroup(1178683569);
            // (dirty & 0x70) == 32 picks locationEnabled's slot and tests it for the changed
            // value; for example, dirty 34 (viewModel unchanged 2, locationEnabled changed 32)
            // gives true. Using | instead of || keeps changedInstance running on every pass,
            // because each changed call consumes a slot and skipping it would shift the slots read
            // after it.
            boolean locateChanged = (dirty & 0x70) == 32 | group.changedInstance(viewModel);
            Object rememberedLocate = group.rememberedValue();
            if (locateChanged || rememberedLocate == empty) {
                rememberedLocate = new LocationPermissionCheck(viewModel, locationEnabled);
                group.updateRememberedValue(rememberedLocate);
            }
            Function0 onLocateMeClick = (Function0) rememberedLocate;
            group.endReplaceGroup();
            // changed is 0, so LocateMeButton works out every argument's change bits itself, and
            // the remembered callbacks keep those bits at unchanged between passes.
            LocateMeButton(searchBarModifier, onSearchChange, onLocateMeClick, group, 0);
            // Fixed gap of 18 scaled dp between the search card and the results panel.
            SpacerKt.Spacer(ComposeJava.height(companion, DimensionUtils.scaledDp(group, 18)), group, 0);
            // This replace group wraps the whole conditional panel and is closed after the if, so
            // the slot table keeps the same group whether the panel is shown or hidden.
            group.startReplaceGroup(1178693490);
            // The results panel is shown only while recent searches or search results are active.
            if ((Boolean) showRecentSearches.getValue() || (Boolean) showSearchResults.getValue()) {
                // The panel fills the width, wraps its height and is painted with the theme's
                // background colour on a rectangle shape.
                Modifier listModifier = ComposeJava.padding(ComposeJava.background(SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(companion, Alignment.Companion.getCenterVertically(), false), 1.0F),
                        ExtensionKtKt.currentColors(group, 0).getBackgroundColor(), RectangleShapeKt.getRectangleShape()), DimensionUtils.scaledDp(group, 21), 0.0F);
                // uiState is read only here, inside the branch, so its emissions reach this scope
                // through this read only while the panel is visible.
                List<CityModel> cities = ((PrayerLocationUiState) uiState.getValue()).resultList;
                PrayerLocationUiState.ListType listType = ((PrayerLocationUiState) uiState.getValue()).listType;
                // A null listType falls back to RECENT_SEARCHES, so CityResultsList always gets a
                // non-null type for its header string and its recent-only branch.
                if (listType == null) {
                    listType = PrayerLocationUiState.ListType.RECENT_SEARCHES;
                }
                // Each of the three list callbacks sits in its own replace group and is rebuilt
                // only when viewModel changes instance. StartupCallback becomes onItemClick,
                // ActivityEventObserver becomes onRemoveRecentItemClick and ViewModelAction2
                // becomes onClearAllRecentClick.
                group.startReplaceGroup(1178707443);
                boolean selectChanged = group.changedInstance(viewModel);
                Object rememberedSelect = group.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new StartupCallback(viewModel, 2);
                    group.updateRememberedValue(rememberedSelect);
                }
                Function1 onItemClick = (Function1) rememberedSelect;
                group.endReplaceGroup();
                group.startReplaceGroup(1178713140);
                boolean removeChanged = group.changedInstance(viewModel);
                Object rememberedRemove = group.rememberedValue();
                if (removeChanged || rememberedRemove == empty) {
                    rememberedRemove = new ActivityEventObserver(viewModel, 2);
                    group.updateRememberedValue(rememberedRemove);
                }
                Function1 onRemoveRecentItemClick = (Function1) rememberedRemove;
                group.endReplaceGroup();
                group.startReplaceGroup(1178717783);
                boolean clearChanged = group.changedInstance(viewModel);
                Object rememberedClear = group.rememberedValue();
                if (clearChanged || rememberedClear == empty) {
                    rememberedClear = new ViewModelAction2(viewModel, 0);
                    group.updateRememberedValue(rememberedClear);
                }
                Function0 onClearAllRecentClick = (Function0) rememberedClear;
                group.endReplaceGroup();
                // changed is 0 again, so CityResultsList compares all six arguments itself; the
                // stable callback instances leave only cities, listType and the modifier able to
                // change.
                CityResultsList(listModifier, cities, listType, onItemClick, onRemoveRecentItemClick, onClearAllRecentClick, group, 0);
            }
            group.endReplaceGroup();
            // Closes the Column node opened by startReusableNode above.
            group.endNode();
        }
        // endRestartGroup may return null. When it returns a scope, the PrayerViewModelContent
        // object, holding the same arguments and the caller's changed value, is registered as its
        // restart lambda.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerViewModelContent(viewModel, locationEnabled, changed));
        }
    }

    /**
     * Draws one row with the text "city, country" and, for RECENT_SEARCHES only, a clickable icon
     * that runs onRemoveItemClick. cityModel and onRemoveItemClick must be non-null. modifier and
     * type are compared with changed (equality), while cityModel and the callback are compared
     * with changedInstance (identity).
     */
    public static final void CityListItem(Modifier modifier, CityModel cityModel, PrayerLocationUiState.ListType type,
            Function0 onRemoveItemClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cityModel, "cityModel");
        Intrinsics.checkNotNullParameter(onRemoveItemClick, "onRemoveItemClick");
        Composer group = composer.startRestartGroup(1393436048);
        // Slots: modifier 4 or 2, cityModel 32 or 16, type 256 or 128, onRemoveItemClick 2048 or
        // 1024; in each pair the higher value means changed.
        int dirty = changed | (group.changed(modifier) ? 4 : 2) | (group.changedInstance(cityModel) ? 32 : 16) | (group.changed(type) ? 256 : 128)
                | (group.changedInstance(onRemoveItemClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 and each slot's low bit. The body is skipped only when the result
        // equals 1170, which is 2 + 16 + 128 + 1024, meaning all four arguments are unchanged.
        if ((dirty & 0x493) == 1170 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // The Row spreads its children with SpaceBetween and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), group,
                    54);
            int keyHash = group.getCompoundKeyHash();
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            ComposeJava.set(group, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(group, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), keyHash)) {
                ComposeJava.set(group, keyHash, setKeyHash);
            }
            ComposeJava.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            // For example, getCity "Oslo" and getCountry "Norway" give "Oslo, Norway".
            String title = cityModel.getCity() + ", " + cityModel.getCountry();
            long fontSize = TextUnitKt.getSp(14);
            long textColor = ExtensionKtKt.currentColors(group, 0).getTextColor();
            // The title uses the theme text colour at 14 sp.
            TextStyle textStyle = ComposeJava.TextStyle(textColor, fontSize, null, null, 0L, 0, 0L, 16777212);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // With fill weights the text takes 2 of 2.1 shares of the row width (about 95%) next
            // to the icon's 0.1 share. Without the icon it is the only weighted child and takes
            // all of that width.
            ComposeJava.Text(title, rowScope.weight(companion, 2.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, group, 0, 0, 65532);
            group.startReplaceGroup(603820504);
            if (type == PrayerLocationUiState.ListType.RECENT_SEARCHES) {
                Painter painter = PainterResources_androidKt.painterResource(2131232195, group, 0);
                long tint = ExtensionKtKt.currentColors(group, 0).getNeutralColor();
                Modifier iconModifier = rowScope.weight(companion, 0.1F, true);
                group.startReplaceGroup(603831467);
                // (dirty & 0x1c00) == 2048 tests onRemoveItemClick's slot for changed; only then,
                // or on first composition, is a new ActionRunner built around it.
                int removeChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object remembered = group.rememberedValue();
                if (removeChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionRunner(onRemoveItemClick, 0);
                    group.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                group.endReplaceGroup();
                // The icon has a null content description and a neutral tint; tapping it runs the
                // remembered ActionRunner.
                ComposeJava.M3Icon(painter, null, ComposeJava.clickable(iconModifier, onClick), tint, group, 48, 0);
            }
            // Closes the group around the icon branch in both cases, so rows with and without the
            // icon keep the same slot layout.
            group.endReplaceGroup();
            group.endNode();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PrayerLocationContent(modifier, cityModel, type, onRemoveItemClick, changed));
        }
    }

    /**
     * Draws a header row, spacing and a divider, then a LazyColumn of the results. searchResults
     * and the three callbacks must be non-null. type is dereferenced for its stringRes, so it must
     * be non-null as well, which PrayerLocationScreen ensures by substituting RECENT_SEARCHES.
     */
    public static final void CityResultsList(Modifier modifier, List searchResults, PrayerLocationUiState.ListType type,
            Function1 onItemClick, Function1 onRemoveRecentItemClick, Function0 onClearAllRecentClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(searchResults, "searchResults");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onRemoveRecentItemClick, "onRemoveRecentItemClick");
        Intrinsics.checkNotNullParameter(onClearAllRecentClick, "onClearAllRecentClick");
        Composer group = composer.startRestartGroup(-1283198373);
        // Six slots, at 4/2, 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536, for modifier,
        // searchResults, type, onItemClick, onRemoveRecentItemClick and onClearAllRecentClick.
        int dirty = changed | (group.changed(modifier) ? 4 : 2) | (group.changedInstance(searchResults) ? 32 : 16) | (group.changed(type) ? 256 : 128)
                | (group.changedInstance(onItemClick) ? 2048 : 1024) | (group.changedInstance(onRemoveRecentItemClick) ? 16384 : 8192)
                | (group.changedInstance(onClearAllRecentClick) ? 131072 : 65536);
        // Skipped only when 0x12493 & dirty equals 74898, which is 2 + 16 + 128 + 1024 + 8192 +
        // 65536: every argument unchanged and bit 0 clear.
        if ((0x12493 & dirty) == 74898 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group, 0);
            int keyHash = group.getCompoundKeyHash();
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(group, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(group, localMap, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), keyHash)) {
                ComposeJava.set(group, keyHash, setKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(group, materialized, setModifier);
            // The header row is a second node nested inside the Column node, built with the same
            // constructor and setters; its endNode comes right after the optional clickable text.
            Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), group, 6);
            int rowKeyHash = group.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = group.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(group, headerModifier);
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(factory);
            } else {
                group.useNode();
            }
            ComposeJava.set(group, rowPolicy, setMeasurePolicy);
            ComposeJava.set(group, rowLocalMap, setLocalMap);
            if (group.getInserting() || !Intrinsics.areEqual(group.rememberedValue(), rowKeyHash)) {
                ComposeJava.set(group, rowKeyHash, setKeyHash);
            }
            ComposeJava.set(group, rowMaterialized, setModifier);
            // The header text comes from the list type's stringRes, drawn in the theme's neutral
            // colour at 14 sp.
            String header = StringResources_androidKt.stringResource(type.stringRes, group, 0);
            long headerSize = TextUnitKt.getSp(14);
            long headerColor = ExtensionKtKt.currentColors(group, 0).getNeutralColor();
            TextStyle headerStyle;
            ComposeJava.Text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    headerStyle = ComposeJava.TextStyle(headerColor, headerSize, null, null, 0L, 0, 0L, 16777212), group, 0, 0, 65534);
            group.startReplaceGroup(-147799486);
            PrayerLocationUiState.ListType recentSearches = PrayerLocationUiState.ListType.RECENT_SEARCHES;
            Object empty = Composer.Companion.getEmpty();
            // Only recent searches get a second clickable text, which SpaceBetween pushes to the
            // row's far end; its click runs onClearAllRecentClick through a remembered
            // ActionRunner.
            if (type == recentSearches) {
                String clearAll = StringResources_androidKt.stringResource(2132017510, group, 0);
                long clearSize = TextUnitKt.getSp(14);
                long clearColor = ExtensionKtKt.currentColors(group, 0).getNeutralColor();
                TextStyle clearStyle;
                clearStyle = ComposeJava.TextStyle(clearColor, clearSize, null, null, 0L, 0, 0L, 16777212);
                group.startReplaceGroup(-147790449);
                // (0x70000 & dirty) == 131072 tests onClearAllRecentClick's slot for changed,
                // which forces a new ActionRunner.
                int clearChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
                Object remembered = group.rememberedValue();
                if (clearChanged != 0 || remembered == empty) {
                    remembered = new ActionRunner(onClearAllRecentClick, 0);
                    group.updateRememberedValue(remembered);
                }
                Function0 onClearClick = (Function0) remembered;
                group.endReplaceGroup();
                ComposeJava.Text(clearAll, ComposeJava.clickable(companion, onClearClick), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        clearStyle, group, 0, 0, 65532);
            }
            group.endReplaceGroup();
            group.endNode();
            // A spacer, a divider 1 scaled dp thick and another spacer put 5 + 1 + 5 = 11 scaled
            // dp between the header row and the list.
            SpacerKt.Spacer(ComposeJava.height(companion, DimensionUtils.scaledDp(group, 5)), group, 0);
            ComposeJava.M3HorizontalDivider(SizeKt.fillMaxWidth(companion, 1.0F), DimensionUtils.scaledDp(group, 1), ExtensionKtKt.currentColors(group, 0).getNeutralVariantColor(), group, 6);
            SpacerKt.Spacer(ComposeJava.height(companion, DimensionUtils.scaledDp(group, 5)), group, 0);
            group.startReplaceGroup(430880817);
            // The list content is rebuilt when searchResults is a new instance or when
            // onItemClick, type or onRemoveRecentItemClick report changed in their slots (2048,
            // 256, 16384). onClearAllRecentClick is not captured, so it is not part of the key.
            boolean listChanged = group.changedInstance(searchResults) | (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256 | (dirty & 0xe000) == 16384;
            Object rememberedContent = group.rememberedValue();
            if (listChanged || rememberedContent == empty) {
                rememberedContent = new ResultsListBuilder(searchResults, onItemClick, type, onRemoveRecentItemClick);
                group.updateRememberedValue(rememberedContent);
            }
            Function1 listContent = (Function1) rememberedContent;
            group.endReplaceGroup();
            // LazyColumn takes default arguments apart from the remembered content builder, so an
            // unchanged builder instance keeps its item content stable.
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, null, (kotlin.jvm.functions.Function1) listContent, group, 0, 511);
            // Closes the outer Column node.
            group.endNode();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ResultsViewContent(modifier, searchResults, type, onItemClick, onRemoveRecentItemClick, onClearAllRecentClick, changed));
        }
    }

    /**
     * Text field that owns its text, focus and interaction state; onValueChange is its only
     * argument and is not null-checked. That slot holds 4 when changed and 2 when not, and the
     * body is skipped when (dirty & 3) == 2.
     */
    public static final void SearchField(Function1 onValueChange, Composer composer, int changed) {
        Composer group = composer.startRestartGroup(-1534918604);
        int dirty = (group.changedInstance(onValueChange) ? 4 : 2) | changed;
        if ((dirty & 3) == 2 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // No inputs are passed, so the saved text is never reset by input changes;
            // RememberEmptyString supplies the initial value.
            Object[] inputs = new Object[0];
            group.startReplaceGroup(1434243157);
            Object rememberedInit = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The keyless remember blocks in this function run their initialiser only while the
            // slot is empty, that is, once per position in the composition.
            if (rememberedInit == empty) {
                rememberedInit = new RememberEmptyString();
                group.updateRememberedValue(rememberedInit);
            }
            Function0 initialState = (Function0) rememberedInit;
            group.endReplaceGroup();
            // rememberSaveable keeps the text across activity recreation through the saved state
            // registry, not just across recompositions.
            MutableState textState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, null, null, (Function0<Object>) initialState, group, 3072, 6);
            group.startReplaceGroup(1434244818);
            Object rememberedSource = group.rememberedValue();
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                group.updateRememberedValue(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            group.endReplaceGroup();
            group.startReplaceGroup(1434247137);
            Object rememberedFocus = group.rememberedValue();
            if (rememberedFocus == empty) {
                // The focus flag starts false and uses structural equality, so writing the same
                // value again does not invalidate readers.
                rememberedFocus = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(rememberedFocus);
            }
            MutableState focusedState = (MutableState) rememberedFocus;
            group.endReplaceGroup();
            // Reading focusedState here subscribes SearchField, so each focus change recomposes it
            // and hands the new borderColor to the decoration lambda.
            group.startReplaceGroup(1434249119);
            // Border colour follows the focus state.
            long borderColor = ((Boolean) focusedState.getValue()).booleanValue() ? PrimaryColor.accent : ExtensionKtKt.currentColors(group, 0).getNeutralColor();
            group.endReplaceGroup();
            String value = (String) textState.getValue();
            Brush cursorBrush = ComposeJava.SolidColor(ExtensionKtKt.currentColors(group, 0).getTextColor());
            Modifier fieldModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            group.startReplaceGroup(1434313357);
            // The focus handler captures focusedState, which is itself created only once, so it
            // needs no key and is never rebuilt.
            Object rememberedFocusHandler = group.rememberedValue();
            if (rememberedFocusHandler == empty) {
                rememberedFocusHandler = new FocusStateHandler(focusedState);
                group.updateRememberedValue(rememberedFocusHandler);
            }
            Function1 onFocusChanged = (Function1) rememberedFocusHandler;
            group.endReplaceGroup();
            Modifier focusModifier = FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocusChanged);
            TextStyle textStyle = ComposeJava.TextStyle(ExtensionKtKt.currentColors(group, 0).getTextColor(), 0L, null, null, 0L, 0, 0L, 16777214);
            group.startReplaceGroup(1434253216);
            // onTextChange is rebuilt when onValueChange's slot is 4 (changed) or textState is a
            // different object; it receives both the callback and the state.
            boolean handlerChanged = (dirty & 0xe) == 4 | group.changed(textState);
            Object rememberedHandler = group.rememberedValue();
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new TextChangeHandler(onValueChange, textState);
                group.updateRememberedValue(rememberedHandler);
            }
            Function1 onTextChange = (Function1) rememberedHandler;
            group.endReplaceGroup();
            // value comes from textState and edits go to onTextChange. rememberComposableLambda
            // keeps one decoration lambda object across passes and updates its TextFieldContent
            // body, which receives textState, interactionSource and the current borderColor.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onTextChange, focusModifier, false, false, textStyle, null, null, false, 1, 0, null, null, interactionSource,
                    cursorBrush, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(143439921, true, new TextFieldContent(textState, interactionSource, borderColor), group, 54), group, 805306368, 199680, 7640);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenWrapper(changed, onValueChange));
        }
    }

    /**
     * Card whose content is a SettingsCardContent built from onLocateMeClick and onSearchChange.
     * Only onLocateMeClick is null-checked; modifier is compared by equality, the two callbacks by
     * identity.
     */
    public static final void LocateMeButton(Modifier modifier, Function1 onSearchChange, Function0 onLocateMeClick,
            Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onLocateMeClick, "onLocateMeClick");
        Composer group = composer.startRestartGroup(-1864283792);
        int dirty = (group.changed(modifier) ? 4 : 2) | changed | (group.changedInstance(onSearchChange) ? 32 : 16) | (group.changedInstance(onLocateMeClick) ? 256 : 128);
        // 0x93 masks bit 0 and the three slots' low bits; 146 = 2 + 16 + 128 means modifier,
        // onSearchChange and onLocateMeClick are all unchanged.
        if ((dirty & 0x93) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // Elevation of 5 scaled dp, with the theme's surface colour as the container colour.
            CardElevation elevation = ComposeJava.m3CardElevation(DimensionUtils.scaledDp(group, 5), group, 0);
            long containerColor = ExtensionKtKt.currentColors(group, 0).getSurfaceColor();
            CardColors cardColors = ComposeJava.m3CardColors(containerColor, group, 0);
            float cornerRadius = DimensionUtils.scaledDp(group, 10);
            CornerSize corner = ComposeJava.CornerSize(cornerRadius);
            RoundedCornerShape defaultShape = RoundedCornerShapeKt.getCircleShape();
            // All four corners share one CornerSize of 10 scaled dp. The modifier's own slot bits
            // (dirty & 0xe) are forwarded in Card's changed argument, and the content lambda
            // object is kept across passes by rememberComposableLambda.
            CardKt.Card(modifier, new RoundedCornerShape(corner, corner, corner, corner), cardColors, elevation, null, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(1227274942, true, new SettingsCardContent(onLocateMeClick, onSearchChange), group, 54), group, dirty & 0xe | 0x30000, 16);
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchBarContent(modifier, onSearchChange, onLocateMeClick, changed));
        }
    }
}
