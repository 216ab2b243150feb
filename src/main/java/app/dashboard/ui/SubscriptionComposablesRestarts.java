/*
 * Each nested class is built with one composable's arguments and later handed to the Compose
 * runtime as a restart lambda for that composable. When invoked, it calls the matching
 * SubscriptionComposablesKt function with those stored arguments, then the runtime's composer,
 * then flags from restartFlags. The objects keep no state other than their final fields.
 * VariantThree reuses every field of VariantTwo and changes only the function it calls, so the two
 * stay in step when arguments are added.
 */
package app.dashboard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.quatalin.subscriptions.SubscriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of SubscriptionComposablesKt: each holds one composable's arguments and the
 * caller's changed value, and runs the composable again with that value (bit 0 set) when its scope
 * is invalidated.
 */
final class SubscriptionComposablesRestarts {
    /**
     * Private, so nothing builds an instance; callers use only the static helper and the nested
     * classes.
     */
    private SubscriptionComposablesRestarts() {
    }

    /**
     * Sets bit 0 of the stored changed value before the runtime's updateChangedFlags adjusts it,
     * so the restarted call is not skipped. For example, a stored value of 6 becomes 7 at this
     * step, and a value that already has bit 0 set, such as 5, is unchanged.
     */
    static int restartFlags(int changed) {
        return RecomposeScopeImplKt.updateChangedFlags(changed | 1);
    }

    /**
     * The tint is a long because the Java side sees a colour as its packed value; it is passed
     * back unchanged.
     */
    static final class SelectionIndicator implements Function2<Composer, Integer, Unit> {
        final boolean selected;
        final Modifier modifier;
        final Function0 onClick;
        final long tint;
        final int changed;

        SelectionIndicator(boolean selected, Modifier modifier, Function0 onClick, long tint, int changed) {
            this.selected = selected;
            this.modifier = modifier;
            this.onClick = onClick;
            this.tint = tint;
            this.changed = changed;
        }

        /**
         * The Integer the runtime passes is ignored; the flags always come from the changed value
         * captured at construction.
         */
        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // The arguments follow selectionIndicator's parameter order, with the composer and
            // flags last; a wrong order would still compile wherever the types happen to match.
            SubscriptionComposablesKt.selectionIndicator(selected, modifier, onClick, tint, composer, restartFlags(changed));
            return Unit.INSTANCE;
        }
    }

    static final class PlanOption implements Function2<Composer, Integer, Unit> {
        final Modifier modifier;
        final String sku, tenure, billingCycle, price, selectedSku;
        final Function1 onClick;
        /**
         * The index goes to planOption between onClick and the composer, and changed is used only
         * to build the flags.
         */
        final int index, changed;

        PlanOption(Modifier modifier, String sku, String tenure, String billingCycle, String price, String selectedSku,
                Function1 onClick, int index, int changed) {
            this.modifier = modifier;
            this.sku = sku;
            this.tenure = tenure;
            this.billingCycle = billingCycle;
            this.price = price;
            this.selectedSku = selectedSku;
            this.onClick = onClick;
            this.index = index;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Every string field is passed back exactly as captured, so a restart redraws the
            // option with the selection it had when the lambda was made.
            SubscriptionComposablesKt.planOption(modifier, sku, tenure, billingCycle, price, selectedSku, onClick, index, composer,
                    restartFlags(changed));
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the same fields as PlanOption but has no index, and its callback is passed on as
     * onItemSelected.
     */
    static final class PlanItem implements Function2<Composer, Integer, Unit> {
        final Modifier modifier;
        final String sku, tenure, billingCycle, price, selectedSku;
        final Function1 onItemSelected;
        final int changed;

        PlanItem(Modifier modifier, String sku, String tenure, String billingCycle, String price, String selectedSku,
                Function1 onItemSelected, int changed) {
            this.modifier = modifier;
            this.sku = sku;
            this.tenure = tenure;
            this.billingCycle = billingCycle;
            this.price = price;
            this.selectedSku = selectedSku;
            this.onItemSelected = onItemSelected;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            SubscriptionComposablesKt.planItem(modifier, sku, tenure, billingCycle, price, selectedSku, onItemSelected, composer,
                    restartFlags(changed));
            return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the other restart classes, this one keeps the callbacks' generic types, matching
     * subscriptionContent's typed parameters.
     */
    static final class SubscriptionContent implements Function2<Composer, Integer, Unit> {
        final SubscriptionUiState uiState;
        final String currentScreen;
        final Function0<Unit> closeBtn, subscribeBtn;
        final Function1<? super String, Unit> onSelection;
        final Function1<? super app.dashboard.ui3.DashboardAction, Unit> actions;
        final int changed;

        SubscriptionContent(SubscriptionUiState uiState, String currentScreen, Function0<Unit> closeBtn,
                Function0<Unit> subscribeBtn, Function1<? super String, Unit> onSelection,
                Function1<? super app.dashboard.ui3.DashboardAction, Unit> actions, int changed) {
            this.uiState = uiState;
            this.currentScreen = currentScreen;
            this.closeBtn = closeBtn;
            this.subscribeBtn = subscribeBtn;
            this.onSelection = onSelection;
            this.actions = actions;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // The currentScreen string and uiState are passed back as they were captured, so a
            // restart shows the screen state from the last call.
            SubscriptionComposablesKt.subscriptionContent(uiState, currentScreen, closeBtn, subscribeBtn, onSelection, actions,
                    composer, restartFlags(changed));
            return Unit.INSTANCE;
        }
    }

    /**
     * Captures only the view model; the flags are built from changed in the same way as the other
     * classes.
     */
    static final class SubscriptionScreen implements Function2<Composer, Integer, Unit> {
        final SubscriptionViewModel viewModel;
        final int changed;

        SubscriptionScreen(SubscriptionViewModel viewModel, int changed) {
            this.viewModel = viewModel;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            SubscriptionComposablesKt.subscriptionScreen(viewModel, composer, restartFlags(changed));
            return Unit.INSTANCE;
        }
    }

    /** Restarts variantTwoContent; VariantThree below restarts variantThreeContent with the same arguments. */
    static class VariantTwo implements Function2<Composer, Integer, Unit> {
        /**
         * These fields are package-visible rather than private so that VariantThree's invoke can
         * read them directly.
         */
        final Modifier modifier;
        final boolean loading;
        final List features;
        final ArrayList plans;
        final Function0 closeBtn, subscribeBtn;
        final Function1 onItemSelected, actions;
        final int changed;

        VariantTwo(Modifier modifier, boolean loading, List features, ArrayList plans, Function0 closeBtn,
                Function0 subscribeBtn, Function1 onItemSelected, Function1 actions, int changed) {
            this.modifier = modifier;
            this.loading = loading;
            this.features = features;
            this.plans = plans;
            this.closeBtn = closeBtn;
            this.subscribeBtn = subscribeBtn;
            this.onItemSelected = onItemSelected;
            this.actions = actions;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            SubscriptionComposablesKt.variantTwoContent(modifier, loading, features, plans, closeBtn, subscribeBtn,
                    onItemSelected, actions, composer, restartFlags(changed));
            return Unit.INSTANCE;
        }
    }

    /**
     * Inherits all nine fields, and only invoke is overridden.
     */
    static final class VariantThree extends VariantTwo {
        /**
         * The arguments are forwarded to VariantTwo's constructor in order, so the two parameter
         * lists must stay identical.
         */
        VariantThree(Modifier modifier, boolean loading, List features, ArrayList plans, Function0 closeBtn,
                Function0 subscribeBtn, Function1 onItemSelected, Function1 actions, int changed) {
            super(modifier, loading, features, plans, closeBtn, subscribeBtn, onItemSelected, actions, changed);
        }

        @Override
        public Unit invoke(Composer composer, Integer ignored) {
            // Uses the same argument order as VariantTwo's call, so both variants restart with
            // identical inputs.
            SubscriptionComposablesKt.variantThreeContent(modifier, loading, features, plans, closeBtn, subscribeBtn,
                    onItemSelected, actions, composer, restartFlags(changed));
            return Unit.INSTANCE;
        }
    }
}
