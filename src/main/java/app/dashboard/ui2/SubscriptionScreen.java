/*
 * Renders the dashboard's account strip and subscription status card, plus a separate promotional
 * page, by driving the Compose runtime through explicit Composer calls. DashboardContent observes
 * the view model's user LiveData and builds one ContentPanel with two slot lambdas. The first
 * lambda picks the account view, ProgressRing or LoginPrompt, from the login state. The second
 * picks the status card from the user's PurchaseStatus: PurchaseCard, ProgressCard, SubscribeCard,
 * PremiumMemberBadge or ShimmerPlaceholder. Each function opens a restart group, merges the
 * caller's changed bits into a dirty mask, skips when nothing changed, and otherwise emits nodes
 * in paired start and end calls before registering a restart lambda. Click handlers are wrapped
 * once and kept with rememberedValue, and are rebuilt only when the wrapped callback or view model
 * changes.
 */
package app.dashboard.ui2;

import androidx.compose.foundation.layout.RowScope;

import app.lansalor.ui.ActionLambda;
import app.lansalor.ui.DatabaseProvider;
import app.lansalor.ui.MultiAction;

import androidx.compose.ui.res.StringResources_androidKt;

import app.alarm.ViewModelInit;

import androidx.compose.material.Typography;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.material.IconKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;

import app.analytics.util.ViewModelNavigationAction;
import app.analytics.util.ViewModelRemoveAdsAction;

import app.dashboard.ui.NoOpAction;

import app.player.ModuleDefinitionLambda;

import app.prayer.PrimaryColor;

import app.prayer.ui.IndexedAction;
import app.prayer.ui.ViewModelAction;
import app.prayer.ui.ViewModelAction2;


import com.quatalin.core.common.enums.Sku;
import com.quatalin.core.models.PurchaseStatus;
import com.quatalin.core.models.User;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.NoWhenBranchMatchedException;


import theme.AppThemeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.material.ButtonKt;
import app.compose.ComposeJava;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.runtime.ComposablesKt;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidColorFilter_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * Has only static composable functions and no fields. Any state they share lives in the Composer
 * slot table of the calling composition, as remembered values and restart scopes.
 */
public final class SubscriptionScreen {
    /**
     * Wraps the two slot lambdas in AppTheme and hands them, with the modifier, to
     * ContentPanelContent. It compares none of its parameters itself, so the skip test below sees
     * only the bits the caller supplied. A caller that passes 0 (uncertain) makes it run its body
     * every time the parent does.
     */
    public static final void ContentPanel(Modifier modifier, ComposableLambdaImpl accountContent,
            ComposableLambdaImpl statusContent, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(768897041);
        // Mask 0x93 keeps bit 0 and the low bit of each three-bit slot for modifier,
        // accountContent and statusContent. Each slot reads 2 for same, 4 for changed and 6 for
        // static. A result of 146 (0x92) means bit 0 is clear and all three slots are same or
        // static. DashboardContent passes 438 (0x1B6, static in all three slots), and 0x1B6 & 0x93
        // = 0x92, so the panel skips whenever the composer allows it.
        if ((changed & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme content is remembered under a fixed key. Later runs reuse the same holder
            // and only hand it a new ContentPanelContent built from the current modifier and slot
            // lambdas.
            AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(-3078134, true, new ContentPanelContent(modifier, accountContent, statusContent),
                    composer, 54), composer, 6);
        }
        // endRestartGroup must follow startRestartGroup on both the skip and the non-skip path. It
        // returns null when no restart is needed. Otherwise the scope is given a lambda that calls
        // ContentPanel again with the same arguments and the caller's original changed bits.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentPanelRestart(modifier, accountContent, statusContent, changed));
        }
    }

    /**
     * Entry point of the dashboard strip. It reads the user once per run, opens a padded Box node
     * and, inside it, calls ContentPanel with a full-width modifier of ComposeJava height 170. The
     * two anonymous slot lambdas close over this run's user and view model. The login choice and
     * the purchase-status choice are made inside those lambdas, so they are taken each time
     * ContentPanel composes its content, not here.
     */
    public static final void DashboardContent(DashboardViewModel dashboardViewModel,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(dashboardViewModel, "dashboardViewModel");
        Composer composer = parentComposer.startRestartGroup(-1048480033);
        // The view model is the only parameter and is compared by instance: 4 if it differs from
        // the last call, 2 if not, OR-ed with the caller's bits. Masking with 3 keeps bit 0 and
        // the slot's low bit, so 2 means the same instance with bit 0 clear, and only then may the
        // body be skipped.
        if ((((composer.changedInstance(dashboardViewModel) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // observeAsState subscribes to the user LiveData while this group stays composed and
            // yields its latest value. That value can be null before the LiveData holds one. Both
            // slot lambdas capture this single value, and every status branch below guards against
            // a null user or purchase.
            User user = (User) LiveDataAdapterKt.observeAsState(dashboardViewModel.getUserState(), composer, 0)
                    .getValue();
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Outer box modifier: ComposeJava padding with 30 in the second position, then a
            // uniform padding of 5 applied on top of it.
            Modifier boxModifier = ComposeJava.padding(ComposeJava.padding(emptyModifier, 0.0F, 30, 0.0F, 0.0F), 5);
            // Emits a layout node step by step, the same sequence used for every Box, Row and
            // Column in this class. It resolves the measure policy, compound key hash, current
            // composition locals and materialized modifier. Then startReusableNode either creates
            // a node (when inserting) or reuses the existing one, and the four properties are
            // applied. The node stays open for its children until the matching endNode after
            // ContentPanel. An unpaired start or end would misalign the slot table.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is set only on a new node or when the remembered hash differs,
            // so an unchanged node skips that setter.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeJava.set(composer, boxHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
            // ContentPanel receives 438, which marks all three of its slots static. The modifier
            // is built from constant values and both lambdas come from rememberComposableLambda,
            // and these static bits are what let ContentPanel skip without comparing anything.
            ContentPanel(SizeKt.fillMaxWidth(ComposeJava.height(emptyModifier, 170), 1.0F),
                    (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1647956979, true, new Function3() {
                @Override
                public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
                    Modifier slotModifier = (Modifier) modifierArg;
                    Composer slotComposer = (Composer) composerArg;
                    int slotChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(slotModifier, "modifier");
                    // Slot lambda prologue: when the caller left the modifier slot uncertain (bits
                    // 1 and 2 clear), compare it now and record 4 for changed or 2 for same.
                    if ((slotChanged & 6) == 0) {
                        slotChanged |= slotComposer.changed(slotModifier) ? 4 : 2;
                    }
                    // 0x13 keeps bit 0 and the low bits of the first two slots. 18 (0x12) means
                    // neither slot reports a change and bit 0 is clear, so the whole lambda body
                    // is skipped.
                    if ((slotChanged & 0x13) == 18 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        DashboardViewModel model = dashboardViewModel;
                        // Chooses the account view from isUserLoggedIn at the moment this lambda
                        // runs. The two branches open replace groups with different keys, so
                        // switching branches drops the other branch's nodes and remembered wrapper
                        // instead of reusing them.
                        if (model.getUserRepository().isUserLoggedIn()) {
                            slotComposer.startReplaceGroup(2011687977);
                            // Only the modifier bits (slotChanged & 0xe) are forwarded, so
                            // ProgressRing compares the user itself. Defaults 0 means the modifier
                            // is used as given.
                            SubscriptionScreen.ProgressRing(slotModifier, user, slotComposer, slotChanged & 0xe, 0);
                            slotComposer.endReplaceGroup();
                        } else {
                            slotComposer.startReplaceGroup(2011689545);
                            slotComposer.startReplaceGroup(2011690227);
                            // The login action wrapper is remembered and rebuilt only on first
                            // composition (the slot holds Composer.Empty) or when the view model
                            // instance changes. Keeping the same instance across runs lets
                            // LoginPrompt's instance comparison see an unchanged callback and
                            // skip.
                            boolean modelChanged = slotComposer.changedInstance(model);
                            Object cached = slotComposer.rememberedValue();
                            if (modelChanged || cached == Composer.Companion.getEmpty()) {
                                cached = new ViewModelNavigationAction(model, 1);
                                slotComposer.updateRememberedValue(cached);
                            }
                            Function0 onLogin = (Function0) cached;
                            slotComposer.endReplaceGroup();
                            // The onClick slot is left uncertain, so LoginPrompt compares the
                            // remembered wrapper by instance.
                            SubscriptionScreen.LoginPrompt(slotModifier, onLogin, slotComposer, slotChanged & 0xe);
                            slotComposer.endReplaceGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), (androidx.compose.runtime.internal.ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(37942956, true, new Function3() {
                @Override
                public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
                    Modifier slotModifier = (Modifier) modifierArg;
                    Composer slotComposer = (Composer) composerArg;
                    int slotChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(slotModifier, "modifier");
                    if ((slotChanged & 6) == 0) {
                        slotChanged |= slotComposer.changed(slotModifier) ? 4 : 2;
                    }
                    if ((slotChanged & 0x13) == 18 && slotComposer.getSkipping()) {
                        slotComposer.skipToGroupEnd();
                    } else {
                        User currentUser = user;
                        PurchaseStatus purchaseStatus;
                        // A missing user or a null purchase status is treated as
                        // PurchaseStatus.NONE, so the switch below never receives null, which a
                        // Java switch would reject with a NullPointerException.
                        if (currentUser == null || (purchaseStatus = currentUser.getPurchaseStatus()) == null) {
                            purchaseStatus = PurchaseStatus.NONE;
                        }
                        // Composer.Empty is read once. Every remember check in the cases below
                        // compares the slot's current value with it to detect first composition.
                        Object empty = Composer.Companion.getEmpty();
                        DashboardViewModel model = dashboardViewModel;
                        // Starts empty on each run of the lambda. Only GRACE_PERIOD and ON_HOLD
                        // fill it: the first with the purchase tenure, which becomes
                        // ProgressCard's title, and the second with the formatted expiry date.
                        String fallbackText = "";
                        // The status card depends on the user's purchase status.
                        switch (purchaseStatus) {
                            // LIFETIME: PremiumMemberBadge gets zero colors, a null title and icon
                            // 0. It replaces all of them with its own values whenever it computes
                            // defaults. Only the modifier bits are forwarded.
                            case LIFETIME:
                                slotComposer.startReplaceGroup(-2061819482);
                                SubscriptionScreen.PremiumMemberBadge(slotModifier, 0L, 0L, null, 0, slotComposer,
                                        slotChanged & 0xe);
                                slotComposer.endReplaceGroup();
                                break;
                            // FREE: SubscribeCard likewise replaces the colors, title and icon it
                            // is given. Its action is a ViewModelRemoveAdsAction on the view
                            // model, remembered in its own group and rebuilt only when the model
                            // instance changes.
                            case FREE:
                                {
                                    slotComposer.startReplaceGroup(-2061698365);
                                    slotComposer.startReplaceGroup(2011707201);
                                    boolean modelChanged = slotComposer.changedInstance(model);
                                    Object cached = slotComposer.rememberedValue();
                                    if (modelChanged || cached == empty) {
                                        cached = new ViewModelRemoveAdsAction(model, 1);
                                        slotComposer.updateRememberedValue(cached);
                                    }
                                    Function0 onAction = (Function0) cached;
                                    slotComposer.endReplaceGroup();
                                    SubscriptionScreen.SubscribeCard(slotModifier, null, 0L, 0L, 0L, 0, onAction,
                                            slotComposer, slotChanged & 0xe);
                                    slotComposer.endReplaceGroup();
                                    break;
                                }
                            // EXPIRED: a PurchaseCard whose tenure and expiry text fall back to
                            // empty strings when the user, its purchase, or the value is null.
                            case EXPIRED:
                                {
                                    slotComposer.startReplaceGroup(-2061281849);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    // String resources are read here during composition through
                                    // the composer. This status string id is also used by the
                                    // ACTIVE case when the SKU is the free trial.
                                    String statusText = StringResources_androidKt.stringResource(2132017910, slotComposer, 0);
                                    User.Purchase purchase;
                                    String expiryDateFormatted;
                                    if (currentUser == null || (purchase = currentUser.getPurchase()) == null
                                            || (expiryDateFormatted = purchase.getExpiryDateFormatted()) == null) {
                                        expiryDateFormatted = "";
                                    }
                                    String buttonText = StringResources_androidKt.stringResource(2132019057, slotComposer, 0);
                                    long buttonColor = PrimaryColor.expiredAccent;
                                    slotComposer.startReplaceGroup(2011733409);
                                    boolean modelChanged = slotComposer.changedInstance(model);
                                    Object cached = slotComposer.rememberedValue();
                                    if (modelChanged || cached == empty) {
                                        // DatabaseProvider wraps the view model as this card's
                                        // button action. Like the other wrappers, it is rebuilt
                                        // only on first composition or when the model instance
                                        // changes.
                                        cached = new DatabaseProvider(model, 1);
                                        slotComposer.updateRememberedValue(cached);
                                    }
                                    Function0 onAction = (Function0) cached;
                                    slotComposer.endReplaceGroup();
                                    // Changed bits are the modifier slot plus 0x6000000, which
                                    // marks buttonColor (slot 8) static. Defaults 518 (0x206) set
                                    // bits 1, 2 and 9, so PurchaseCard replaces both colors and
                                    // forces the button enabled, ignoring the false passed here.
                                    // Bit 3 is clear, so the tenure is used as the title even when
                                    // it is empty.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, statusText,
                                            expiryDateFormatted, 2131232970, buttonText, buttonColor, false, onAction,
                                            slotComposer, slotChanged & 0xe | 0x6000000, 0, 518);
                                    slotComposer.endReplaceGroup();
                                    break;
                                }
                            // ACTIVE: a PurchaseCard with a status line only for the free-trial
                            // SKU, the formatted expiry date, and a no-op action.
                            case ACTIVE:
                                {
                                    slotComposer.startReplaceGroup(-2060473679);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    // stringResource is called on only one side of the conditional
                                    // below, so the conditional sits in its own replace group.
                                    // Without it, the slots that follow would shift whenever the
                                    // SKU test flips.
                                    slotComposer.startReplaceGroup(2011748468);
                                    User.Purchase purchase;
                                    String sku;
                                    if (currentUser != null && (purchase = currentUser.getPurchase()) != null) {
                                        sku = purchase.getSku();
                                    } else {
                                        sku = null;
                                    }
                                    // Intrinsics.areEqual tolerates null, so a missing purchase
                                    // simply yields an empty status. An empty status makes
                                    // PurchaseCard hide both the status line and the expiry line,
                                    // so a non-trial active plan shows neither.
                                    String statusText = Intrinsics.areEqual(sku, Sku.SEVEN_DAY_FREE_TRIAL.getSku())
                                            ? StringResources_androidKt.stringResource(2132017910, slotComposer, 0) : "";
                                    slotComposer.endReplaceGroup();
                                    User.Purchase expiryPurchase;
                                    String expiryDateFormatted;
                                    if (currentUser == null || (expiryPurchase = currentUser.getPurchase()) == null
                                            || (expiryDateFormatted = expiryPurchase.getExpiryDateFormatted()) == null) {
                                        expiryDateFormatted = "";
                                    }
                                    String buttonText = StringResources_androidKt.stringResource(2132017213, slotComposer, 0);
                                    long buttonColor = PrimaryColor.activeAccent;
                                    slotComposer.startReplaceGroup(2011762485);
                                    // NoOpAction depends on no input, so it is remembered once
                                    // with no key and reused for as long as this group lives.
                                    Object cached = slotComposer.rememberedValue();
                                    if (cached == empty) {
                                        cached = new NoOpAction();
                                        slotComposer.updateRememberedValue(cached);
                                    }
                                    Function0 onAction = (Function0) cached;
                                    slotComposer.endReplaceGroup();
                                    // 0x36000000 marks buttonColor and buttonEnabled static, and
                                    // changed1 6 marks the remembered action static. Defaults 6
                                    // replace only the two colors. Enabled is not defaulted, so
                                    // the false passed here reaches ActionButton and the button is
                                    // disabled.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, statusText,
                                            expiryDateFormatted, 2131231226, buttonText, buttonColor, false, onAction,
                                            slotComposer, slotChanged & 0xe | 0x36000000, 6, 6);
                                    slotComposer.endReplaceGroup();
                                    break;
                                }
                            // GRACE_PERIOD: a ProgressCard that adds the days-left ring. Its
                            // expiry text, title, progress and day count each fall back to empty,
                            // 0.0 or 0 when the user or purchase is missing.
                            case GRACE_PERIOD:
                                {
                                    slotComposer.startReplaceGroup(-2059758013);
                                    User.Purchase purchase;
                                    String expiryDateFormatted;
                                    if (currentUser == null || (purchase = currentUser.getPurchase()) == null
                                            || (expiryDateFormatted = purchase.getExpiryDateFormatted()) == null) {
                                        expiryDateFormatted = "";
                                    }
                                    // The tenure is stored in fallbackText, which ProgressCard
                                    // receives as planName.
                                    if (currentUser != null) {
                                        String purchaseTenure = currentUser.getPurchaseTenure();
                                        if (purchaseTenure != null) {
                                            fallbackText = purchaseTenure;
                                        }
                                    }
                                    String buttonText = StringResources_androidKt.stringResource(2132018600, slotComposer, 0);
                                    User.Purchase progressPurchase;
                                    float progress;
                                    // Progress comes from the purchase and is later divided by 100
                                    // in DaysLeftIndicator. A value of 45 is drawn as 0.45 of the
                                    // ring.
                                    if (currentUser != null && (progressPurchase = currentUser.getPurchase()) != null) {
                                        progress = progressPurchase.getProgress();
                                    } else {
                                        progress = 0.0F;
                                    }
                                    long buttonColor = PrimaryColor.warningAccent;
                                    User.Purchase daysPurchase;
                                    int daysLeft;
                                    if (currentUser != null && (daysPurchase = currentUser.getPurchase()) != null) {
                                        daysLeft = daysPurchase.getDaysLeft();
                                    } else {
                                        daysLeft = 0;
                                    }
                                    slotComposer.startReplaceGroup(2011780639);
                                    boolean modelChanged = slotComposer.changedInstance(model);
                                    Object cached = slotComposer.rememberedValue();
                                    if (modelChanged || cached == empty) {
                                        cached = new MultiAction(model, 2);
                                        slotComposer.updateRememberedValue(cached);
                                    }
                                    Function0 onAction = (Function0) cached;
                                    slotComposer.endReplaceGroup();
                                    // Defaults 22 (0x16) set bits 1, 2 and 4, so ProgressCard
                                    // replaces both colors and computes its own status string, and
                                    // the null status passed here does not reach the layout. Bit 3
                                    // is clear, so fallbackText becomes the title as it is: a user
                                    // with no tenure gets an empty title, not "Monthly".
                                    SubscriptionScreen.ProgressCard(slotModifier, 0L, 0L, fallbackText, null,
                                            expiryDateFormatted, buttonText, progress, buttonColor, onAction, daysLeft,
                                            slotComposer, slotChanged & 0xe | 0x6000000, 0, 22);
                                    slotComposer.endReplaceGroup();
                                    break;
                                }
                            // ON_HOLD: a PurchaseCard with the tenure as title and an on-hold
                            // status string. fallbackText here holds the formatted expiry date and
                            // is passed as the expiryDate argument.
                            case ON_HOLD:
                                {
                                    slotComposer.startReplaceGroup(-2058941752);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    String statusText = StringResources_androidKt.stringResource(2132018872, slotComposer, 0);
                                    // Each step of the user, purchase and expiry chain is checked
                                    // for null. If any is missing, fallbackText stays empty and
                                    // the expiry line shows an empty string.
                                    if (currentUser != null) {
                                        User.Purchase purchase = currentUser.getPurchase();
                                        if (purchase != null) {
                                            String expiryDateFormatted = purchase.getExpiryDateFormatted();
                                            if (expiryDateFormatted != null) {
                                                fallbackText = expiryDateFormatted;
                                            }
                                        }
                                    }
                                    String buttonText = StringResources_androidKt.stringResource(2132018600, slotComposer, 0);
                                    long buttonColor = PrimaryColor.warningAccent;
                                    slotComposer.startReplaceGroup(2011808927);
                                    boolean modelChanged = slotComposer.changedInstance(model);
                                    Object cached = slotComposer.rememberedValue();
                                    if (modelChanged || cached == empty) {
                                        cached = new MultiAction(model, 2);
                                        slotComposer.updateRememberedValue(cached);
                                    }
                                    Function0 onAction = (Function0) cached;
                                    slotComposer.endReplaceGroup();
                                    // Same bits and defaults as EXPIRED: the colors are replaced,
                                    // the button is forced enabled, and the tenure is kept as the
                                    // title.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, statusText,
                                            fallbackText, 2131231933, buttonText, buttonColor, false, onAction,
                                            slotComposer, slotChanged & 0xe | 0x6000000, 0, 518);
                                    slotComposer.endReplaceGroup();
                                    break;
                                }
                            // NONE: a PurchaseCard with an empty status and expiry, so only the
                            // title, icon and button are drawn.
                            case NONE:
                                {
                                    slotComposer.startReplaceGroup(-2058136186);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    String buttonText = StringResources_androidKt.stringResource(2132017213, slotComposer, 0);
                                    long buttonColor = PrimaryColor.activeAccent;
                                    slotComposer.startReplaceGroup(2011832309);
                                    Object cached = slotComposer.rememberedValue();
                                    // EmptyAction has no inputs and is remembered once without a
                                    // key, the same as NoOpAction in the ACTIVE case.
                                    if (cached == empty) {
                                        cached = new EmptyAction();
                                        slotComposer.updateRememberedValue(cached);
                                    }
                                    Function0 onAction = (Function0) cached;
                                    slotComposer.endReplaceGroup();
                                    // 0x6036000 marks subscriptionStatus, expiryDate and
                                    // buttonColor (slots 4, 5 and 8) static, since they are
                                    // constants here. changed1 6 marks the action static, and
                                    // defaults 518 replace both colors and enable the button.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, "", "",
                                            2131232751, buttonText, buttonColor, false, onAction, slotComposer,
                                            slotChanged & 0xe | 0x6036000, 6, 518);
                                    slotComposer.endReplaceGroup();
                                    break;
                                }
                            // BEST_OFFER: ShimmerPlaceholder, the animated card, with only the
                            // modifier bits forwarded.
                            case BEST_OFFER:
                                slotComposer.startReplaceGroup(-2057624159);
                                SubscriptionScreen.ShimmerPlaceholder(slotModifier, 0L, 0L, slotComposer,
                                        slotChanged & 0xe);
                                slotComposer.endReplaceGroup();
                                break;
                            // Reached for any status the cases above do not list. The group is
                            // opened and closed before throwing, so the start and end calls stay
                            // paired.
                            default:
                                slotComposer.startReplaceGroup(2011700948);
                                slotComposer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 438);
            // Closes the outer Box node opened before ContentPanel. It pairs with the
            // startReusableNode above and runs only on the non-skip path.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope gets a ModuleDefinitionLambda built from the view model and the
            // caller's changed bits, the same inputs this function takes.
            scope.updateScope(new ModuleDefinitionLambda(dashboardViewModel, changed));
        }
    }

    /**
     * Full-size card with an icon (weight 0.3), a cropped image tinted with the content color, and
     * a bottom-arranged column (weight 0.7). The column holds the title, an optional status and
     * expiry pair, and an ActionButton. Slots 0 to 9 of changed track the parameters up to
     * buttonEnabled, and changed1 tracks the action. Defaults bits 1, 2, 3 and 9 mark the two
     * colors, planName and buttonEnabled as not supplied.
     */
    public static final void PurchaseCard(Modifier modifier, long backgroundColor, long contentColor,
            String planName, String subscriptionStatus, String expiryDate, int iconRes, String buttonLabel,
            long buttonColor, boolean buttonEnabled, Function0<Unit> action,
            Composer parentComposer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(subscriptionStatus, "subscriptionStatus");
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(action, "action");
        Composer composer = parentComposer.startRestartGroup(1163017533);
        int modifierDirty;
        // The modifier slot is compared only when the caller left its bits at zero.
        if ((changed & 6) == 0) {
            modifierDirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierDirty = changed;
        }
        // 0x1B0 marks both color slots static without comparing them. The body overwrites both
        // colors with PrimaryColor values, so the incoming values never reach the layout.
        int dirty = modifierDirty | 0x1b0;
        // Defaults bit 3 belongs to planName. When it is set, 0xDB0 marks that slot static as
        // well, and the value is later replaced by "Monthly".
        int planNameDefault = defaults & 8;
        String planNameValue;
        if (planNameDefault != 0) {
            dirty = modifierDirty | 0xdb0;
            planNameValue = planName;
        } else if ((changed & 0xc00) == 0) {
            planNameValue = planName;
            dirty |= composer.changed(planName) ? 2048 : 1024;
        } else {
            planNameValue = planName;
        }
        // Each remaining slot is compared only when the caller's bits for it are zero, and gets
        // the changed or same code shifted into its slot. For example, iconRes in slot 6 gets
        // 0x100000 when changed and 0x80000 when same.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subscriptionStatus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(expiryDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(iconRes) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(buttonLabel) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(buttonColor) ? 67108864 : 33554432;
        }
        // Defaults bit 9 is buttonEnabled. A defaulted value is treated as static and later
        // resolves to true.
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(buttonEnabled) ? 536870912 : 268435456;
        }
        // The action is compared by instance in slot 0 of changed1: 4 when it is a different
        // object, 2 when it is the same one.
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changedInstance(action) ? 4 : 2) : changed1;
        // 0x12492493 keeps bit 0 and the low bit of all ten slots in dirty, and 306783378 is
        // 0x12492492: every slot same or static, with bit 0 clear. Together with dirty1 & 3 == 2
        // for the action, the card skips only when no tracked parameter changed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Colors come from PrimaryColor on every non-skip run, so the color arguments do not
            // affect the card's appearance.
            backgroundColor = PrimaryColor.cardBackground;
            contentColor = PrimaryColor.contentColor;
            // "Monthly" is used only when defaults bit 3 is set. An explicitly passed empty title
            // is kept and drawn empty.
            planNameValue = planNameDefault != 0 ? "Monthly" : planNameValue;
            boolean enabledValue = enabledDefault != 0 ? true : buttonEnabled;
            float verticalPadding;
            // Card modifier: the caller's modifier, then fill max size, a rectangle background in
            // the card color, and ComposeJava padding of 10 in the second and fourth positions.
            // The inline assignment supplies 10 to both.
            Modifier cardModifier = ComposeJava.padding(ComposeJava.background(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    backgroundColor, RectangleShapeKt.getRectangleShape()), 0.0F, verticalPadding = 10, 0.0F, verticalPadding);
            // Copied into effectively final locals so the anonymous content class below can
            // capture them. planNameValue itself is reassigned and could not be captured.
            boolean enabled = enabledValue;
            long textColor = contentColor;
            String title = planNameValue;
            // 3072 (0xC00) marks BoxWithConstraints' content slot static. Defaults 6 set bits 1
            // and 2, so the null alignment and the false minimum-constraints flag take the library
            // defaults.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(cardModifier, null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1115170905, true, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                    Composer boxComposer = (Composer) composerArg;
                    int boxChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    // 0x11 keeps bit 0 and the low bit of the second slot. 16 means nothing
                    // changed or was forced, so the box content is skipped.
                    if ((boxChanged & 0x11) == 16 && boxComposer.getSkipping()) {
                        boxComposer.skipToGroupEnd();
                    } else {
                        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement,
                                Alignment.Companion.getCenterVertically(), boxComposer, 48);
                        int rowHash = boxComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = boxComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(boxComposer, fillSize);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        // Without an applier the node cannot be attached, and invalidApplier
                        // throws. The throw null after it is never reached and only ends the
                        // branch.
                        if (boxComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(factory);
                        } else {
                            boxComposer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeJava.set(boxComposer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeJava.set(boxComposer, rowLocals, setLocalMap);
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Same conditional key-hash write as the outer nodes. The factory and the
                        // four setters fetched here are reused for the nested column and status
                        // row.
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), rowHash)) {
                            ComposeJava.set(boxComposer, rowHash, setCompositeKeyHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeJava.set(boxComposer, rowMaterialized, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The icon takes weight 0.3 and the column 0.7. The image between them has
                        // no weight, so Row measures it first and the two weighted children split
                        // the remaining width 3 to 7.
                        Modifier iconModifier = rowScope.weight(emptyModifier, 0.3F, true);
                        ComposeJava.Icon(VectorResources_androidKt.vectorResource(ImageVector.Companion, iconRes, boxComposer, 0), null, iconModifier, ComposeJava.unspecified(), boxComposer, 3120, 0);
                        Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                        // The same image resource is used in ProgressCard. It fills the row
                        // height, is cropped, and is drawn through an SRC_IN filter so that only
                        // its shape shows, in the content color.
                        Painter painter = PainterResources_androidKt.painterResource(2131232955, boxComposer, 0);
                        int sdkInt = Build.VERSION.SDK_INT;
                        long tint = textColor;
                        ColorFilter filter;
                        // BlendModeColorFilter needs API 29. Older devices get a
                        // PorterDuffColorFilter with the same SRC_IN mode, so the tint looks the
                        // same on both.
                        if (sdkInt >= 29) {
                            filter = new BlendModeColorFilter(ComposeJava.toArgb(tint), BlendMode.SRC_IN);
                        } else {
                            int argb = ComposeJava.toArgb(tint);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                        // Defaults 40 (0x28) set bits 3 and 5, so alignment and alpha take the
                        // library defaults while Crop and the tint filter are used as given.
                        androidx.compose.foundation.ImageKt.Image(painter, null, fillHeight, null, ContentScale.Companion.getCrop(), 0.0F, tintFilter, boxComposer, 25008, 40);
                        Modifier columnModifier = rowScope.weight(emptyModifier, 0.7F, true).then(fillSize);
                        // The column stacks its children from the bottom and centers them
                        // horizontally. The button therefore sits at the bottom edge, with the
                        // text lines above it.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(),
                                Alignment.Companion.getCenterHorizontally(), boxComposer, 54);
                        int columnHash = boxComposer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = boxComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(boxComposer, columnModifier);
                        if (boxComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(factory);
                        } else {
                            boxComposer.useNode();
                        }
                        ComposeJava.set(boxComposer, columnPolicy, setMeasurePolicy);
                        ComposeJava.set(boxComposer, columnLocals, setLocalMap);
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), columnHash)) {
                            ComposeJava.set(boxComposer, columnHash, setCompositeKeyHash);
                        }
                        ComposeJava.set(boxComposer, columnMaterialized, setModifier);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) boxComposer.consume(typography)).getH3();
                        ComposeJava.Text(title, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, boxComposer,
                                0, 0, 65530);
                        SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 3), boxComposer, 0);
                        boxComposer.startReplaceGroup(-718702607);
                        String status = subscriptionStatus;
                        // The status row, and the expiry date inside it, are emitted only when the
                        // status is non-empty, so an empty status hides the expiry date even when
                        // one is set. The surrounding replace group keeps the slots that follow
                        // aligned either way.
                        if (status.length() > 0) {
                            MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(rowArrangement,
                                    Alignment.Companion.getTop(), boxComposer, 0);
                            int statusRowHash = boxComposer.getCompoundKeyHash();
                            CompositionLocalMap statusRowLocals = boxComposer.getCurrentCompositionLocalMap();
                            Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(boxComposer, emptyModifier);
                            if (boxComposer.getApplier() == null) {
                                ComposablesKt.invalidApplier();
                                throw null;
                            }
                            boxComposer.startReusableNode();
                            if (boxComposer.getInserting()) {
                                boxComposer.createNode(factory);
                            } else {
                                boxComposer.useNode();
                            }
                            ComposeJava.set(boxComposer, statusRowPolicy, setMeasurePolicy);
                            ComposeJava.set(boxComposer, statusRowLocals, setLocalMap);
                            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), statusRowHash)) {
                                ComposeJava.set(boxComposer, statusRowHash, setCompositeKeyHash);
                            }
                            ComposeJava.set(boxComposer, statusRowMaterialized, setModifier);
                            // The status text uses body1 in the content color. The expiry line
                            // after it copies the same style.
                            ComposeJava.Text(status, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((Typography) boxComposer.consume(typography)).getBody1(), boxComposer, 0, 0, 65530);
                            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 2), boxComposer, 0);
                            // 16777211 is 0xFFFFFB, with every default bit set except bit 2. The
                            // copy therefore takes everything from the status style except the
                            // third value, FontWeight.q.
                            TextStyle expiryStyle = ComposeJava.copy(((Typography) boxComposer.consume(typography)).getBody1(), 0L, 0L, FontWeight.Companion.getNormal(), null, 16777211);
                            ComposeJava.Text(expiryDate, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, expiryStyle,
                                    boxComposer, 0, 0, 65530);
                            boxComposer.endNode();
                        }
                        boxComposer.endReplaceGroup();
                        float horizontalPadding;
                        // Button modifier: a minimum height of 20 with no maximum (NaN), the full
                        // column width, and side padding of 15 in the first and third positions.
                        Modifier buttonModifier = ComposeJava.padding(SizeKt.fillMaxWidth(ComposeJava.heightIn(emptyModifier,
                                20, Float.NaN), 1.0F), horizontalPadding = 15, 0.0F, horizontalPadding, 0.0F);
                        boxComposer.startReplaceGroup(-718670219);
                        Function0<Unit> onAction = action;
                        // changed compares by equals, not by instance. An action that is equal but
                        // a new object keeps the old ViewModelAction wrapper, and only an unequal
                        // action rebuilds it.
                        boolean actionChanged = boxComposer.changed(onAction);
                        Object cached = boxComposer.rememberedValue();
                        if (actionChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new ViewModelAction(onAction, 1);
                            boxComposer.updateRememberedValue(cached);
                        }
                        Function0 onButtonClick = (Function0) cached;
                        boxComposer.endReplaceGroup();
                        // Flags 6 mark the button modifier static. Defaults 0 keep the enabled
                        // value resolved above, so the button is enabled exactly when enabledValue
                        // is true.
                        SubscriptionScreen.ActionButton(buttonModifier, buttonLabel, buttonColor, enabled, onButtonClick,
                                boxComposer, 6, 0);
                        // Closes the column and then the row, in the reverse of the order they
                        // were opened.
                        boxComposer.endNode();
                        boxComposer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 3072, 6);
            // Writes back the resolved value, so the restart lambda carries true when enabled was
            // defaulted.
            buttonEnabled = enabled;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On the non-skip path the restart gets the palette colors and the resolved title; on
            // the skip path it gets the raw arguments. The same defaults mask travels with them,
            // so defaulted values are resolved again on restart.
            scope.updateScope(new PurchaseCardRestart(modifier, backgroundColor, contentColor, planNameValue, subscriptionStatus,
                    expiryDate, iconRes, buttonLabel, buttonColor, buttonEnabled, action, changed, changed1, defaults));
        }
    }

    /**
     * Loading card that uses the same padded, full-size frame as PurchaseCard. Its content, an
     * AnimatedImageContent, receives the content color and an alpha State driven by an infinite
     * transition. The color arguments are replaced by PrimaryColor values whenever the body runs.
     */
    public static final void ShimmerPlaceholder(Modifier modifier, long backgroundColor,
            long contentColor, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1945168584);
        // Only the modifier is compared. 0x1B0 marks both colors static, so the 0x93 == 146 test
        // depends on the modifier slot and bit 0 alone.
        if (((((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed) | 0x1b0) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both colors are overwritten here, the same as in PurchaseCard, before being used for
            // the frame and the content.
            backgroundColor = PrimaryColor.cardBackground;
            contentColor = PrimaryColor.contentColor;
            // rememberInfiniteTransition keeps one transition in the slot table for as long as
            // this group stays in the composition.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            composer.startReplaceGroup(-1696759710);
            // The keyframes lambda has no inputs, so it is created on first composition and reused
            // afterwards. This keeps the animation spec stable across recompositions.
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new ShimmerAnimationLambda();
                composer.updateRememberedValue(cached);
            }
            Function1 keyframes = (Function1) cached;
            composer.endReplaceGroup();
            // The State object, not its value, is handed to the content lambda. This function
            // never reads the animated value, so its own body is not rerun on each frame.
            State<Float> shimmerAlpha = ComposeJava.animateKeyframes(transition, 1.0F,
                    keyframes, composer, 0);
            float verticalPadding;
            // Same frame modifier and BoxWithConstraints flags as PurchaseCard: content static,
            // with alignment and the minimum-constraints flag defaulted.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(ComposeJava.padding(ComposeJava.background(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    backgroundColor, RectangleShapeKt.getRectangleShape()), 0.0F, verticalPadding = 10, 0.0F, verticalPadding), null, false, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(210075170, true, new AnimatedImageContent(contentColor, shimmerAlpha), composer, 54), composer,
                    3072, 6);
        }
        // The restart carries the palette colors after a non-skip run, and the raw arguments after
        // a skip.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShimmerPlaceholderRestart(modifier, backgroundColor, contentColor, changed));
        }
    }

    /**
     * Variant of PurchaseCard that puts a DaysLeftIndicator where the icon is and always shows the
     * status row. It has no enabled parameter and tracks daysLeft in changed1. When defaults are
     * computed, the status text comes from a string resource whatever subscriptionStatus holds.
     * Defaults bits 1, 2 and 3 cover the colors and planName, the same as in PurchaseCard.
     */
    public static final void ProgressCard(Modifier modifier, long backgroundColor, long contentColor,
            String planName, String subscriptionStatus, String expiryDate, String buttonLabel, float progress,
            long buttonColor, Function0<Unit> action, int daysLeft, Composer parentComposer,
            int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(buttonLabel, "buttonLabel");
        Intrinsics.checkNotNullParameter(action, "action");
        Composer composer = parentComposer.startRestartGroup(-1826757507);
        int modifierDirty;
        if ((changed & 6) == 0) {
            modifierDirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierDirty = changed;
        }
        int dirty = modifierDirty | 0x1b0;
        int planNameDefault = defaults & 8;
        String planNameValue;
        if (planNameDefault != 0) {
            dirty = modifierDirty | 0xdb0;
            planNameValue = planName;
        } else if ((changed & 0xc00) == 0) {
            planNameValue = planName;
            dirty |= composer.changed(planName) ? 2048 : 1024;
        } else {
            planNameValue = planName;
        }
        // The status slot is marked same (0x2000) without comparing, because the body replaces the
        // status value with a string resource.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(expiryDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(buttonLabel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(progress) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(buttonColor) ? 67108864 : 33554432;
        }
        // Here the action sits in slot 9 of changed and is compared by instance. changed1 holds
        // only daysLeft.
        int actionDirty = (0x30000000 & changed) == 0 ? dirty | (composer.changedInstance(action) ? 536870912 : 268435456) : dirty;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(daysLeft) ? 4 : 2) : changed1;
        String statusValue;
        // Same ten-slot test as PurchaseCard, with dirty1 & 3 == 2 requiring daysLeft unchanged.
        if ((actionDirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            statusValue = subscriptionStatus;
        } else {
            // startDefaults and endDefaults bracket the default computation. When bit 0 of changed
            // is set and the defaults are still valid, that group is skipped and the caller's
            // values are kept, including the status. Otherwise the colors, the defaulted title and
            // the status are recomputed.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                statusValue = subscriptionStatus;
            } else {
                backgroundColor = PrimaryColor.cardBackground;
                contentColor = PrimaryColor.contentColor;
                if (planNameDefault != 0) {
                    planNameValue = "Monthly";
                }
                // The status string is read on every default computation, so the
                // subscriptionStatus argument does not reach the card on this path.
                statusValue = StringResources_androidKt.stringResource(2132018151, composer, 0);
            }
            String title = planNameValue;
            composer.endDefaults();
            float verticalPadding;
            Modifier cardModifier = ComposeJava.padding(ComposeJava.background(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    backgroundColor, RectangleShapeKt.getRectangleShape()), 0.0F, verticalPadding = 10, 0.0F, verticalPadding);
            long textColor = contentColor;
            String statusText = statusValue;
            // Same BoxWithConstraints flags as PurchaseCard. The content lambda captures title,
            // statusText, textColor, progress, daysLeft, buttonColor and the action.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(cardModifier, null, false, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-732525465, true, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) scopeArg;
                    Composer boxComposer = (Composer) composerArg;
                    int boxChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
                    if ((boxChanged & 0x11) == 16 && boxComposer.getSkipping()) {
                        boxComposer.skipToGroupEnd();
                    } else {
                        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                        Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement,
                                Alignment.Companion.getCenterVertically(), boxComposer, 48);
                        int rowHash = boxComposer.getCompoundKeyHash();
                        CompositionLocalMap rowLocals = boxComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(boxComposer, fillSize);
                        ComposeUiNode.Companion.getClass();
                        Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
                        if (boxComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(factory);
                        } else {
                            boxComposer.useNode();
                        }
                        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeJava.set(boxComposer, rowPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeJava.set(boxComposer, rowLocals, setLocalMap);
                        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), rowHash)) {
                            ComposeJava.set(boxComposer, rowHash, setCompositeKeyHash);
                        }
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeJava.set(boxComposer, rowMaterialized, setModifier);
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The indicator takes weight 0.3 and fills the row height. It receives 0
                        // changed bits, and because DaysLeftIndicator compares all its inputs
                        // itself, it is correct for any caller.
                        SubscriptionScreen.DaysLeftIndicator(rowScope.weight(emptyModifier, 0.3F, true).then(fillSize), progress,
                                daysLeft, boxComposer, 0);
                        Modifier fillHeight = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
                        Painter painter = PainterResources_androidKt.painterResource(2131232955, boxComposer, 0);
                        int sdkInt = Build.VERSION.SDK_INT;
                        long tint = textColor;
                        ColorFilter filter;
                        if (sdkInt >= 29) {
                            filter = new BlendModeColorFilter(ComposeJava.toArgb(tint), BlendMode.SRC_IN);
                        } else {
                            int argb = ComposeJava.toArgb(tint);
                            PorterDuff.Mode mode = PorterDuff.Mode.SRC_IN;
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        androidx.compose.ui.graphics.ColorFilter tintFilter = AndroidColorFilter_androidKt.asComposeColorFilter(filter);
                        // Same cropped, SRC_IN-tinted image as PurchaseCard, in the middle of the
                        // row.
                        androidx.compose.foundation.ImageKt.Image(painter, null, fillHeight, null, ContentScale.Companion.getCrop(), 0.0F, tintFilter, boxComposer, 25008, 40);
                        Modifier columnModifier = rowScope.weight(emptyModifier, 0.7F, true).then(fillSize);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getBottom(),
                                Alignment.Companion.getCenterHorizontally(), boxComposer, 54);
                        int columnHash = boxComposer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = boxComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(boxComposer, columnModifier);
                        if (boxComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(factory);
                        } else {
                            boxComposer.useNode();
                        }
                        ComposeJava.set(boxComposer, columnPolicy, setMeasurePolicy);
                        ComposeJava.set(boxComposer, columnLocals, setLocalMap);
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), columnHash)) {
                            ComposeJava.set(boxComposer, columnHash, setCompositeKeyHash);
                        }
                        ComposeJava.set(boxComposer, columnMaterialized, setModifier);
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) boxComposer.consume(typography)).getH3();
                        ComposeJava.Text(title, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, boxComposer,
                                0, 0, 65530);
                        SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 3), boxComposer, 0);
                        // Unlike PurchaseCard, this status row has no condition and no replace
                        // group, so an empty status still shows the expiry line.
                        MeasurePolicy statusRowPolicy = RowKt.rowMeasurePolicy(rowArrangement,
                                Alignment.Companion.getTop(), boxComposer, 0);
                        int statusRowHash = boxComposer.getCompoundKeyHash();
                        CompositionLocalMap statusRowLocals = boxComposer.getCurrentCompositionLocalMap();
                        Modifier statusRowMaterialized = ComposedModifierKt.materializeModifier(boxComposer, emptyModifier);
                        if (boxComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        boxComposer.startReusableNode();
                        if (boxComposer.getInserting()) {
                            boxComposer.createNode(factory);
                        } else {
                            boxComposer.useNode();
                        }
                        ComposeJava.set(boxComposer, statusRowPolicy, setMeasurePolicy);
                        ComposeJava.set(boxComposer, statusRowLocals, setLocalMap);
                        if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), statusRowHash)) {
                            ComposeJava.set(boxComposer, statusRowHash, setCompositeKeyHash);
                        }
                        ComposeJava.set(boxComposer, statusRowMaterialized, setModifier);
                        TextStyle statusStyle = ((Typography) boxComposer.consume(typography)).getBody1();
                        ComposeJava.Text(statusText, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                                boxComposer, 0, 0, 65530);
                        SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 2), boxComposer, 0);
                        // The expiry line reuses PurchaseCard's style copy: body1 with only the
                        // font weight overridden.
                        TextStyle expiryStyle = ComposeJava.copy(((Typography) boxComposer.consume(typography)).getBody1(), 0L, 0L, FontWeight.Companion.getNormal(), null, 16777211);
                        ComposeJava.Text(expiryDate, null, tint, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, expiryStyle,
                                boxComposer, 0, 0, 65530);
                        boxComposer.endNode();
                        float horizontalPadding;
                        // Unlike PurchaseCard, the button wraps its content instead of filling the
                        // column width. It keeps the minimum height of 20 and side padding of 15.
                        Modifier buttonModifier = ComposeJava.padding(ComposeJava.wrapContentSize(ComposeJava.heightIn(emptyModifier,
                                20, Float.NaN)), horizontalPadding = 15, 0.0F, horizontalPadding, 0.0F);
                        boxComposer.startReplaceGroup(20967823);
                        Function0<Unit> onAction = action;
                        boolean actionChanged = boxComposer.changed(onAction);
                        Object cached = boxComposer.rememberedValue();
                        if (actionChanged || cached == Composer.Companion.getEmpty()) {
                            cached = new ViewModelAction(onAction, 1);
                            boxComposer.updateRememberedValue(cached);
                        }
                        Function0 onButtonClick = (Function0) cached;
                        boxComposer.endReplaceGroup();
                        // Defaults 8 make ActionButton use its enabled default of true, so the
                        // false passed here has no effect and this button stays enabled.
                        SubscriptionScreen.ActionButton(buttonModifier, buttonLabel, buttonColor, false, onButtonClick,
                                boxComposer, 6, 8);
                        boxComposer.endNode();
                        boxComposer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 3072, 6);
            // Writes back the captured values, so the restart lambda gets the palette color and
            // the resolved title.
            contentColor = textColor;
            planNameValue = title;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets statusValue, which is the string resource after a default
            // computation and the raw argument after a skip.
            scope.updateScope(new ProgressCardRestart(modifier, backgroundColor, contentColor, planNameValue, statusValue,
                    expiryDate, buttonLabel, progress, buttonColor, action, daysLeft, changed, changed1, defaults));
        }
    }

    /**
     * Account strip for a known user: a full-width row on the account background. While user is
     * null it shows UserPlaceholder; otherwise it shows a vertically centered column with the name
     * in H3 and the email in body2. Defaults bit 0 marks the modifier as not supplied, and
     * Modifier.Companion is then used.
     */
    public static final void ProgressRing(Modifier modifier, User user,
            Composer parentComposer, int changed, int defaults) {
        Composer composer = parentComposer.startRestartGroup(-1351579608);
        // With defaults bit 0 set, the modifier slot is marked static (6) without comparing it.
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        // The user is compared by instance, so a new User object with equal fields still reruns
        // the row. Mask 0x13 == 18 requires both slots unchanged and bit 0 clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(user) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifierValue = Modifier.Companion;
            }
            float verticalPadding;
            // Row modifier: full width, rectangle background, padding 20 in the first position and
            // 5 in the second and fourth.
            Modifier rowModifier = ComposeJava.padding(ComposeJava.background(SizeKt.fillMaxWidth(modifierValue,
                    1.0F), PrimaryColor.accountBackground, RectangleShapeKt.getRectangleShape()), 20, verticalPadding = 5, 0.0F, verticalPadding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeJava.set(composer, rowHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);
            // The null and non-null cases use replace groups with different keys. The
            // placeholder's transition and the name column therefore never share slots when the
            // user arrives or goes away.
            if (user == null) {
                composer.startReplaceGroup(-835090556);
                UserPlaceholder(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-835028835);
                // VerticalAlignElement is the column's whole modifier and centers the column
                // vertically inside the row, which is top-aligned.
                VerticalAlignElement alignElement = new VerticalAlignElement(Alignment.Companion.getCenterVertically());
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, alignElement);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
                ComposeJava.set(composer, columnLocals, setLocalMap);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    ComposeJava.set(composer, columnHash, setCompositeKeyHash);
                }
                ComposeJava.set(composer, columnMaterialized, setModifier);
                String name = user.getName();
                long textColor = PrimaryColor.contentColor;
                ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                ComposeJava.Text(name, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typography)).getH3(), composer, 384, 0, 65530);
                // 16777213 is 0xFFFFFD, with every default bit set except bit 1. Only the second
                // value, TextUnitKt.getSp(13), overrides the style.
                ComposeJava.Text(user.getEmail(), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ComposeJava.copy(((Typography) composer.consume(typography)).getBody2(), 0L, TextUnitKt.getSp(13), null, null,
                                16777213), composer, 384, 0, 65530);
                // Closes the name column. The endReplaceGroup and endNode that follow close the
                // branch group and then the row, in reverse order of opening.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets modifierValue, which is Modifier.Companion after defaulting,
            // together with the same defaults mask.
            scope.updateScope(new ProgressRingRestart(modifierValue, user, changed, defaults));
        }
    }

    /**
     * Two shimmering bars of heights 14 and 12, stacked in a column inside a row with a minimum
     * height of 40. Both bar colors are light gray with an alpha that an infinite transition
     * animates.
     */
    public static final void UserPlaceholder(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1285120133);
        // There are no parameters, so the function skips only when changed is 0 and the composer
        // allows skipping. Any nonzero bit from the caller forces the body. ProgressRing passes 0.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Same transition and keyframes setup as ShimmerPlaceholder, with its own remembered
            // keyframes lambda.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1);
            composer.startReplaceGroup(102269680);
            Object cached = composer.rememberedValue();
            if (cached == Composer.Companion.getEmpty()) {
                cached = new UserPlaceholderAnimationLambda();
                composer.updateRememberedValue(cached);
            }
            Function1 keyframes = (Function1) cached;
            composer.endReplaceGroup();
            State<Float> shimmerAlpha = ComposeJava.animateKeyframes(transition, 1.0F,
                    keyframes, composer, 0);
            // 40 serves as both the row's minimum height and its padding in the third position.
            float size = 40;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier rowModifier = ComposeJava.padding(ComposeJava.heightIn(emptyModifier, size,
                    Float.NaN), 0.0F, 0.0F, size, 0.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getCenterVertically(), composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, rowLocals, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeJava.set(composer, rowHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, rowMaterialized, setModifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeJava.set(composer, columnHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            // First bar: full width, ComposeJava padding of 50 in the third position, and height
            // 14. The padding makes it shorter than the 12-high bar below it.
            Modifier nameBarModifier = ComposeJava.height(ComposeJava.padding(SizeKt.fillMaxWidth(emptyModifier,
                    1.0F), 0.0F, 0.0F, 50, 0.0F), 14);
            long baseColor = ComposeJava.lightGray();
            // Both bars read shimmerAlpha.getValue() during composition, so this group reruns on
            // each animation frame and copies the light gray with the new alpha each time.
            long nameBarColor = ComposeJava.copy(baseColor, shimmerAlpha.getValue());
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            BoxKt.Box(ComposeJava.background(nameBarModifier, nameBarColor, rectangle), composer, 0);
            SpacerKt.Spacer(ComposeJava.height(emptyModifier, 3), composer, 0);
            // Second bar: full width, height 12, no padding, and the same alpha read again.
            BoxKt.Box(ComposeJava.background(ComposeJava.height(SizeKt.fillMaxWidth(emptyModifier,
                    1.0F), 12), ComposeJava.copy(baseColor, shimmerAlpha.getValue()), rectangle),
                    composer, 0);
            // Closes the column and then the row.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UserPlaceholderRestart(changed));
        }
    }

    /**
     * Card for lifetime members: the shared frame, with IconTitleContent built from the icon, the
     * content color and the title. There is no defaults mask. The title, iconRes and both colors
     * are replaced with fixed values whenever defaults are computed, and the caller's values are
     * kept only when that computation is skipped. Icon 2131232751 is the same resource the NONE
     * PurchaseCard uses.
     */
    public static final void PremiumMemberBadge(Modifier modifier, long backgroundColor,
            long contentColor, String title, int iconRes, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-642784977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String titleValue;
        // Only the modifier is compared. The colors and title are marked static (0xDB0), and
        // iconRes gets 0x2000 (same) unless the caller set its bits. 0x2493 keeps bit 0 and slots
        // 0 to 4, and 9362 (0x2492) means all of them are same or static.
        if ((((changed & 0x6000) == 0 ? dirty | 0x2db0 : dirty | 0xdb0) & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            titleValue = title;
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the default
            // computation is skipped and the caller's title and icon are kept.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                titleValue = title;
            } else {
                backgroundColor = PrimaryColor.cardBackground;
                contentColor = PrimaryColor.contentColor;
                titleValue = "Premium Member";
                // Overwrites iconRes, so the 0 passed by DashboardContent never reaches
                // IconTitleContent.
                iconRes = 2131232751;
            }
            composer.endDefaults();
            float verticalPadding;
            // Same padded frame and BoxWithConstraints flags as the other cards.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(ComposeJava.padding(ComposeJava.background(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    backgroundColor, RectangleShapeKt.getRectangleShape()), 0.0F, verticalPadding = 10, 0.0F, verticalPadding), null, false, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(-1943375207, true, new IconTitleContent(iconRes, contentColor, titleValue), composer, 54),
                    composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved title, the icon and the colors after a non-skip run.
            scope.updateScope(new PremiumMemberBadgeRestart(modifier, backgroundColor, contentColor, titleValue, iconRes, changed));
        }
    }

    /**
     * Strip shown when no user is logged in: a full-width row on the login background holding one
     * ActionButton labelled "Login". The callback is compared by instance, so a caller has to pass
     * the same instance across runs for this row to skip.
     */
    public static final void LoginPrompt(Modifier modifier, Function0 onClick,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1096401496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick sits in slot 1. It is compared by instance only when the caller left its bits at
        // zero.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Full width and a rectangle background, then padding of 5 in every position except
            // the third.
            Modifier backgroundModifier = ComposeJava.background(SizeKt.fillMaxWidth(modifier,
                    1.0F), PrimaryColor.loginBackground, RectangleShapeKt.getRectangleShape());
            float padding = 5;
            Modifier rowModifier = ComposeJava.padding(backgroundModifier, padding, padding, 0.0F, padding);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                    Alignment.Companion.getTop(), composer, 0);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeJava.set(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                ComposeJava.set(composer, rowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
            float buttonPadding = 20;
            // Button modifier: a minimum height of 20, then the two-value padding form with 20 and
            // 0.
            Modifier buttonModifier = ComposeJava.padding(ComposeJava.heightIn(Modifier.Companion,
                    buttonPadding, Float.NaN), buttonPadding, 0.0F);
            long buttonColor = PrimaryColor.accountBackground;
            composer.startReplaceGroup(1624082255);
            // (dirty & 0x70) == 32 picks the changed code in onClick's slot. Only then, or on
            // first composition, is the ViewModelAction2 wrapper rebuilt; a same or static code
            // keeps the remembered wrapper.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (onClickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ViewModelAction2(onClick, 1);
                composer.updateRememberedValue(cached);
            }
            Function0 onButtonClick = (Function0) cached;
            composer.endReplaceGroup();
            // 438 marks the modifier, label and color static. Defaults 8 make ActionButton use
            // enabled = true, so the false argument is ignored and the login button is enabled.
            ActionButton(buttonModifier, "Login", buttonColor, false, onButtonClick, composer, 438, 8);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoginPromptRestart(modifier, onClick, changed));
        }
    }

    /**
     * Centered column holding a Box with a circular progress indicator of ComposeJava size 50 and
     * the day count drawn over it, followed by a spacer and a caption string. progress is read as
     * a percentage, so 45 is drawn as 0.45.
     */
    public static final void DaysLeftIndicator(Modifier modifier, float progress, int daysLeft,
            Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-729546105);
        // All three inputs are compared on every call, whatever the caller's bits say, and the
        // caller's bits are only OR-ed in. 0x93 == 146 then requires all three to be same and bit
        // 0 to be clear.
        if ((((composer.changed(modifier) ? 4 : 2) | changed | (composer.changed(progress) ? 32 : 16)
                | (composer.changed(daysLeft) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterHorizontally(), composer, 54);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, columnLocals, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeJava.set(composer, columnHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, columnMaterialized, setModifier);
            // The Box centers its children, so the day count sits in the middle of the ring.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            ComposeJava.set(composer, boxLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeJava.set(composer, boxHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // Division by 100 turns the percentage into the 0 to 1 fraction the indicator takes. A
            // missing purchase gives 0 and an empty ring.
            ComposeJava.CircularProgressIndicator(progress / 100.0F, ComposeJava.size(emptyModifier, 50),
                    PrimaryColor.progressColor, composer, 432);
            // The day count is drawn as a plain integer, so 0 is shown when the purchase is
            // missing.
            String daysText = String.valueOf(daysLeft);
            long textColor = PrimaryColor.contentColor;
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            ComposeJava.Text(daysText, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typography)).getH2(), composer, 384, 0, 65530);
            // Closes the Box. The spacer and caption after it are children of the column, below
            // the ring.
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 5), composer, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017698, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            // Closes the column opened at the start of the body.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DaysLeftIndicatorRestart(modifier, progress, daysLeft, changed));
        }
    }

    /**
     * Rounded Material button whose label is drawn at 12 sp in the content color. color is passed
     * in the first and third positions of ComposeJava.buttonColors. enabled becomes true when
     * defaults bit 3 is set and is otherwise passed through. onClick is wrapped in a remembered
     * ActionLambda.
     */
    public static final void ActionButton(Modifier modifier, String label, long color, boolean enabled,
            Function0<Unit> onClick, Composer parentComposer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(1759740984);
        int labelDirty;
        // The modifier is never compared here; its slot carries only the caller's bits. Every
        // caller in this class passes static bits (6) for it.
        if ((changed & 0x30) == 0) {
            labelDirty = (composer.changed(label) ? 32 : 16) | changed;
        } else {
            labelDirty = changed;
        }
        if ((changed & 0x180) == 0) {
            labelDirty |= composer.changed(color) ? 256 : 128;
        }
        // Defaults bit 3 is enabled. A defaulted value is marked static (0xC00) and then set to
        // true.
        int enabledDefault = defaults & 8;
        int enabledDirty;
        if (enabledDefault != 0) {
            enabledDirty = labelDirty | 0xc00;
        } else {
            enabledDirty = labelDirty | (composer.changed(enabled) ? 2048 : 1024);
        }
        // onClick is always compared by instance and OR-ed in, even when the caller already
        // supplied bits for its slot.
        int dirty = enabledDirty | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and slots 0 to 4, and 9362 (0x2492) means all of them are same or
        // static.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // dirty >> 6 & 0xE moves the color slot (bits 7 to 9) down to slot 0, and dirty &
            // 0x380 keeps it in slot 2. These match the two positions where color is passed. 10 is
            // the defaults mask for the second and fourth positions.
            ButtonColors buttonColors = ComposeJava.buttonColors(color, 0L, color, 0L, composer, dirty >> 6 & 0xe | dirty & 0x380, 10);
            // The Int overload of RoundedCornerShape takes a percentage, so the corners are
            // rounded by 30 percent of the button's shorter side.
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(30);
            composer.startReplaceGroup(749323130);
            // The wrapper is rebuilt only when onClick's slot reads 16384, the changed code, or on
            // first composition.
            int onClickChanged = (0xe000 & dirty) != 16384 ? 0 : 1;
            Object cached = composer.rememberedValue();
            if (onClickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new ActionLambda(onClick, 1);
                composer.updateRememberedValue(cached);
            }
            Function0 onButtonClick = (Function0) cached;
            composer.endReplaceGroup();
            // 0x30000030 marks Button's modifier and content slots static, and dirty >> 3 & 0x380
            // moves enabled (bits 10 to 12) into Button's slot 2. Defaults 344 (0x158) set bits 3,
            // 4, 6 and 8, so only the interaction source, elevation, border and content padding
            // take library defaults; enabled, shape and colors are used as given.
            ButtonKt.Button(onButtonClick, modifier, enabled, null, null, shape, null, buttonColors, null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1139590104, true, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    RowScope rowScope = (RowScope) scopeArg;
                    Composer buttonComposer = (Composer) composerArg;
                    int buttonChanged = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((buttonChanged & 0x11) == 16 && buttonComposer.getSkipping()) {
                        buttonComposer.skipToGroupEnd();
                    } else {
                        long textColor = PrimaryColor.contentColor;
                        // With mask 16777213 only the second value, TextUnitKt.getSp(12), overrides the
                        // style.
                        TextStyle labelStyle = ComposeJava.copy(((Typography) buttonComposer.consume(TypographyKt.getLocalTypography())).getButton(), 0L, TextUnitKt.getSp(12), null,
                                null, 16777213);
                        ComposeJava.Text(label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle,
                                buttonComposer, 384, 0, 65530);
                    }
                    return Unit.INSTANCE;
                }
            }, composer, 54), composer, 0x30000030 | dirty >> 3 & 0x380, 344);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved enabled value and the original defaults mask.
            scope.updateScope(new ActionButtonRestart(modifier, label, color, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Card for free users: the shared frame, with IconMessageContent built from the icon, the
     * content and accent colors, the action and the title. Like PremiumMemberBadge it has no
     * defaults mask. The title, icon and all three colors are replaced whenever defaults are
     * computed, and the action is the only parameter compared.
     */
    public static final void SubscribeCard(Modifier modifier, String title, long accentColor,
            long backgroundColor, long contentColor, int iconRes, Function0 action,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(action, "action");
        Composer composer = parentComposer.startRestartGroup(-295381534);
        int modifierDirty;
        if ((changed & 6) == 0) {
            modifierDirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            modifierDirty = changed;
        }
        // 0x6DB0 marks slots 1 to 4 (title and the three colors) static. iconRes in slot 5 gets
        // 0x10000 (same) unless the caller set its bits.
        int dirty = modifierDirty | 0x6db0;
        if ((changed & 0x30000) == 0) {
            dirty = 0x16db0 | modifierDirty;
        }
        String titleValue;
        // The action in slot 6 is compared by instance unless the caller set its bits: 0x100000
        // for changed, 0x80000 for same. 0x92493 keeps bit 0 and slots 0 to 6, and 599186 is
        // 0x92492.
        if ((0x92493 & ((changed & 0x180000) == 0 ? dirty | (composer.changedInstance(action) ? 1048576 : 524288) : dirty)) == 599186
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            titleValue = title;
        } else {
            composer.startDefaults();
            // With bit 0 set and the defaults still valid, the caller's title and icon are kept;
            // otherwise the fixed values below replace them.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                titleValue = title;
            } else {
                accentColor = PrimaryColor.subscribeAccent;
                backgroundColor = PrimaryColor.cardBackground;
                contentColor = PrimaryColor.contentColor;
                titleValue = "Subscribe";
                iconRes = 2131232665;
            }
            composer.endDefaults();
            float verticalPadding;
            // Same padded frame and BoxWithConstraints flags as the other cards. The remembered
            // content gets the resolved icon, colors, title and the raw action.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(ComposeJava.padding(ComposeJava.background(modifier.then(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)),
                    backgroundColor, RectangleShapeKt.getRectangleShape()), 0.0F, verticalPadding = 10, 0.0F, verticalPadding), null, false, (kotlin.jvm.functions.Function3)
                    ComposableLambdaKt.rememberComposableLambda(2051182156, true, new IconMessageContent(iconRes, contentColor, accentColor, action, titleValue),
                            composer, 54), composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets the resolved title and icon after a non-skip run, and the original
            // changed bits.
            scope.updateScope(new SubscribeCardRestart(modifier, titleValue, accentColor, backgroundColor, contentColor, iconRes,
                    action, changed));
        }
    }

    /**
     * Full-screen promotional page. A background image is stretched over the whole box, and over
     * it sits a column with ComposeJava padding 30 holding a heading, a subtitle and five
     * icon-and-text rows separated by gaps of 20. At the bottom is a centered, fully rounded
     * button of height 45 whose content is SubscriptionScreenSingletons.promoButtonContent. The
     * only input is onClick, wrapped in a remembered IndexedAction.
     */
    public static final void PremiumFeatures(Function0<Unit> onClick, Composer parentComposer,
            int changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.startRestartGroup(2082478152);
        // onClick is compared by instance on every call, and 2 in the low slot bits, with bit 0
        // clear, allows the skip.
        int dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, fillSize);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJava.set(composer, boxPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJava.set(composer, boxLocals, setLocalMap);
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash)) {
                ComposeJava.set(composer, boxHash, setCompositeKeyHash);
            }
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJava.set(composer, boxMaterialized, setModifier);
            // Defaults 104 (0x68) set bits 3, 5 and 6, so alignment, alpha and the color filter
            // take library defaults. FillBounds stretches the image to the box without keeping its
            // aspect ratio.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(2131232903, composer, 0), null, fillSize, null, ContentScale.Companion.getFillBounds(), 0.0F, null, composer,
                    25008, 104);
            Modifier columnModifier = ComposeJava.padding(fillSize, 30);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getStart(), composer, 0);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, columnPolicy, setMeasurePolicy);
            ComposeJava.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeJava.set(composer, columnHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, columnMaterialized, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            float featureGap = 20;
            // Spacers are sized only through ComposeJava padding. A spacer has no content of its
            // own, so the padding alone sets the gap, here 20 in the second position.
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, featureGap, 0.0F, 0.0F), composer, 0);
            String heading = StringResources_androidKt.stringResource(2132019517, composer, 0);
            long textColor = PrimaryColor.promoText;
            ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            ComposeJava.Text(heading, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typography)).getH2(), composer, 384, 0, 65530);
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 5), composer, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017982, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            // A gap of 40 separates the subtitle from the first row, and the last row from the
            // button.
            float sectionGap = 40;
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, sectionGap), composer, 0);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
            // Each feature row shows a check icon followed by its text.
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int firstRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, firstRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, firstRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), firstRowHash)) {
                ComposeJava.set(composer, firstRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, firstRowMaterialized, setModifier);
            // The same icon-to-text gap of 10, in the third padding position, is used for all five
            // rows.
            float iconGap = 10;
            Modifier firstIconModifier = ComposeJava.padding(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F);
            // All five rows draw the same painter resource tinted with the promo text color, so
            // each icon matches its text.
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composer, 0), null, firstIconModifier, textColor, composer, 3504, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017214, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap), composer, 0);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int secondRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, secondRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, secondRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), secondRowHash)) {
                ComposeJava.set(composer, secondRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, secondRowMaterialized, setModifier);
            Modifier secondIconModifier = ComposeJava.padding(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composer, 0), null, secondIconModifier, textColor, composer, 3504, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019680, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap), composer, 0);
            MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int thirdRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, thirdRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, thirdRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), thirdRowHash)) {
                ComposeJava.set(composer, thirdRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, thirdRowMaterialized, setModifier);
            Modifier thirdIconModifier = ComposeJava.padding(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composer, 0), null, thirdIconModifier, textColor, composer, 3504, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019199, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap), composer, 0);
            MeasurePolicy fourthRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int fourthRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap fourthRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier fourthRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, fourthRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, fourthRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fourthRowHash)) {
                ComposeJava.set(composer, fourthRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, fourthRowMaterialized, setModifier);
            Modifier fourthIconModifier = ComposeJava.padding(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composer, 0), null, fourthIconModifier, textColor, composer, 3504, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132017683, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap), composer, 0);
            MeasurePolicy fifthRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 48);
            int fifthRowHash = composer.getCompoundKeyHash();
            CompositionLocalMap fifthRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier fifthRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeJava.set(composer, fifthRowPolicy, setMeasurePolicy);
            ComposeJava.set(composer, fifthRowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), fifthRowHash)) {
                ComposeJava.set(composer, fifthRowHash, setCompositeKeyHash);
            }
            ComposeJava.set(composer, fifthRowMaterialized, setModifier);
            Modifier fifthIconModifier = ComposeJava.padding(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F);
            ComposeJava.Icon(PainterResources_androidKt.painterResource(2131231999, composer, 0), null, fifthIconModifier, textColor, composer, 3504, 0);
            ComposeJava.Text(StringResources_androidKt.stringResource(2132019289, composer, 0), null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(typography)).getBody1(), composer, 384, 0, 65530);
            composer.endNode();
            SpacerKt.Spacer(ComposeJava.padding(emptyModifier, 0.0F, 0.0F, 0.0F, sectionGap), composer, 0);
            // Fixed height of 45, centered horizontally in the start-aligned column through
            // HorizontalAlignElement. The width is the button's natural width.
            Modifier buttonModifier = ComposeJava.height(emptyModifier, 45)
                    .then(new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()));
            PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
            // The promo button color goes in the first position. Mask 14 defaults the other three
            // positions.
            ButtonColors buttonColors = ComposeJava.buttonColors(PrimaryColor.promoButton, 0L, 0L, 0L, composer, 6, 14);
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            composer.startReplaceGroup(2087744391);
            // The IndexedAction wrapper is rebuilt only when onClick's slot reads 4 (changed) or
            // on first composition.
            int onClickChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            if (onClickChanged != 0 || cached == Composer.Companion.getEmpty()) {
                cached = new IndexedAction(1, onClick);
                composer.updateRememberedValue(cached);
            }
            Function0 onButtonClick = (Function0) cached;
            composer.endReplaceGroup();
            // 805306368 is 0x30000000 and marks the content slot static. Defaults 348 (0x15C)
            // include bit 2, so Button's enabled takes the library default and the false passed
            // here is not used.
            ButtonKt.Button(onButtonClick, buttonModifier, false, null, null, shape, null, buttonColors, null,
                    SubscriptionScreenSingletons.promoButtonContent, composer, 805306368, 348);
            // Closes the column and then the outer Box, the reverse of the order they were opened.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart gets a PremiumFeaturesRestart built from the caller's changed bits and
            // onClick.
            scope.updateScope(new PremiumFeaturesRestart(changed, onClick));
        }
    }
}
