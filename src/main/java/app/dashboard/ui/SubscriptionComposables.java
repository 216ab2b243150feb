/*
 * Gathers the subscription screen's fixed lambdas and forwarding helpers. Three
 * ComposableLambdaImpl wrappers around the cancel icon, back icon and button label singletons are
 * built once at class load. Four static methods pass their arguments unchanged to
 * SubscriptionComposablesKt.
 */
package app.dashboard.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubscriptionComposables {
    /**
     * Each wrapper is created with tracking off and a fixed key around a shared singleton, so
     * every user of a field gets the same instance.
     */
    public static final ComposableLambdaImpl cancelIconLambda = new ComposableLambdaImpl(551148581, false, CancelIcon.INSTANCE);
    public static final ComposableLambdaImpl backIconLambda = new ComposableLambdaImpl(120581326, false, BackIcon.INSTANCE);
    public static final ComposableLambdaImpl buttonLabelLambda = new ComposableLambdaImpl(-1870858736, false, ButtonLabel.INSTANCE);

    // The subscription composables stand in SubscriptionComposablesKt; the content lambdas of this
    // package call them through this class, as the two halves of one Kotlin file.
    public static final kotlin.jvm.functions.Function3 buttonLabel = buttonLabelLambda;

    /**
     * The helpers add no logic; the composer and the changed bits reach the target exactly as
     * received.
     */
    public static void loadingOverlay(long color, Composer composer, int changed) {
        SubscriptionComposablesKt.loadingOverlay(color, composer, changed);
    }

    public static void confirmationDialog(Function0 onDismissRequest, Function0 onConfirmation, Function0 onDismiss,
            String dialogTitle, String dialogText, boolean optOutVisible, Composer composer, int changed) {
        SubscriptionComposablesKt.confirmationDialog(onDismissRequest, onConfirmation, onDismiss, dialogTitle, dialogText,
                optOutVisible, composer, changed);
    }

    public static void termsAndPrivacyText(Modifier modifier, long color, Function1 clickListener, Composer composer,
            int changed) {
        SubscriptionComposablesKt.termsAndPrivacyText(modifier, color, clickListener, composer, changed);
    }

    public static void actionButton(String title, long color, long contentColor, Function0<Unit> onClick,
            Composer composer, int changed) {
        SubscriptionComposablesKt.actionButton(title, color, contentColor, onClick, composer, changed);
    }
}
