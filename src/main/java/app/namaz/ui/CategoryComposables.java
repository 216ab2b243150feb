package app.namaz.ui;

import app.prayer.ThemeColors;

import a0.c0_2;
import a0.e0_2;
import a0.z0_2;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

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
    public static final void CategoryTabs(androidx.compose.foundation.pager.e_2 pagerState, List<String> categories,
                                          Jf.l_2<? super Integer, wf.g_2> onTabSelected,
                                          androidx.compose.runtime.a_2 composer0, int token) {
        Kf.i_2.f(pagerState, "pagerState");
        Kf.i_2.f(categories, "categories");
        Kf.i_2.f(onTabSelected, "onTabSelected");
        // Each check ORs in one of two bits per argument: 4/2 for pagerState, 32/16 for
        // categories, 256/128 for onTabSelected. Bits already set in token are kept.
        androidx.compose.runtime.b_2 composer = composer0.h(-600797172);
        int flags = token;
        flags |= composer.L(pagerState) ? 4 : 2;
        if (composer.x(categories)) flags |= 32; else flags |= 16;
        flags |= composer.x(onTabSelected) ? 256 : 128;

        // 147 masks bit 0 plus the lower bit of each argument; equality with 146 means bit 0 is
        // clear and every argument holds its lower bit, and only then, with i() true, is the body
        // skipped.
        if ((flags & 147) == 146 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.material.q_2.b(
                pagerState.j(), null,
                ThemeColors.current(composer).surface,
                ThemeColors.current(composer).onSurface,
                i0.a_2.c(-1468155020,
                    new Jf.q_2() {
                        @Override
                        public final Object invoke(Object obj0, Object obj1, Object obj2) {
                            List tabPositions = (List) obj0;
                            androidx.compose.runtime.a_2 indicatorComposer = (androidx.compose.runtime.a_2) obj1;
                            ((Number) obj2).intValue();
                            Kf.i_2.f(tabPositions, "tabPositions");
                            // The indicator indexes tabPositions by pagerState.j(), so j() must
                            // stay below the number of tab positions or get throws
                            // IndexOutOfBoundsException.
                            androidx.compose.material.p_2 defaults = androidx.compose.material.p_2.a;
                            // 2-unit high bar placed under the selected tab.
                            BoxKt.a(ThemeColors.withBackground(
                                androidx.compose.foundation.layout.l_2.c(
                                    androidx.compose.material.p_2.c((S.B_2) tabPositions.get(pagerState.j())), 2),
                                ThemeColors.current(indicatorComposer).accent), indicatorComposer, 0);
                            return wf.g_2.a;
                        }
                    },
                    composer),
                null,
                i0.a_2.c(-1005729420,
                    new Jf.p_2() {
                        @Override
                        public final Object invoke(Object obj0, Object obj1) {
                            androidx.compose.runtime.a_2 tabsComposer = (androidx.compose.runtime.a_2) obj0;
                            // Low two bits equal to 2, with i() true, skip re-emitting the tabs.
                            if ((((Number) obj1).intValue() & 3) == 2 && tabsComposer.i()) {
                                tabsComposer.D();
                            } else {
                                int index = 0;
                                for (Object entry : categories) {
                                    int nextIndex = index + 1;
                                    // index starts at 0 and only increments, so it turns negative
                                    // only after int overflow; if t() returns, throw null raises a
                                    // NullPointerException.
                                    if (index < 0) {
                                        xf.q_2.t();
                                        throw null;
                                    }
                                    String title = (String) entry;
                                    boolean isSelected = pagerState.j() == index;
                                    // Groups the remembered handler per tab so each index keeps
                                    // its own slot.
                                    tabsComposer.M(1268320780);
                                    Jf.l_2<? super Integer, wf.g_2> callback = onTabSelected;
                                    // The handler is rebuilt when the callback or index check
                                    // reports a change, or when the slot still holds the a_3.a
                                    // sentinel; otherwise the stored TabSelectAction is reused.
                                    boolean changed = tabsComposer.L(callback) | tabsComposer.d(index);
                                    Object remembered = tabsComposer.u();
                                    if (changed || remembered == androidx.compose.runtime.a_2.a_3.a) {
                                        remembered = new TabSelectAction(index, callback);
                                        tabsComposer.o(remembered);
                                    }
                                    Jf.a_2 selectHandler = (Jf.a_2) remembered;
                                    tabsComposer.F();
                                    // isSelected is true only for the tab whose index equals
                                    // pagerState.j().
                                    androidx.compose.material.o_2.b(isSelected, selectHandler, null, false, 0L, 0L,
                                        i0.a_2.c(1852903675, new TabLabel(title), tabsComposer),
                                        tabsComposer, 12582912, 124);
                                    index = nextIndex;
                                }
                            }
                            return wf.g_2.a;
                        }
                    },
                    composer),
                composer, 1597440, 34);
        }

        // A restart lambda is registered only when Y() returns a scope; it captures the incoming
        // token, not the computed flags.
        e0_2 scopeBox = composer.Y();
        if (scopeBox != null) {
            scopeBox.d = new CategoryTabsLambda(pagerState, categories, onTabSelected, token);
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
    public static final void ScreenContent(SupplicationViewModel viewModel, androidx.compose.runtime.a_2 composer0,
                                           int token) {
        androidx.compose.runtime.b_2 composer = composer0.h(-692477462);
        int flags = token;
        // 4 is ORed in when x(viewModel) is true, otherwise 2.
        flags |= composer.x(viewModel) ? 4 : 2;

        // Skips only when bit 0 is clear and bit 1 is set; bit 1 can also come from token even
        // when 4 was added.
        if ((flags & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // Default-arguments group.
            composer.r0();
            // Bit 0 of the flags selects this path; when set and d0() is false, D() runs inside
            // the r0()/X() group.
            boolean skipAware = (flags & 1) != 0;
            if (skipAware && !composer.d0()) {
                composer.D();
            }
            composer.X();
            // Only the background colour's e() value is passed; the surface content is
            // NamazScreenContent bound to this viewModel.
            long bg = ThemeColors.current(composer).background.e();
            androidx.compose.material.n_2.a(
                null, null, bg,
                0L, null, 0.0f,
                i0.a_2.c(1426774310,
                    new NamazScreenContent(viewModel),
                    composer),
                composer, 1572864, 59);
        }

        e0_2 scopeBox = composer.Y();
        if (scopeBox != null) {
            scopeBox.d = new ScreenContentLambda(viewModel, token);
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
    public static final void ClickableItem(androidx.compose.ui.c_2 modifier, NamazDuaWrapper item,
                                           String touchTargetLabel, LayoutDirection layoutDirection,
                                           Jf.l_2<? super NamazDuaWrapper, wf.g_2> onClick,
                                           Jf.l_2<? super NamazDuaWrapper, wf.g_2> onLongClick,
                                           boolean selected, boolean enabled,
                                           androidx.compose.runtime.a_2 composer0, int token) {
        Kf.i_2.f(modifier, "modifier");
        Kf.i_2.f(item, "item");
        Kf.i_2.f(onClick, "onClick");
        Kf.i_2.f(onLongClick, "onLongClick");
        androidx.compose.runtime.b_2 composer = composer0.h(-1518508296);
        int flags = token;
        // Pairs: 32/16 item, 256/128 label, 2048/1024 layoutDirection, 16384/8192 onClick,
        // 131072/65536 onLongClick, 1048576/524288 selected, 8388608/4194304 enabled. modifier is
        // not checked, so its lower bit 2 can only come from token.
        flags |= composer.x(item) ? 32 : 16;
        flags |= composer.L(touchTargetLabel) ? 256 : 128;
        flags |= composer.L(layoutDirection) ? 2048 : 1024;
        flags |= composer.x(onClick) ? 16384 : 8192;
        flags |= composer.x(onLongClick) ? 131072 : 65536;
        flags |= composer.a(selected) ? 1048576 : 524288;
        flags |= composer.a(enabled) ? 8388608 : 4194304;

        // 4793491 is bit 0 plus every lower bit, 2 included; since nothing here sets 2, skipping
        // needs the caller's token to carry it.
        if ((flags & 4793491) == 4793490 && composer.i()) {
            composer.D();
        } else {
            // The card modifier is built fresh from c_2.a_2.a; the modifier argument goes to the
            // item content instead.
            androidx.compose.ui.c_2 cardModifier = androidx.compose.foundation.layout.l_2.c(
                androidx.compose.foundation.layout.l_2.b(androidx.compose.ui.c_2.a_2.a, 1.0f),
                Y0.n_2.b(composer, 105));

            composer.M(2096902405);
            // True only when the onLongClick bits (mask 458752) hold exactly 131072; x(item) is
            // also consulted, so a changed item rebuilds the handler too.
            boolean longClickKey = (flags & 458752) == 131072;
            longClickKey = longClickKey | composer.x(item);
            Object at = composer.u();
            androidx.compose.runtime.a_2.a_3.a atCompanion = androidx.compose.runtime.a_2.a_3.a;
            // Rebuilt on a reported change or when the slot holds the a_3.a sentinel; otherwise
            // the stored LongClickAction keeps its old callback and item.
            if (longClickKey || at == atCompanion) {
                at = new LongClickAction(onLongClick, item);
                composer.o(at);
            }
            Jf.a_2 longClickHandler = (Jf.a_2) at;
            composer.W(false);

            composer.M(2096904353);
            // Same rule for onClick, with mask 57344 and value 16384.
            boolean clickKey = (flags & 57344) == 16384;
            clickKey = clickKey | composer.x(item);
            Object clickAt = composer.u();
            if (clickKey || clickAt == atCompanion) {
                clickAt = new ClickAction(onClick, item);
                composer.o(clickAt);
            }
            Jf.a_2 clickHandler = (Jf.a_2) clickAt;
            composer.W(false);

            // Handler order here is long-click, then click; both are plain Jf.a_2, so a swap would
            // still compile.
            S.e_2.a(
                ClickableKt.e(cardModifier, longClickHandler, clickHandler),
                M.f_2.a(10),
                ThemeColors.current(composer).surface, null, 2,
                i0.a_2.c(-1167650699,
                    new Jf.p_2() {
                        @Override
                        public final Object invoke(Object obj0, Object obj1) {
                            androidx.compose.runtime.a_2 contentComposer = (androidx.compose.runtime.a_2) obj0;
                            if ((((Number) obj1).intValue() & 3) == 2 && contentComposer.i()) {
                                contentComposer.D();
                            } else {
                                // Provide the given layout direction to the item content.
                                z0_2 localLayoutDirection = CompositionLocalsKt.l;
                                c0_2 provided = localLayoutDirection.b(layoutDirection);
                                CompositionLocalKt.a(provided,
                                    i0.a_2.c(-1800379467,
                                        new SupplicationItemContent(item, modifier, layoutDirection,
                                            touchTargetLabel, selected, enabled),
                                        contentComposer),
                                    contentComposer, 56);
                            }
                            return wf.g_2.a;
                        }
                    },
                    composer),
                composer, 1769472, 24);
        }

        // Same restart registration as CategoryTabs, capturing all eight arguments and the
        // incoming token.
        e0_2 scopeBox = composer.Y();
        if (scopeBox != null) {
            scopeBox.d = new ClickableItemLambda(modifier, item, touchTargetLabel,
                layoutDirection, onClick, onLongClick, selected, enabled, token);
        }
    }
}
