package app.namaz.ui;

import com.quatalin.authentication.ui.theme.ExtensionKtKt;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import app.compose.ComposeJava;

/**
 * Category composable UI components for namaz/dua entries.
 * <p>
 * Contains the category tab row, the main screen content and the clickable
 * list items.
 */
public final class CategoryComposables {

    /**
     * Renders the category tab row at the top of the screen.
     * <p>
     * Displays a tab row with an indicator under the selected tab and one tab
     * per category label.
     *
     * @param pagerState The current pager state.
     * @param categories List of tab label strings (prayer category names).
     * @param onTabSelected Callback invoked with the selected tab index.
     * @param composer0 The Compose composer owned by the caller.
     * @param token Changed-state integer token.
     */
    public static final void CategoryTabs(PagerState pagerState, List<String> categories,
                                          Function1<? super Integer, Unit> onTabSelected,
                                          Composer composer0, int token) {
        Intrinsics.checkNotNullParameter(pagerState, "pagerState");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        // Each check ORs in one of two bits per argument: 4/2 for pagerState, 32/16 for
        // categories, 256/128 for onTabSelected. Bits already set in token are kept.
        Composer composer = composer0.startRestartGroup(-600797172);
        int flags = token;
        flags |= composer.changed(pagerState) ? 4 : 2;
        if (composer.changedInstance(categories)) flags |= 32; else flags |= 16;
        flags |= composer.changedInstance(onTabSelected) ? 256 : 128;

        // 147 masks bit 0 plus the lower bit of each argument; equality with 146 means bit 0 is
        // clear and every argument holds its lower bit, and only then, with i() true, is the body
        // skipped.
        if ((flags & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeJava.TabRow(
                pagerState.getCurrentPage(), null,
                ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(),
                ExtensionKtKt.currentColors(composer, 0).getTextColor(),
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1468155020, true,
                    new Function3() {
                        @Override
                        public final Object invoke(Object obj0, Object obj1, Object obj2) {
                            List tabPositions = (List) obj0;
                            Composer indicatorComposer = (Composer) obj1;
                            ((Number) obj2).intValue();
                            Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                            // The indicator indexes tabPositions by pagerState.getCurrentPage(), so j() must
                            // stay below the number of tab positions or get throws
                            // IndexOutOfBoundsException.
                            androidx.compose.material.TabRowDefaults defaults = androidx.compose.material.TabRowDefaults.INSTANCE;
                            // 2-unit high bar placed under the selected tab.
                            BoxKt.Box(ComposeJava.background(
                                ComposeJava.height(
                                    defaults.tabIndicatorOffset(Modifier.Companion, (androidx.compose.material.TabPosition) tabPositions.get(pagerState.getCurrentPage())), 2),
                                ExtensionKtKt.currentColors(indicatorComposer, 0).getAccentColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), indicatorComposer, 0);
                            return Unit.INSTANCE;
                        }
                    },
                    composer, 54),
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-1005729420, true,
                    new Function2() {
                        @Override
                        public final Object invoke(Object obj0, Object obj1) {
                            Composer tabsComposer = (Composer) obj0;
                            // Low two bits equal to 2, with i() true, skip re-emitting the tabs.
                            if ((((Number) obj1).intValue() & 3) == 2 && tabsComposer.getSkipping()) {
                                tabsComposer.skipToGroupEnd();
                            } else {
                                int index = 0;
                                for (Object entry : categories) {
                                    int nextIndex = index + 1;
                                    // index starts at 0 and only increments, so it turns negative
                                    // only after int overflow; if t() returns, throw null raises a
                                    // NullPointerException.
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String title = (String) entry;
                                    boolean isSelected = pagerState.getCurrentPage() == index;
                                    // Groups the remembered handler per tab so each index keeps
                                    // its own slot.
                                    tabsComposer.startReplaceGroup(1268320780);
                                    Function1<? super Integer, Unit> callback = onTabSelected;
                                    // The handler is rebuilt when the callback or index check
                                    // reports a change, or when the slot still holds the a_3.a
                                    // sentinel; otherwise the stored TabSelectAction is reused.
                                    boolean changed = tabsComposer.changed(callback) | tabsComposer.changed(index);
                                    Object remembered = tabsComposer.rememberedValue();
                                    if (changed || remembered == Composer.Companion.getEmpty()) {
                                        remembered = new TabSelectAction(index, callback);
                                        tabsComposer.updateRememberedValue(remembered);
                                    }
                                    Function0 selectHandler = (Function0) remembered;
                                    tabsComposer.endReplaceGroup();
                                    // isSelected is true only for the tab whose index equals
                                    // pagerState.getCurrentPage().
                                    ComposeJava.Tab(isSelected, selectHandler, null, false, null, 0L, 0L, (kotlin.jvm.functions.Function3)
                                        ComposableLambdaKt.rememberComposableLambda(1852903675, true, new TabLabel(title), tabsComposer, 54),
                                        tabsComposer, 12582912, 124);
                                    index = nextIndex;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    composer, 54),
                composer, 1597440, 34);
        }

        // A restart lambda is registered only when Y() returns a scope; it captures the incoming
        // token, not the computed flags.
        ScopeUpdateScope scopeBox = composer.endRestartGroup();
        if (scopeBox != null) {
            scopeBox.updateScope(new CategoryTabsLambda(pagerState, categories, onTabSelected, token));
        }
    }

    /**
     * Renders the main screen content.
     * <p>
     * Shows {@link NamazScreenContent} inside a surface using the theme's
     * background colour.
     *
     * @param viewModel The SupplicationViewModel with UI state.
     * @param composer0 The Compose composer owned by the caller.
     * @param token Changed-state integer token.
     */
    public static final void ScreenContent(SupplicationViewModel viewModel, Composer composer0,
                                           int token) {
        Composer composer = composer0.startRestartGroup(-692477462);
        int flags = token;
        // 4 is ORed in when x(viewModel) is true, otherwise 2.
        flags |= composer.changedInstance(viewModel) ? 4 : 2;

        // Skips only when bit 0 is clear and bit 1 is set; bit 1 can also come from token even
        // when 4 was added.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Default-arguments group.
            composer.startDefaults();
            // Bit 0 of the flags selects this path; when set and d0() is false, D() runs inside
            // the r0()/X() group.
            boolean skipAware = (flags & 1) != 0;
            if (skipAware && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Only the background colour's e() value is passed; the surface content is
            // NamazScreenContent bound to this viewModel.
            long bg = ComposeJava.colorsSurface(ExtensionKtKt.currentColors(composer, 0).getMaterialColors());
            ComposeJava.Surface(
                null, null, bg,
                0L, null, 0.0f, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1426774310, true,
                    new NamazScreenContent(viewModel),
                    composer, 54),
                composer, 1572864, 59);
        }

        ScopeUpdateScope scopeBox = composer.endRestartGroup();
        if (scopeBox != null) {
            scopeBox.updateScope(new ScreenContentLambda(viewModel, token));
        }
    }

    /**
     * Renders a styled list item for the NamazDuaWrapper.
     * <p>
     * Displays the item inside a rounded surface with the given layout
     * direction. Long click and click invoke the matching callbacks with the item.
     *
     * @param modifier The modifier passed to the item content.
     * @param item The NamazDuaWrapper data to display.
     * @param touchTargetLabel Label text passed to the item content.
     * @param layoutDirection Layout direction provided to the item content.
     * @param onClick Click callback.
     * @param onLongClick Long-click callback.
     * @param selected Flag passed to the item content.
     * @param enabled Flag passed to the item content.
     * @param composer0 The Compose composer owned by the caller.
     * @param token Changed-state integer token.
     */
    public static final void ClickableItem(Modifier modifier, NamazDuaWrapper item,
                                           String touchTargetLabel, LayoutDirection layoutDirection,
                                           Function1<? super NamazDuaWrapper, Unit> onClick,
                                           Function1<? super NamazDuaWrapper, Unit> onLongClick,
                                           boolean selected, boolean enabled,
                                           Composer composer0, int token) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Composer composer = composer0.startRestartGroup(-1518508296);
        int flags = token;
        // Pairs: 32/16 item, 256/128 label, 2048/1024 layoutDirection, 16384/8192 onClick,
        // 131072/65536 onLongClick, 1048576/524288 selected, 8388608/4194304 enabled. modifier is
        // not checked, so its lower bit 2 can only come from token.
        flags |= composer.changedInstance(item) ? 32 : 16;
        flags |= composer.changed(touchTargetLabel) ? 256 : 128;
        flags |= composer.changed(layoutDirection) ? 2048 : 1024;
        flags |= composer.changedInstance(onClick) ? 16384 : 8192;
        flags |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        flags |= composer.changed(selected) ? 1048576 : 524288;
        flags |= composer.changed(enabled) ? 8388608 : 4194304;

        // 4793491 is bit 0 plus every lower bit, 2 included; since nothing here sets 2, skipping
        // needs the caller's token to carry it.
        if ((flags & 4793491) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The card modifier is built fresh from c_2.a_2.a; the modifier argument goes to the
            // item content instead.
            Modifier cardModifier = ComposeJava.height(
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0f),
                dimens.DimensionUtils.scaledDp(composer, 105));

            composer.startReplaceGroup(2096902405);
            // True only when the onLongClick bits (mask 458752) hold exactly 131072; x(item) is
            // also consulted, so a changed item rebuilds the handler too.
            boolean longClickKey = (flags & 458752) == 131072;
            longClickKey = longClickKey | composer.changedInstance(item);
            Object at = composer.rememberedValue();
            Object atCompanion = Composer.Companion.getEmpty();
            // Rebuilt on a reported change or when the slot holds the a_3.a sentinel; otherwise
            // the stored LongClickAction keeps its old callback and item.
            if (longClickKey || at == atCompanion) {
                at = new LongClickAction(onLongClick, item);
                composer.updateRememberedValue(at);
            }
            Function0 longClickHandler = (Function0) at;
            composer.endReplaceGroup();

            composer.startReplaceGroup(2096904353);
            // Same rule for onClick, with mask 57344 and value 16384.
            boolean clickKey = (flags & 57344) == 16384;
            clickKey = clickKey | composer.changedInstance(item);
            Object clickAt = composer.rememberedValue();
            if (clickKey || clickAt == atCompanion) {
                clickAt = new ClickAction(onClick, item);
                composer.updateRememberedValue(clickAt);
            }
            Function0 clickHandler = (Function0) clickAt;
            composer.endReplaceGroup();

            // Handler order here is long-click, then click; both are plain Function0, so a swap would
            // still compile.
            ComposeJava.Card(
                ComposeJava.combinedClickable(cardModifier, longClickHandler, clickHandler),
                RoundedCornerShapeKt.RoundedCornerShape(10),
                ExtensionKtKt.currentColors(composer, 0).getSurfaceColor(), 0L, null, 2, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1167650699, true,
                    new Function2() {
                        @Override
                        public final Object invoke(Object obj0, Object obj1) {
                            Composer contentComposer = (Composer) obj0;
                            if ((((Number) obj1).intValue() & 3) == 2 && contentComposer.getSkipping()) {
                                contentComposer.skipToGroupEnd();
                            } else {
                                // Provide the given layout direction to the item content.
                                ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
                                ProvidedValue provided = localLayoutDirection.provides(layoutDirection);
                                CompositionLocalKt.CompositionLocalProvider(provided,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1800379467, true,
                                        new SupplicationItemContent(item, modifier, layoutDirection,
                                            touchTargetLabel, selected, enabled),
                                        contentComposer, 54),
                                    contentComposer, 56);
                            }
                            return Unit.INSTANCE;
                        }
                    },
                    composer, 54),
                composer, 1769472, 24);
        }

        // Same restart registration as CategoryTabs, capturing all eight arguments and the
        // incoming token.
        ScopeUpdateScope scopeBox = composer.endRestartGroup();
        if (scopeBox != null) {
            scopeBox.updateScope(new ClickableItemLambda(modifier, item, touchTargetLabel,
                layoutDirection, onClick, onLongClick, selected, enabled, token));
        }
    }
}
