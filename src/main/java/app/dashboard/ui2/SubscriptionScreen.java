package app.dashboard.ui2;

import A9.W_2;

import app.settings.ComposeNodeHelper;

import F.x_2;
import F.z_2;

import app.lansalor.ui.ActionLambda;
import app.lansalor.ui.DatabaseProvider;
import app.lansalor.ui.MultiAction;

import app.types.ComposerGuard;
import app.types.TypeUtilsKt;

import app.alarm.ViewModelInit;

import S.E_2;

import a0.X_2;
import a0.e0_2;
import a0.z0_2;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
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

import app.analytics.DoAndDoNotActivityBinding;

import app.analytics.util.ViewModelNavigationAction;
import app.analytics.util.ViewModelRemoveAdsAction;

import app.dashboard.ui.NoOpAction;
import app.dashboard.ui.ViewModelPointsAction;

import app.player.ModuleDefinitionLambda;

import app.prayer.PrimaryColor;

import app.prayer.ui.IndexedAction;
import app.prayer.ui.ViewModelAction;
import app.prayer.ui.ViewModelAction2;

import canvas.ColorValue;

import com.quatalin.core.common.enums.Sku;
import com.quatalin.core.models.PurchaseStatus;
import com.quatalin.core.models.User;
import com.quatalin.dashboard.DashboardViewModel;

import kotlin.NoWhenBranchMatchedException;

import canvas.B_2;
import canvas.D_2;
import canvas.M_2;
import canvas.h0_2;

import theme.AppThemeKt;

/**
 * Compose screens for the dashboard's account and subscription area. Every function takes a
 * changed mask in which each parameter owns a 3-bit slot starting at bit 1, and bit 0 is tested on
 * its own. Where a defaults mask is taken, bit i set means parameter i is left to its default.
 * Each function ends by handing its arguments, in resolved form where a default was applied, to a
 * matching Restart object, but only when scope is non-null.
 */
public final class SubscriptionScreen {
    /**
     * Wraps both content slots in AppTheme. DashboardContent fills accountContent with the login
     * or account row, and statusContent with the card for the purchase status.
     */
    public static final void ContentPanel(androidx.compose.ui.c_2 modifier, ComposableLambdaImpl accountContent,
            ComposableLambdaImpl statusContent, androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(768897041);
        // 0x93 picks bit 0 and the low bit of the three parameter slots, and 146 is 0x92.
        // DashboardContent passes 438 (0x1B6), which sets bits 1, 4 and 7 and clears bit 0, so for
        // that caller only i() decides.
        if ((changed & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            AppThemeKt.AppTheme(i0.a_2.c(-3078134, new ContentPanelContent(modifier, accountContent, statusContent),
                    composer), composer, 6);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ContentPanelRestart(modifier, accountContent, statusContent, changed);
        }
    }

    /**
     * Reads the user from userLiveData. The account row is chosen by
     * subscriptionState.isLoggedIn() and the status card by the user's purchase status.
     */
    public static final void DashboardContent(DashboardViewModel dashboardViewModel,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(dashboardViewModel, "dashboardViewModel");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1048480033);
        // Mask 3 checks bits 0 and 1. With changed 0, x(dashboardViewModel) true adds 4, giving 4
        // & 3 = 0, and the body runs. When it is false it adds 2, which passes the first half.
        if ((((composer.x(dashboardViewModel) ? 4 : 2) | changed) & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            // user may be null. Every branch below turns a null user, purchase or field into "",
            // 0, 0F or PurchaseStatus.NONE rather than failing, and ProgressRing shows a
            // placeholder for it.
            User user = (User) androidx.compose.runtime.livedata.a_2.a(dashboardViewModel.userLiveData, composer)
                    .getValue();
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            // Mask 13 (bits 0, 2 and 3) defaults three of the four values, so only the second one,
            // 30, is applied.
            androidx.compose.ui.c_2 boxModifier = PaddingKt.f(PaddingKt.j(emptyModifier, 0.0F, 30, 0.0F, 0.0F, 13), 5);
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int boxHash = composer.P;
            X_2 boxLocals = composer.S();
            androidx.compose.ui.c_2 boxMaterialized = ComposedModifierKt.c(composer, boxModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(ComposeUiNode.Companion.f, composer, boxPolicy);
            z_2.p(ComposeUiNode.Companion.e, composer, boxLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), boxHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            z_2.p(ComposeUiNode.Companion.c, composer, boxMaterialized);
            // 438 fills all three of ContentPanel's slots with 0b11, so the first half of
            // ContentPanel's mask test is always true for this call.
            ContentPanel(androidx.compose.foundation.layout.l_2.b(androidx.compose.foundation.layout.l_2.c(emptyModifier, 170), 1.0F),
                    i0.a_2.c(-1647956979, new Jf.q_2() {
                @Override
                public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
                    androidx.compose.ui.c_2 slotModifier = (androidx.compose.ui.c_2) modifierArg;
                    androidx.compose.runtime.a_2 slotComposer = (androidx.compose.runtime.a_2) composerArg;
                    int slotChanged = ((Number) changedArg).intValue();
                    Kf.i_2.f(slotModifier, "modifier");
                    // Only the modifier's slot (bits 1 to 3) is filled here. 0x13 against 18 then
                    // needs bit 0 clear and bits 1 and 4 set.
                    if ((slotChanged & 6) == 0) {
                        slotChanged |= slotComposer.L(slotModifier) ? 4 : 2;
                    }
                    if ((slotChanged & 0x13) == 18 && slotComposer.i()) {
                        slotComposer.D();
                    } else {
                        DashboardViewModel model = dashboardViewModel;
                        if (model.subscriptionState.isLoggedIn()) {
                            slotComposer.M(2011687977);
                            // slotChanged & 0xe forwards only the modifier's slot, so ProgressRing
                            // starts with user's slot empty and compares user itself. defaults 0
                            // keeps the given modifier.
                            SubscriptionScreen.ProgressRing(slotModifier, user, slotComposer, slotChanged & 0xe, 0);
                            slotComposer.F();
                        } else {
                            slotComposer.M(2011689545);
                            slotComposer.M(2011690227);
                            boolean modelChanged = slotComposer.x(model);
                            Object cached = slotComposer.u();
                            // A new ViewModelNavigationAction is built only when modelChanged is
                            // true or the slot holds the empty marker. While the model stays the
                            // same, LoginPrompt receives the same instance on every pass.
                            if (modelChanged || cached == androidx.compose.runtime.a_2.a_3.a) {
                                cached = new ViewModelNavigationAction(model, 1);
                                slotComposer.o(cached);
                            }
                            Jf.a_2 onLogin = (Jf.a_2) cached;
                            slotComposer.F();
                            SubscriptionScreen.LoginPrompt(slotModifier, onLogin, slotComposer, slotChanged & 0xe);
                            slotComposer.F();
                        }
                    }
                    return wf.g_2.a;
                }
            }, composer), i0.a_2.c(37942956, new Jf.q_2() {
                @Override
                public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
                    androidx.compose.ui.c_2 slotModifier = (androidx.compose.ui.c_2) modifierArg;
                    androidx.compose.runtime.a_2 slotComposer = (androidx.compose.runtime.a_2) composerArg;
                    int slotChanged = ((Number) changedArg).intValue();
                    Kf.i_2.f(slotModifier, "modifier");
                    if ((slotChanged & 6) == 0) {
                        slotChanged |= slotComposer.L(slotModifier) ? 4 : 2;
                    }
                    if ((slotChanged & 0x13) == 18 && slotComposer.i()) {
                        slotComposer.D();
                    } else {
                        User currentUser = user;
                        PurchaseStatus purchaseStatus;
                        // A missing user or purchase status falls back to NONE, so the switch
                        // always has a constant to match.
                        if (currentUser == null || (purchaseStatus = currentUser.getPurchaseStatus()) == null) {
                            purchaseStatus = PurchaseStatus.NONE;
                        }
                        androidx.compose.runtime.a_2.a_3.a empty = androidx.compose.runtime.a_2.a_3.a;
                        DashboardViewModel model = dashboardViewModel;
                        // fallbackText is shared by GRACE_PERIOD and ON_HOLD. Only one case runs
                        // per pass, and it stays "" when the value it would take is missing.
                        String fallbackText = "";
                        // The status card depends on the user's purchase status.
                        switch (purchaseStatus) {
                            case LIFETIME:
                                slotComposer.M(-2061819482);
                                SubscriptionScreen.PremiumMemberBadge(slotModifier, 0L, 0L, null, 0, slotComposer,
                                        slotChanged & 0xe);
                                slotComposer.F();
                                break;
                            case FREE:
                                {
                                    slotComposer.M(-2061698365);
                                    slotComposer.M(2011707201);
                                    boolean modelChanged = slotComposer.x(model);
                                    Object cached = slotComposer.u();
                                    // As with the login action, ViewModelRemoveAdsAction is
                                    // rebuilt only when modelChanged is true or nothing is cached
                                    // yet.
                                    if (modelChanged || cached == empty) {
                                        cached = new ViewModelRemoveAdsAction(model, 1);
                                        slotComposer.o(cached);
                                    }
                                    Jf.a_2 onAction = (Jf.a_2) cached;
                                    slotComposer.F();
                                    SubscriptionScreen.SubscribeCard(slotModifier, null, 0L, 0L, 0L, 0, onAction,
                                            slotComposer, slotChanged & 0xe);
                                    slotComposer.F();
                                    break;
                                }
                            case EXPIRED:
                                {
                                    slotComposer.M(-2061281849);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    String statusText = TypeUtilsKt.getString(slotComposer, 2132017910);
                                    User.Purchase purchase;
                                    String expiryDateFormatted;
                                    if (currentUser == null || (purchase = currentUser.getPurchase()) == null
                                            || (expiryDateFormatted = purchase.getExpiryDateFormatted()) == null) {
                                        expiryDateFormatted = "";
                                    }
                                    String buttonText = TypeUtilsKt.getString(slotComposer, 2132019057);
                                    long buttonColor = PrimaryColor.expiredAccent;
                                    slotComposer.M(2011733409);
                                    boolean modelChanged = slotComposer.x(model);
                                    Object cached = slotComposer.u();
                                    if (modelChanged || cached == empty) {
                                        cached = new DatabaseProvider(model, 1);
                                        slotComposer.o(cached);
                                    }
                                    Jf.a_2 onAction = (Jf.a_2) cached;
                                    slotComposer.F();
                                    // 0x6000000 fills buttonColor's slot (bits 25 and 26), so the
                                    // accent color is not compared. defaults 518 keeps planName as
                                    // passed and turns the false argument into an enabled button.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, statusText,
                                            expiryDateFormatted, 2131232970, buttonText, buttonColor, false, onAction,
                                            slotComposer, slotChanged & 0xe | 0x6000000, 0, 518);
                                    slotComposer.F();
                                    break;
                                }
                            case ACTIVE:
                                {
                                    slotComposer.M(-2060473679);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    slotComposer.M(2011748468);
                                    User.Purchase purchase;
                                    String sku;
                                    if (currentUser != null && (purchase = currentUser.getPurchase()) != null) {
                                        sku = purchase.getSku();
                                    } else {
                                        sku = null;
                                    }
                                    // The status text is filled only for the seven-day free trial
                                    // SKU. Any other SKU gets "", which makes PurchaseCard hide
                                    // both the status and the expiry date.
                                    String statusText = Kf.i_2.a(sku, Sku.SEVEN_DAY_FREE_TRIAL.getSku())
                                            ? TypeUtilsKt.getString(slotComposer, 2132017910) : "";
                                    slotComposer.F();
                                    User.Purchase expiryPurchase;
                                    String expiryDateFormatted;
                                    if (currentUser == null || (expiryPurchase = currentUser.getPurchase()) == null
                                            || (expiryDateFormatted = expiryPurchase.getExpiryDateFormatted()) == null) {
                                        expiryDateFormatted = "";
                                    }
                                    String buttonText = TypeUtilsKt.getString(slotComposer, 2132017213);
                                    long buttonColor = PrimaryColor.activeAccent;
                                    slotComposer.M(2011762485);
                                    Object cached = slotComposer.u();
                                    // NoOpAction captures nothing from the model, so it is built
                                    // once and then reused.
                                    if (cached == empty) {
                                        cached = new NoOpAction(1);
                                        slotComposer.o(cached);
                                    }
                                    Jf.a_2 onAction = (Jf.a_2) cached;
                                    slotComposer.F();
                                    // 0x36000000 fills the slots of buttonColor (bits 25 and 26)
                                    // and buttonEnabled (bits 28 and 29), so neither is compared.
                                    // defaults 6 defaults only the two colors, which leaves this
                                    // button disabled with a NoOpAction. changed1 6 fills action's
                                    // slot in the second mask.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, statusText,
                                            expiryDateFormatted, 2131231226, buttonText, buttonColor, false, onAction,
                                            slotComposer, slotChanged & 0xe | 0x36000000, 6, 6);
                                    slotComposer.F();
                                    break;
                                }
                            case GRACE_PERIOD:
                                {
                                    slotComposer.M(-2059758013);
                                    User.Purchase purchase;
                                    String expiryDateFormatted;
                                    if (currentUser == null || (purchase = currentUser.getPurchase()) == null
                                            || (expiryDateFormatted = purchase.getExpiryDateFormatted()) == null) {
                                        expiryDateFormatted = "";
                                    }
                                    // fallbackText takes the tenure here and is passed on as
                                    // ProgressCard's title.
                                    if (currentUser != null) {
                                        String purchaseTenure = currentUser.getPurchaseTenure();
                                        if (purchaseTenure != null) {
                                            fallbackText = purchaseTenure;
                                        }
                                    }
                                    String buttonText = TypeUtilsKt.getString(slotComposer, 2132018600);
                                    User.Purchase progressPurchase;
                                    float progress;
                                    // Without a purchase, progress and daysLeft fall back to 0F
                                    // and 0.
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
                                    slotComposer.M(2011780639);
                                    boolean modelChanged = slotComposer.x(model);
                                    Object cached = slotComposer.u();
                                    if (modelChanged || cached == empty) {
                                        cached = new ViewModelPointsAction(model, 3);
                                        slotComposer.o(cached);
                                    }
                                    Jf.a_2 onAction = (Jf.a_2) cached;
                                    slotComposer.F();
                                    // defaults 22 (0x16: bits 1, 2 and 4) marks the two colors and
                                    // subscriptionStatus as defaulted. fallbackText holds the
                                    // tenure, or "" when it is missing, and becomes the title.
                                    SubscriptionScreen.ProgressCard(slotModifier, 0L, 0L, fallbackText, null,
                                            expiryDateFormatted, buttonText, progress, buttonColor, onAction, daysLeft,
                                            slotComposer, slotChanged & 0xe | 0x6000000, 0, 22);
                                    slotComposer.F();
                                    break;
                                }
                            case ON_HOLD:
                                {
                                    slotComposer.M(-2058941752);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    String statusText = TypeUtilsKt.getString(slotComposer, 2132018872);
                                    // fallbackText takes the formatted expiry date here and is
                                    // passed as expiryDate. It stays "" when the user, the
                                    // purchase or the date is missing.
                                    if (currentUser != null) {
                                        User.Purchase purchase = currentUser.getPurchase();
                                        if (purchase != null) {
                                            String expiryDateFormatted = purchase.getExpiryDateFormatted();
                                            if (expiryDateFormatted != null) {
                                                fallbackText = expiryDateFormatted;
                                            }
                                        }
                                    }
                                    String buttonText = TypeUtilsKt.getString(slotComposer, 2132018600);
                                    long buttonColor = PrimaryColor.warningAccent;
                                    slotComposer.M(2011808927);
                                    boolean modelChanged = slotComposer.x(model);
                                    Object cached = slotComposer.u();
                                    if (modelChanged || cached == empty) {
                                        cached = new MultiAction(model, 2);
                                        slotComposer.o(cached);
                                    }
                                    Jf.a_2 onAction = (Jf.a_2) cached;
                                    slotComposer.F();
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, statusText,
                                            fallbackText, 2131231933, buttonText, buttonColor, false, onAction,
                                            slotComposer, slotChanged & 0xe | 0x6000000, 0, 518);
                                    slotComposer.F();
                                    break;
                                }
                            case NONE:
                                {
                                    slotComposer.M(-2058136186);
                                    String purchaseTenure;
                                    if (currentUser == null || (purchaseTenure = currentUser.getPurchaseTenure()) == null) {
                                        purchaseTenure = "";
                                    }
                                    String buttonText = TypeUtilsKt.getString(slotComposer, 2132017213);
                                    long buttonColor = PrimaryColor.activeAccent;
                                    slotComposer.M(2011832309);
                                    Object cached = slotComposer.u();
                                    // EmptyAction captures nothing, so it is built once and then
                                    // reused.
                                    if (cached == empty) {
                                        cached = new EmptyAction();
                                        slotComposer.o(cached);
                                    }
                                    Jf.a_2 onAction = (Jf.a_2) cached;
                                    slotComposer.F();
                                    // 0x6036000 adds bits 13, 14, 16 and 17, filling the slots of
                                    // subscriptionStatus and expiryDate, which are passed here as
                                    // literal "". With an empty status, PurchaseCard shows neither
                                    // the status nor the expiry text.
                                    SubscriptionScreen.PurchaseCard(slotModifier, 0L, 0L, purchaseTenure, "", "",
                                            2131232751, buttonText, buttonColor, false, onAction, slotComposer,
                                            slotChanged & 0xe | 0x6036000, 6, 518);
                                    slotComposer.F();
                                    break;
                                }
                            case BEST_OFFER:
                                slotComposer.M(-2057624159);
                                SubscriptionScreen.ShimmerPlaceholder(slotModifier, 0L, 0L, slotComposer,
                                        slotChanged & 0xe);
                                slotComposer.F();
                                break;
                            default:
                                slotComposer.M(2011700948);
                                slotComposer.F();
                                // Reached only by a PurchaseStatus constant not listed above.
                                // Rendering stops with NoWhenBranchMatchedException instead of
                                // leaving the status slot empty.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                    return wf.g_2.a;
                }
            }, composer), composer, 438);
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ViewModelInit(dashboardViewModel, changed);
        }
    }

    /**
     * Card made of an icon, the plan name, an optional status and expiry line, and an action
     * button. changed covers the first ten parameters, changed1 covers action, and defaults uses
     * bit 3 for planName and bit 9 for buttonEnabled.
     */
    public static final void PurchaseCard(androidx.compose.ui.c_2 modifier, long backgroundColor, long contentColor,
            String planName, String subscriptionStatus, String expiryDate, int iconRes, String buttonLabel,
            long buttonColor, boolean buttonEnabled, Jf.a_2<wf.g_2> action,
            androidx.compose.runtime.a_2 parentComposer, int changed, int changed1, int defaults) {
        Kf.i_2.f(subscriptionStatus, "subscriptionStatus");
        Kf.i_2.f(buttonLabel, "buttonLabel");
        Kf.i_2.f(action, "action");
        androidx.compose.runtime.b_2 composer = parentComposer.h(1163017533);
        int modifierDirty;
        if ((changed & 6) == 0) {
            modifierDirty = (composer.L(modifier) ? 4 : 2) | changed;
        } else {
            modifierDirty = changed;
        }
        // 0x1b0 sets bits 4, 5, 7 and 8, which fills the slots of backgroundColor and contentColor
        // with 0b11. Neither color argument is ever compared.
        int dirty = modifierDirty | 0x1b0;
        // Bit 3 of defaults belongs to planName, the fourth parameter. When it is set, 0xdb0 also
        // fills planName's slot (bits 10 and 11) so planName is not compared, and the title later
        // falls back to "Monthly".
        int planNameDefault = defaults & 8;
        String planNameValue;
        if (planNameDefault != 0) {
            dirty = modifierDirty | 0xdb0;
            planNameValue = planName;
        } else if ((changed & 0xc00) == 0) {
            planNameValue = planName;
            dirty |= composer.L(planName) ? 2048 : 1024;
        } else {
            planNameValue = planName;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.L(subscriptionStatus) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.L(expiryDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(iconRes) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.L(buttonLabel) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.e(buttonColor) ? 67108864 : 33554432;
        }
        // Bit 9 of defaults belongs to buttonEnabled, the tenth parameter. EXPIRED and NONE pass
        // defaults 518 (0x206: bits 1, 2 and 9), so their false argument becomes true. ACTIVE
        // passes 6, so its false is kept.
        int enabledDefault = defaults & 0x200;
        if (enabledDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.a(buttonEnabled) ? 536870912 : 268435456;
        }
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.x(action) ? 4 : 2) : changed1;
        // 0x12492493 picks bit 0 plus the low bit of each of the ten slots in changed. 306783378
        // is 0x12492492, so this half holds only when bit 0 is clear and all ten low bits are set.
        // action's slot lives in dirty1 and is tested separately with mask 3.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            backgroundColor = PrimaryColor.cardBackground;
            contentColor = PrimaryColor.contentColor;
            // planName is used as passed whenever bit 3 of defaults is clear, even when it is "".
            // No caller in DashboardContent sets that bit, so a user without a tenure gets an
            // empty title.
            planNameValue = planNameDefault != 0 ? "Monthly" : planNameValue;
            boolean enabledValue = enabledDefault != 0 ? true : buttonEnabled;
            float verticalPadding;
            androidx.compose.ui.c_2 cardModifier = PaddingKt.j(androidx.compose.foundation.a_2.b(modifier.k(androidx.compose.foundation.layout.l_2.c),
                    backgroundColor, h0_2.a), 0.0F, verticalPadding = 10, 0.0F, verticalPadding, 5);
            boolean enabled = enabledValue;
            long textColor = contentColor;
            String title = planNameValue;
            androidx.compose.foundation.layout.e_2.a(cardModifier, null, i0.a_2.c(-1115170905, new Jf.q_2() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    F.d_2 boxScope = (F.d_2) scopeArg;
                    androidx.compose.runtime.a_2 boxComposer = (androidx.compose.runtime.a_2) composerArg;
                    int boxChanged = ((Number) changedArg).intValue();
                    Kf.i_2.f(boxScope, "$this$BoxWithConstraints");
                    if ((boxChanged & 0x11) == 16 && boxComposer.i()) {
                        boxComposer.D();
                    } else {
                        FillElement fillSize = androidx.compose.foundation.layout.l_2.c;
                        androidx.compose.foundation.layout.c_2.j rowArrangement = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement,
                                m0.b_2.a_2.k, boxComposer, 48);
                        int rowHash = boxComposer.G();
                        X_2 rowLocals = boxComposer.m();
                        androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(boxComposer, fillSize);
                        ComposeUiNode.l.getClass();
                        Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        // If reportInvalidApplier ever returns, throw null raises a
                        // NullPointerException, so no node is created while j() is null.
                        if (boxComposer.j() == null) {
                            ComposerGuard.reportInvalidApplier();
                            throw null;
                        }
                        boxComposer.A();
                        if (boxComposer.f()) {
                            boxComposer.E(factory);
                        } else {
                            boxComposer.n();
                        }
                        Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
                        z_2.p(setMeasurePolicy, boxComposer, rowPolicy);
                        Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
                        z_2.p(setLocalMap, boxComposer, rowLocals);
                        Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
                        if (boxComposer.f() || !Kf.i_2.a(boxComposer.u(), rowHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(rowHash, boxComposer, rowHash, setCompositeKeyHash);
                        }
                        Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
                        z_2.p(setModifier, boxComposer, rowMaterialized);
                        F.y_2 rowScope = F.y_2.a;
                        androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
                        // The icon's modifier uses 0.3 and the column's uses 0.7. The pair sums to
                        // 1.0, so the two values have to change together.
                        androidx.compose.ui.c_2 iconModifier = rowScope.a(emptyModifier, 0.3F);
                        IconKt.b(P0.d_2.b(boxComposer, iconRes), null, iconModifier, M_2.i, boxComposer, 3120, 0);
                        FillElement fillWidth = androidx.compose.foundation.layout.l_2.b;
                        Painter painter = P0.b_2.a(2131232955, boxComposer, 0);
                        int sdkInt = Build.VERSION.SDK_INT;
                        long tint = textColor;
                        ColorFilter filter;
                        // Both branches use the same tint and mode 5. Below API 29 the filter is a
                        // PorterDuffColorFilter built from the ARGB form of the tint, with the
                        // mode mapped through t0.o_2.b.
                        if (sdkInt >= 29) {
                            filter = D_2.a.a(tint, 5);
                        } else {
                            int argb = ColorValue.toArgb(tint);
                            PorterDuff.Mode mode = t0.o_2.b(5);
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        // B_2 keeps the tint and mode together with the platform filter built just
                        // above.
                        B_2 tintFilter = new B_2(tint, 5, filter);
                        ImageKt.a(painter, null, fillWidth, null, J0.d_2.a_2.a, 0.0F, tintFilter, boxComposer, 25008, 40);
                        androidx.compose.ui.c_2 columnModifier = rowScope.a(emptyModifier, 0.7F).k(fillSize);
                        androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.d,
                                m0.b_2.a_2.n, boxComposer, 54);
                        int columnHash = boxComposer.G();
                        X_2 columnLocals = boxComposer.m();
                        androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(boxComposer, columnModifier);
                        if (boxComposer.j() == null) {
                            ComposerGuard.reportInvalidApplier();
                            throw null;
                        }
                        boxComposer.A();
                        if (boxComposer.f()) {
                            boxComposer.E(factory);
                        } else {
                            boxComposer.n();
                        }
                        z_2.p(setMeasurePolicy, boxComposer, columnPolicy);
                        z_2.p(setLocalMap, boxComposer, columnLocals);
                        if (boxComposer.f() || !Kf.i_2.a(boxComposer.u(), columnHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(columnHash, boxComposer, columnHash, setCompositeKeyHash);
                        }
                        z_2.p(setModifier, boxComposer, columnMaterialized);
                        z0_2 typography = TypographyKt.b;
                        S0.q_2 titleStyle = ((E_2) boxComposer.v(typography)).c;
                        TextKt.b(title, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, boxComposer,
                                0, 0, 65530);
                        z_2.c(boxComposer, PaddingKt.f(emptyModifier, 3));
                        boxComposer.M(-718702607);
                        String status = subscriptionStatus;
                        // The status line, and with it the expiry date, appears only for a
                        // non-empty subscriptionStatus. NONE passes "", and so does ACTIVE for any
                        // purchase that is not the free trial.
                        if (status.length() > 0) {
                            androidx.compose.foundation.layout.k statusRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement,
                                    m0.b_2.a_2.j, boxComposer, 0);
                            int statusRowHash = boxComposer.G();
                            X_2 statusRowLocals = boxComposer.m();
                            androidx.compose.ui.c_2 statusRowMaterialized = ComposedModifierKt.c(boxComposer, emptyModifier);
                            if (boxComposer.j() == null) {
                                ComposerGuard.reportInvalidApplier();
                                throw null;
                            }
                            boxComposer.A();
                            if (boxComposer.f()) {
                                boxComposer.E(factory);
                            } else {
                                boxComposer.n();
                            }
                            z_2.p(setMeasurePolicy, boxComposer, statusRowPolicy);
                            z_2.p(setLocalMap, boxComposer, statusRowLocals);
                            if (boxComposer.f() || !Kf.i_2.a(boxComposer.u(), statusRowHash)) {
                                ComposeNodeHelper.updateCompositeKeyHash(statusRowHash, boxComposer, statusRowHash,
                                        setCompositeKeyHash);
                            }
                            z_2.p(setModifier, boxComposer, statusRowMaterialized);
                            TextKt.b(status, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((E_2) boxComposer.v(typography)).i, boxComposer, 0, 0, 65530);
                            z_2.c(boxComposer, PaddingKt.f(emptyModifier, 2));
                            // 16777211 is 0xFFFFFB, with every default bit set except bit 2. The
                            // copy therefore takes everything from the status style except the
                            // third value, X0.q_2.q.
                            S0.q_2 expiryStyle = S0.q_2.a(((E_2) boxComposer.v(typography)).i, 0L, 0L, X0.q_2.q, null,
                                    0L, 0L, null, null, 16777211);
                            TextKt.b(expiryDate, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, expiryStyle,
                                    boxComposer, 0, 0, 65530);
                            boxComposer.p();
                        }
                        boxComposer.F();
                        float horizontalPadding;
                        // Mask 10 (bits 1 and 3) leaves only the first and third values explicit,
                        // which puts 15 on both sides.
                        androidx.compose.ui.c_2 buttonModifier = PaddingKt.j(androidx.compose.foundation.layout.l_2.b(androidx.compose.foundation.layout.l_2.d(emptyModifier,
                                20, Float.NaN), 1.0F), horizontalPadding = 15, 0.0F, horizontalPadding, 0.0F, 10);
                        boxComposer.M(-718670219);
                        // ViewModelAction wraps action and is rebuilt only when actionChanged is
                        // true or nothing is cached, so ActionButton keeps one onClick for as long
                        // as action stays the same.
                        Jf.a_2<wf.g_2> onAction = action;
                        boolean actionChanged = boxComposer.L(onAction);
                        Object cached = boxComposer.u();
                        if (actionChanged || cached == androidx.compose.runtime.a_2.a_3.a) {
                            cached = new ViewModelAction(onAction, 1);
                            boxComposer.o(cached);
                        }
                        Jf.a_2 onButtonClick = (Jf.a_2) cached;
                        boxComposer.F();
                        SubscriptionScreen.ActionButton(buttonModifier, buttonLabel, buttonColor, enabled, onButtonClick,
                                boxComposer, 6, 0);
                        boxComposer.p();
                        boxComposer.p();
                    }
                    return wf.g_2.a;
                }
            }, composer), composer, 3072);
            // The resolved enabled value and planNameValue, not the raw arguments, go to
            // PurchaseCardRestart.
            buttonEnabled = enabled;
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new PurchaseCardRestart(modifier, backgroundColor, contentColor, planNameValue, subscriptionStatus,
                    expiryDate, iconRes, buttonLabel, buttonColor, buttonEnabled, action, changed, changed1, defaults);
        }
    }

    /**
     * Card placeholder driven by an infinite transition, shown for BEST_OFFER.
     */
    public static final void ShimmerPlaceholder(androidx.compose.ui.c_2 modifier, long backgroundColor,
            long contentColor, androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1945168584);
        // The modifier's slot is kept or filled, and 0x1b0 marks both colors as not compared. 0x93
        // against 146 then needs bit 0 clear and bits 1, 4 and 7 set.
        if (((((changed & 6) == 0 ? changed | (composer.L(modifier) ? 4 : 2) : changed) | 0x1b0) & 0x93) == 146
                && composer.i()) {
            composer.D();
        } else {
            backgroundColor = PrimaryColor.cardBackground;
            contentColor = PrimaryColor.contentColor;
            InfiniteTransition transition = androidx.compose.animation.core.b_2.c(composer);
            composer.M(-1696759710);
            Object cached = composer.u();
            // ShimmerAnimationLambda captures nothing, so it is created once and reused on later
            // passes.
            if (cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new ShimmerAnimationLambda();
                composer.o(cached);
            }
            Jf.l_2 keyframes = (Jf.l_2) cached;
            composer.W(false);
            InfiniteTransition.a_2 shimmerAlpha = androidx.compose.animation.core.b_2.a(transition, 1.0F,
                    z.e_2.a(z.e_2.b(keyframes), 0L, 4), composer);
            float verticalPadding;
            androidx.compose.foundation.layout.e_2.a(PaddingKt.j(androidx.compose.foundation.a_2.b(modifier.k(androidx.compose.foundation.layout.l_2.c),
                    backgroundColor, h0_2.a), 0.0F, verticalPadding = 10, 0.0F, verticalPadding, 5), null,
                    i0.a_2.c(210075170, new ShimmerPlaceholderContent(contentColor, shimmerAlpha), composer), composer,
                    3072);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ShimmerPlaceholderRestart(modifier, backgroundColor, contentColor, changed);
        }
    }

    /**
     * Like PurchaseCard, but with DaysLeftIndicator in place of the icon and a button that is
     * always enabled. changed covers the parameters up to action, and changed1 covers daysLeft.
     */
    public static final void ProgressCard(androidx.compose.ui.c_2 modifier, long backgroundColor, long contentColor,
            String planName, String subscriptionStatus, String expiryDate, String buttonLabel, float progress,
            long buttonColor, Jf.a_2<wf.g_2> action, int daysLeft, androidx.compose.runtime.a_2 parentComposer,
            int changed, int changed1, int defaults) {
        Kf.i_2.f(buttonLabel, "buttonLabel");
        Kf.i_2.f(action, "action");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1826757507);
        int modifierDirty;
        if ((changed & 6) == 0) {
            modifierDirty = (composer.L(modifier) ? 4 : 2) | changed;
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
            dirty |= composer.L(planName) ? 2048 : 1024;
        } else {
            planNameValue = planName;
        }
        // subscriptionStatus gets bit 13 without any comparison, so a change in that argument
        // alone never makes the first half of the test below fail.
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.L(expiryDate) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.L(buttonLabel) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.b(progress) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.e(buttonColor) ? 67108864 : 33554432;
        }
        // Bits 28 and 29 form action's slot. daysLeft is the only parameter in the second mask,
        // using changed1's bits 1 to 3.
        int actionDirty = (0x30000000 & changed) == 0 ? dirty | (composer.x(action) ? 536870912 : 268435456) : dirty;
        int dirty1 = (changed1 & 6) == 0 ? changed1 | (composer.d(daysLeft) ? 4 : 2) : changed1;
        String statusValue;
        if ((actionDirty & 0x12492493) == 306783378 && (dirty1 & 3) == 2 && composer.i()) {
            composer.D();
            statusValue = subscriptionStatus;
        } else {
            composer.r0();
            // With bit 0 of changed set and d0() false, the caller's colors, plan name and status
            // are kept. Otherwise the colors are replaced, the plan name becomes "Monthly" when
            // bit 3 of defaults is set, and the status always comes from a string resource.
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
                statusValue = subscriptionStatus;
            } else {
                backgroundColor = PrimaryColor.cardBackground;
                contentColor = PrimaryColor.contentColor;
                if (planNameDefault != 0) {
                    planNameValue = "Monthly";
                }
                statusValue = TypeUtilsKt.getString(composer, 2132018151);
            }
            String title = planNameValue;
            composer.X();
            float verticalPadding;
            androidx.compose.ui.c_2 cardModifier = PaddingKt.j(androidx.compose.foundation.a_2.b(modifier.k(androidx.compose.foundation.layout.l_2.c),
                    backgroundColor, h0_2.a), 0.0F, verticalPadding = 10, 0.0F, verticalPadding, 5);
            long textColor = contentColor;
            String statusText = statusValue;
            androidx.compose.foundation.layout.e_2.a(cardModifier, null, i0.a_2.c(-732525465, new Jf.q_2() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    F.d_2 boxScope = (F.d_2) scopeArg;
                    androidx.compose.runtime.a_2 boxComposer = (androidx.compose.runtime.a_2) composerArg;
                    int boxChanged = ((Number) changedArg).intValue();
                    Kf.i_2.f(boxScope, "$this$BoxWithConstraints");
                    if ((boxChanged & 0x11) == 16 && boxComposer.i()) {
                        boxComposer.D();
                    } else {
                        FillElement fillSize = androidx.compose.foundation.layout.l_2.c;
                        androidx.compose.foundation.layout.c_2.j rowArrangement = androidx.compose.foundation.layout.c_2.a;
                        androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement,
                                m0.b_2.a_2.k, boxComposer, 48);
                        int rowHash = boxComposer.G();
                        X_2 rowLocals = boxComposer.m();
                        androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(boxComposer, fillSize);
                        ComposeUiNode.l.getClass();
                        Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
                        if (boxComposer.j() == null) {
                            ComposerGuard.reportInvalidApplier();
                            throw null;
                        }
                        boxComposer.A();
                        if (boxComposer.f()) {
                            boxComposer.E(factory);
                        } else {
                            boxComposer.n();
                        }
                        Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
                        z_2.p(setMeasurePolicy, boxComposer, rowPolicy);
                        Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
                        z_2.p(setLocalMap, boxComposer, rowLocals);
                        Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
                        if (boxComposer.f() || !Kf.i_2.a(boxComposer.u(), rowHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(rowHash, boxComposer, rowHash, setCompositeKeyHash);
                        }
                        Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
                        z_2.p(setModifier, boxComposer, rowMaterialized);
                        F.y_2 rowScope = F.y_2.a;
                        androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
                        SubscriptionScreen.DaysLeftIndicator(rowScope.a(emptyModifier, 0.3F).k(fillSize), progress,
                                daysLeft, boxComposer, 0);
                        FillElement fillWidth = androidx.compose.foundation.layout.l_2.b;
                        Painter painter = P0.b_2.a(2131232955, boxComposer, 0);
                        int sdkInt = Build.VERSION.SDK_INT;
                        long tint = textColor;
                        ColorFilter filter;
                        if (sdkInt >= 29) {
                            filter = D_2.a.a(tint, 5);
                        } else {
                            int argb = ColorValue.toArgb(tint);
                            PorterDuff.Mode mode = t0.o_2.b(5);
                            filter = new PorterDuffColorFilter(argb, mode);
                        }
                        B_2 tintFilter = new B_2(tint, 5, filter);
                        ImageKt.a(painter, null, fillWidth, null, J0.d_2.a_2.a, 0.0F, tintFilter, boxComposer, 25008, 40);
                        androidx.compose.ui.c_2 columnModifier = rowScope.a(emptyModifier, 0.7F).k(fillSize);
                        androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.d,
                                m0.b_2.a_2.n, boxComposer, 54);
                        int columnHash = boxComposer.G();
                        X_2 columnLocals = boxComposer.m();
                        androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(boxComposer, columnModifier);
                        if (boxComposer.j() == null) {
                            ComposerGuard.reportInvalidApplier();
                            throw null;
                        }
                        boxComposer.A();
                        if (boxComposer.f()) {
                            boxComposer.E(factory);
                        } else {
                            boxComposer.n();
                        }
                        z_2.p(setMeasurePolicy, boxComposer, columnPolicy);
                        z_2.p(setLocalMap, boxComposer, columnLocals);
                        if (boxComposer.f() || !Kf.i_2.a(boxComposer.u(), columnHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(columnHash, boxComposer, columnHash, setCompositeKeyHash);
                        }
                        z_2.p(setModifier, boxComposer, columnMaterialized);
                        z0_2 typography = TypographyKt.b;
                        S0.q_2 titleStyle = ((E_2) boxComposer.v(typography)).c;
                        TextKt.b(title, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, boxComposer,
                                0, 0, 65530);
                        z_2.c(boxComposer, PaddingKt.f(emptyModifier, 3));
                        androidx.compose.foundation.layout.k statusRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement,
                                m0.b_2.a_2.j, boxComposer, 0);
                        int statusRowHash = boxComposer.G();
                        X_2 statusRowLocals = boxComposer.m();
                        androidx.compose.ui.c_2 statusRowMaterialized = ComposedModifierKt.c(boxComposer, emptyModifier);
                        if (boxComposer.j() == null) {
                            ComposerGuard.reportInvalidApplier();
                            throw null;
                        }
                        boxComposer.A();
                        if (boxComposer.f()) {
                            boxComposer.E(factory);
                        } else {
                            boxComposer.n();
                        }
                        z_2.p(setMeasurePolicy, boxComposer, statusRowPolicy);
                        z_2.p(setLocalMap, boxComposer, statusRowLocals);
                        if (boxComposer.f() || !Kf.i_2.a(boxComposer.u(), statusRowHash)) {
                            ComposeNodeHelper.updateCompositeKeyHash(statusRowHash, boxComposer, statusRowHash,
                                    setCompositeKeyHash);
                        }
                        z_2.p(setModifier, boxComposer, statusRowMaterialized);
                        S0.q_2 statusStyle = ((E_2) boxComposer.v(typography)).i;
                        TextKt.b(statusText, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, statusStyle,
                                boxComposer, 0, 0, 65530);
                        z_2.c(boxComposer, PaddingKt.f(emptyModifier, 2));
                        S0.q_2 expiryStyle = S0.q_2.a(((E_2) boxComposer.v(typography)).i, 0L, 0L, X0.q_2.q, null, 0L,
                                0L, null, null, 16777211);
                        TextKt.b(expiryDate, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, expiryStyle,
                                boxComposer, 0, 0, 65530);
                        boxComposer.p();
                        float horizontalPadding;
                        androidx.compose.ui.c_2 buttonModifier = PaddingKt.j(androidx.compose.foundation.layout.l_2.n(androidx.compose.foundation.layout.l_2.d(emptyModifier,
                                20, Float.NaN)), horizontalPadding = 15, 0.0F, horizontalPadding, 0.0F, 10);
                        boxComposer.M(20967823);
                        Jf.a_2<wf.g_2> onAction = action;
                        boolean actionChanged = boxComposer.L(onAction);
                        Object cached = boxComposer.u();
                        if (actionChanged || cached == androidx.compose.runtime.a_2.a_3.a) {
                            cached = new ModuleDefinitionLambda(onAction, 2);
                            boxComposer.o(cached);
                        }
                        Jf.a_2 onButtonClick = (Jf.a_2) cached;
                        boxComposer.F();
                        // false is always passed together with defaults 8, which ActionButton
                        // turns into true. ProgressCard's button is therefore always enabled.
                        SubscriptionScreen.ActionButton(buttonModifier, buttonLabel, buttonColor, false, onButtonClick,
                                boxComposer, 6, 8);
                        boxComposer.p();
                        boxComposer.p();
                    }
                    return wf.g_2.a;
                }
            }, composer), composer, 3072);
            // These are written back so that ProgressCardRestart receives the resolved color and
            // title rather than the raw arguments.
            contentColor = textColor;
            planNameValue = title;
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ProgressCardRestart(modifier, backgroundColor, contentColor, planNameValue, statusValue,
                    expiryDate, buttonLabel, progress, buttonColor, action, daysLeft, changed, changed1, defaults);
        }
    }

    /**
     * Account row that shows the user's name and email, or UserPlaceholder when user is null.
     */
    public static final void ProgressRing(androidx.compose.ui.c_2 modifier, User user,
            androidx.compose.runtime.a_2 parentComposer, int changed, int defaults) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(-1351579608);
        // Bit 0 of defaults belongs to modifier. When it is set, the modifier's slot is filled
        // with 6 so the argument is not compared, and the empty modifier replaces it below.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.c_2 modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else if ((changed & 6) == 0) {
            modifierValue = modifier;
            dirty = (composer.L(modifier) ? 4 : 2) | changed;
        } else {
            modifierValue = modifier;
            dirty = changed;
        }
        // user's slot is bits 4 to 6. 0x13 against 18 needs bit 0 clear and bits 1 and 4 set.
        if ((((changed & 0x30) == 0 ? dirty | (composer.x(user) ? 32 : 16) : dirty) & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            if (modifierDefault != 0) {
                modifierValue = androidx.compose.ui.c_2.a_2.a;
            }
            float verticalPadding;
            // Mask 4 defaults only the third value, so 20, 5 and 5 are applied to the first,
            // second and fourth.
            androidx.compose.ui.c_2 rowModifier = PaddingKt.j(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.l_2.b(modifierValue,
                    1.0F), PrimaryColor.accountBackground, h0_2.a), 20, verticalPadding = 5, 0.0F, verticalPadding, 4);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.j, composer, 0);
            int rowHash = composer.P;
            X_2 rowLocals = composer.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, composer, rowPolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, composer, rowLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), rowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer, rowMaterialized);
            // A null user shows UserPlaceholder. Name and email are read only when user is
            // non-null.
            if (user == null) {
                composer.M(-835090556);
                UserPlaceholder(composer, 0);
                composer.W(false);
            } else {
                composer.M(-835028835);
                VerticalAlignElement alignElement = new VerticalAlignElement(m0.b_2.a_2.k);
                androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                        m0.b_2.a_2.m, composer, 0);
                int columnHash = composer.P;
                X_2 columnLocals = composer.S();
                androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, alignElement);
                composer.A();
                if (composer.O) {
                    composer.E(factory);
                } else {
                    composer.n();
                }
                z_2.p(setMeasurePolicy, composer, columnPolicy);
                z_2.p(setLocalMap, composer, columnLocals);
                if (composer.O || !Kf.i_2.a(composer.u(), columnHash)) {
                    DoAndDoNotActivityBinding.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
                }
                z_2.p(setModifier, composer, columnMaterialized);
                String name = user.getName();
                long textColor = PrimaryColor.contentColor;
                z0_2 typography = TypographyKt.b;
                TextKt.b(name, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((E_2) composer.v(typography)).c, composer, 384, 0, 65530);
                // 16777213 is 0xFFFFFD, with every default bit set except bit 1. Only the second
                // value, W_2.c(13), overrides the style.
                TextKt.b(user.getEmail(), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        S0.q_2.a(((E_2) composer.v(typography)).j, 0L, W_2.c(13), null, null, 0L, 0L, null, null,
                                16777213), composer, 384, 0, 65530);
                composer.W(true);
                composer.W(false);
            }
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            // modifierValue is already resolved here and goes out together with the original
            // defaults.
            scope.d = new ProgressRingRestart(modifierValue, user, changed, defaults);
        }
    }

    /**
     * Two bars that pulse with the shimmer alpha, shown in place of name and email.
     */
    public static final void UserPlaceholder(androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(1285120133);
        // With no parameters, only a changed of exactly 0 can pass the first half of the test.
        if (changed == 0 && composer.i()) {
            composer.D();
        } else {
            InfiniteTransition transition = androidx.compose.animation.core.b_2.c(composer);
            composer.M(102269680);
            Object cached = composer.u();
            // UserPlaceholderAnimationLambda captures nothing, so it is created once and then
            // reused.
            if (cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new UserPlaceholderAnimationLambda();
                composer.o(cached);
            }
            Jf.l_2 keyframes = (Jf.l_2) cached;
            composer.W(false);
            InfiniteTransition.a_2 shimmerAlpha = androidx.compose.animation.core.b_2.a(transition, 1.0F,
                    z.e_2.a(z.e_2.b(keyframes), 0L, 4), composer);
            float size = 40;
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            // Mask 11 (bits 0, 1 and 3) leaves only the third value explicit, so size 40 is
            // applied there.
            androidx.compose.ui.c_2 rowModifier = PaddingKt.j(androidx.compose.foundation.layout.l_2.d(emptyModifier, size,
                    Float.NaN), 0.0F, 0.0F, size, 0.0F, 11);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.k, composer, 48);
            int rowHash = composer.P;
            X_2 rowLocals = composer.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, composer, rowPolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, composer, rowLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), rowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer, rowMaterialized);
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.m, composer, 0);
            int columnHash = composer.P;
            X_2 columnLocals = composer.S();
            androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, columnPolicy);
            z_2.p(setLocalMap, composer, columnLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), columnHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, columnMaterialized);
            // Mask 11 applies 50 to the third value only, leaving the other three at their
            // defaults.
            androidx.compose.ui.c_2 nameBarModifier = androidx.compose.foundation.layout.l_2.c(PaddingKt.j(androidx.compose.foundation.layout.l_2.b(emptyModifier,
                    1.0F), 0.0F, 0.0F, 50, 0.0F, 11), 14);
            long baseColor = M_2.d;
            // Both bars derive their color from baseColor and the same shimmerAlpha, so they
            // change together.
            long nameBarColor = M_2.b(baseColor, ((Number) shimmerAlpha.d.getValue()).floatValue());
            h0_2.a rectangle = h0_2.a;
            BoxKt.a(androidx.compose.foundation.a_2.b(nameBarModifier, nameBarColor, rectangle), composer, 0);
            z_2.c(composer, androidx.compose.foundation.layout.l_2.c(emptyModifier, 3));
            BoxKt.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.l_2.c(androidx.compose.foundation.layout.l_2.b(emptyModifier,
                    1.0F), 12), M_2.b(baseColor, ((Number) shimmerAlpha.d.getValue()).floatValue()), rectangle),
                    composer, 0);
            composer.W(true);
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new UserPlaceholderRestart(changed);
        }
    }

    /**
     * Card shown for LIFETIME purchases. Its title and icon are fixed unless the caller's values
     * are kept.
     */
    public static final void PremiumMemberBadge(androidx.compose.ui.c_2 modifier, long backgroundColor,
            long contentColor, String title, int iconRes, androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(-642784977);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String titleValue;
        // 0xdb0 fills the slots of backgroundColor, contentColor and title (bits 4 to 11), so none
        // of them is compared. iconRes's slot gets 0x2000 only when the caller left it empty.
        // 0x2493 against 9362 (0x2492) then needs bit 0 clear and the low bit of all five slots
        // set.
        if ((((changed & 0x6000) == 0 ? dirty | 0x2db0 : dirty | 0xdb0) & 0x2493) == 9362 && composer.i()) {
            composer.D();
            titleValue = title;
        } else {
            composer.r0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
                titleValue = title;
            } else {
                // On this path the colors, title and icon are always replaced, which is why
                // DashboardContent passes 0L, 0L, null and 0 for them. The caller's values are
                // kept only on the path above.
                backgroundColor = PrimaryColor.cardBackground;
                contentColor = PrimaryColor.contentColor;
                titleValue = "Premium Member";
                iconRes = 2131232751;
            }
            composer.X();
            float verticalPadding;
            androidx.compose.foundation.layout.e_2.a(PaddingKt.j(androidx.compose.foundation.a_2.b(modifier.k(androidx.compose.foundation.layout.l_2.c),
                    backgroundColor, h0_2.a), 0.0F, verticalPadding = 10, 0.0F, verticalPadding, 5), null,
                    i0.a_2.c(-1943375207, new PremiumMemberBadgeContent(iconRes, contentColor, titleValue), composer),
                    composer, 3072);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new PremiumMemberBadgeRestart(modifier, backgroundColor, contentColor, titleValue, iconRes, changed);
        }
    }

    /**
     * Row with a single Login button. onClick is wrapped and cached so the button keeps one
     * handler while onClick is unchanged.
     */
    public static final void LoginPrompt(androidx.compose.ui.c_2 modifier, Jf.a_2 onClick,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(onClick, "onClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(1096401496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.L(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.x(onClick) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.c_2 backgroundModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.l_2.b(modifier,
                    1.0F), PrimaryColor.loginBackground, h0_2.a);
            float padding = 5;
            // Mask 4 defaults only the third value, so padding 5 is applied to the first, second
            // and fourth.
            androidx.compose.ui.c_2 rowModifier = PaddingKt.j(backgroundModifier, padding, padding, 0.0F, padding, 4);
            androidx.compose.foundation.layout.k rowPolicy = androidx.compose.foundation.layout.j_2.a(androidx.compose.foundation.layout.c_2.a,
                    m0.b_2.a_2.j, composer, 0);
            int rowHash = composer.P;
            X_2 rowLocals = composer.S();
            androidx.compose.ui.c_2 rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(ComposeUiNode.Companion.f, composer, rowPolicy);
            z_2.p(ComposeUiNode.Companion.e, composer, rowLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), rowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(rowHash, composer, rowHash, setCompositeKeyHash);
            }
            z_2.p(ComposeUiNode.Companion.c, composer, rowMaterialized);
            float buttonPadding = 20;
            androidx.compose.ui.c_2 buttonModifier = PaddingKt.h(androidx.compose.foundation.layout.l_2.d(androidx.compose.ui.c_2.a_2.a,
                    buttonPadding, Float.NaN), buttonPadding, 0.0F, 2);
            long buttonColor = PrimaryColor.accountBackground;
            composer.M(1624082255);
            // onClick's slot (bits 4 to 6) equals 32 when x(onClick) returned true with an empty
            // incoming slot, or when the caller passed exactly 32. Only then, or with an empty
            // cache, is a new ViewModelAction2 built.
            int onClickChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object cached = composer.u();
            if (onClickChanged != 0 || cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new ViewModelAction2(onClick, 1);
                composer.o(cached);
            }
            Jf.a_2 onButtonClick = (Jf.a_2) cached;
            composer.W(false);
            // 438 (0x1B6) fills the slots of modifier, label and color with 0b11, so the literal
            // label and the fixed color are not compared. defaults 8 turns the false argument into
            // an enabled button.
            ActionButton(buttonModifier, "Login", buttonColor, false, onButtonClick, composer, 438, 8);
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new LoginPromptRestart(modifier, onClick, changed);
        }
    }

    /**
     * Shows progress out of 100 together with the day count and a label.
     */
    public static final void DaysLeftIndicator(androidx.compose.ui.c_2 modifier, float progress, int daysLeft,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        androidx.compose.runtime.b_2 composer = parentComposer.h(-729546105);
        // Every parameter is compared on each call whatever changed already holds: modifier adds 4
        // or 2, progress adds 32 or 16, and daysLeft adds 256 or 128.
        if ((((composer.L(modifier) ? 4 : 2) | changed | (composer.b(progress) ? 32 : 16)
                | (composer.d(daysLeft) ? 256 : 128)) & 0x93) == 146 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.e,
                    m0.b_2.a_2.n, composer, 54);
            int columnHash = composer.P;
            X_2 columnLocals = composer.S();
            androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, composer, columnPolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, composer, columnLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), columnHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer, columnMaterialized);
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.e, false);
            int boxHash = composer.P;
            X_2 boxLocals = composer.S();
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            androidx.compose.ui.c_2 boxMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, boxPolicy);
            z_2.p(setLocalMap, composer, boxLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), boxHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, boxMaterialized);
            // progress is on a 0 to 100 scale and is divided down to a fraction, so 40 becomes
            // 0.4. GRACE_PERIOD passes 0F when there is no purchase.
            ProgressIndicatorKt.a(progress / 100.0F, androidx.compose.foundation.layout.l_2.g(emptyModifier, 50),
                    PrimaryColor.progressColor, 0.0F, 0L, composer, 432);
            // daysLeft is printed as a plain number. Without a purchase DashboardContent passes 0,
            // so "0" is shown.
            String daysText = String.valueOf(daysLeft);
            long textColor = PrimaryColor.contentColor;
            z0_2 typography = TypographyKt.b;
            TextKt.b(daysText, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((E_2) composer.v(typography)).b, composer, 384, 0, 65530);
            composer.W(true);
            z_2.c(composer, PaddingKt.f(emptyModifier, 5));
            TextKt.b(TypeUtilsKt.getString(composer, 2132017698), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new DaysLeftIndicatorRestart(modifier, progress, daysLeft, changed);
        }
    }

    /**
     * Rounded button with a text label. enabled falls back to true when bit 3 of defaults is set.
     */
    public static final void ActionButton(androidx.compose.ui.c_2 modifier, String label, long color, boolean enabled,
            Jf.a_2<wf.g_2> onClick, androidx.compose.runtime.a_2 parentComposer, int changed, int defaults) {
        Kf.i_2.f(label, "label");
        Kf.i_2.f(onClick, "onClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(1759740984);
        int labelDirty;
        // The modifier's slot (bits 1 to 3) comes only from changed. Every caller in this file
        // passes 6 or 438, and both of these fill that slot with 0b11.
        if ((changed & 0x30) == 0) {
            labelDirty = (composer.L(label) ? 32 : 16) | changed;
        } else {
            labelDirty = changed;
        }
        if ((changed & 0x180) == 0) {
            labelDirty |= composer.e(color) ? 256 : 128;
        }
        // Bit 3 of defaults belongs to enabled. LoginPrompt and ProgressCard pass 8, so their
        // false argument becomes true. PurchaseCard passes 0, so its own enabled value decides.
        int enabledDefault = defaults & 8;
        int enabledDirty;
        if (enabledDefault != 0) {
            enabledDirty = labelDirty | 0xc00;
        } else {
            enabledDirty = labelDirty | (composer.a(enabled) ? 2048 : 1024);
        }
        int dirty = enabledDirty | (composer.x(onClick) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.i()) {
            composer.D();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            // color's slot sits at bits 7 to 9. The same color is passed as both the first and the
            // third argument, so shifting right by 6 moves its bits to slot 0 (bits 1 to 3), and
            // masking with 0x380 keeps them in slot 2 (bits 7 to 9).
            S.i_2 buttonColors = S.d_2.a(color, 0L, color, composer, dirty >> 6 & 0xe | dirty & 0x380, 10);
            M.e_2 shape = M.f_2.a(30);
            composer.M(749323130);
            // The slot at bits 13 to 15 equals 16384 only when x(onClick) added its bit and
            // changed contributed nothing to that slot. Only then, or when the cache holds the
            // empty marker, is a new ActionLambda built around onClick.
            int onClickChanged = (0xe000 & dirty) != 16384 ? 0 : 1;
            Object cached = composer.u();
            if (onClickChanged != 0 || cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new ActionLambda(onClick, 1);
                composer.o(cached);
            }
            Jf.a_2 onButtonClick = (Jf.a_2) cached;
            composer.W(false);
            androidx.compose.material.g_2.a(onButtonClick, modifier, enabled, null, shape, null, buttonColors, null,
                    i0.a_2.c(-1139590104, new Jf.q_2() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    x_2 rowScope = (x_2) scopeArg;
                    androidx.compose.runtime.a_2 buttonComposer = (androidx.compose.runtime.a_2) composerArg;
                    int buttonChanged = ((Number) changedArg).intValue();
                    Kf.i_2.f(rowScope, "$this$Button");
                    if ((buttonChanged & 0x11) == 16 && buttonComposer.i()) {
                        buttonComposer.D();
                    } else {
                        long textColor = PrimaryColor.contentColor;
                        // With mask 16777213 only the second value, W_2.c(12), overrides the
                        // style.
                        S0.q_2 labelStyle = S0.q_2.a(((E_2) buttonComposer.v(TypographyKt.b)).k, 0L, W_2.c(12), null,
                                null, 0L, 0L, null, null, 16777213);
                        TextKt.b(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                                buttonComposer, 384, 0, 65530);
                    }
                    return wf.g_2.a;
                }
            }, composer), composer, 0x30000030 | dirty >> 3 & 0x380, 344);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new ActionButtonRestart(modifier, label, color, enabled, onClick, changed, defaults);
        }
    }

    /**
     * Card shown for FREE users. Its title, colors and icon are fixed unless the caller's values
     * are kept.
     */
    public static final void SubscribeCard(androidx.compose.ui.c_2 modifier, String title, long accentColor,
            long backgroundColor, long contentColor, int iconRes, Jf.a_2 action,
            androidx.compose.runtime.a_2 parentComposer, int changed) {
        Kf.i_2.f(action, "action");
        androidx.compose.runtime.b_2 composer = parentComposer.h(-295381534);
        int modifierDirty;
        if ((changed & 6) == 0) {
            modifierDirty = changed | (composer.L(modifier) ? 4 : 2);
        } else {
            modifierDirty = changed;
        }
        // 0x6db0 fills the slots of title and the three colors (bits 4 to 14), so none of them is
        // compared. When iconRes's slot (bits 16 and 17) is empty, it gets 0x10000.
        int dirty = modifierDirty | 0x6db0;
        if ((changed & 0x30000) == 0) {
            dirty = 0x16db0 | modifierDirty;
        }
        String titleValue;
        // action's slot (bits 19 and 20) gets 1048576 when x(action) is true and 524288 otherwise,
        // but only if the caller left it empty. 0x92493 covers bit 0 and the low bit of slots 0 to
        // 6, and 599186 is 0x92492.
        if ((0x92493 & ((changed & 0x180000) == 0 ? dirty | (composer.x(action) ? 1048576 : 524288) : dirty)) == 599186
                && composer.i()) {
            composer.D();
            titleValue = title;
        } else {
            composer.r0();
            if ((changed & 1) != 0 && !composer.d0()) {
                composer.D();
                titleValue = title;
            } else {
                // Every styling argument is replaced here, so the caller's title, colors and icon
                // survive only on the path above.
                accentColor = PrimaryColor.subscribeAccent;
                backgroundColor = PrimaryColor.cardBackground;
                contentColor = PrimaryColor.contentColor;
                titleValue = "Subscribe";
                iconRes = 2131232665;
            }
            composer.X();
            float verticalPadding;
            androidx.compose.foundation.layout.e_2.a(PaddingKt.j(androidx.compose.foundation.a_2.b(modifier.k(androidx.compose.foundation.layout.l_2.c),
                    backgroundColor, h0_2.a), 0.0F, verticalPadding = 10, 0.0F, verticalPadding, 5), null,
                    i0.a_2.c(2051182156, new SubscribeCardContent(iconRes, contentColor, accentColor, action, titleValue),
                            composer), composer, 3072);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new SubscribeCardRestart(modifier, titleValue, accentColor, backgroundColor, contentColor, iconRes,
                    action, changed);
        }
    }

    /**
     * Promo page made of a background image, a heading, a subtitle, five feature rows and a button
     * that calls onClick through IndexedAction.
     */
    public static final void PremiumFeatures(Jf.a_2<wf.g_2> onClick, androidx.compose.runtime.a_2 parentComposer,
            int changed) {
        Kf.i_2.f(onClick, "onClick");
        androidx.compose.runtime.b_2 composer = parentComposer.h(2082478152);
        // onClick's slot always gets 4 or 2 on top of changed. Mask 3 then needs bit 0 clear and
        // bit 1 set.
        int dirty = changed | (composer.x(onClick) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            FillElement fillSize = androidx.compose.foundation.layout.l_2.c;
            J0.r_2 boxPolicy = BoxKt.e(m0.b_2.a_2.a, false);
            int boxHash = composer.P;
            X_2 boxLocals = composer.S();
            androidx.compose.ui.c_2 boxMaterialized = ComposedModifierKt.c(composer, fillSize);
            ComposeUiNode.l.getClass();
            Jf.a_2<ComposeUiNode> factory = ComposeUiNode.Companion.b;
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            Jf.p_2<ComposeUiNode, J0.r_2, wf.g_2> setMeasurePolicy = ComposeUiNode.Companion.f;
            z_2.p(setMeasurePolicy, composer, boxPolicy);
            Jf.p_2<ComposeUiNode, a0.n_2, wf.g_2> setLocalMap = ComposeUiNode.Companion.e;
            z_2.p(setLocalMap, composer, boxLocals);
            Jf.p_2<ComposeUiNode, Integer, wf.g_2> setCompositeKeyHash = ComposeUiNode.Companion.i;
            if (composer.O || !Kf.i_2.a(composer.u(), boxHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(boxHash, composer, boxHash, setCompositeKeyHash);
            }
            Jf.p_2<ComposeUiNode, androidx.compose.ui.c_2, wf.g_2> setModifier = ComposeUiNode.Companion.c;
            z_2.p(setModifier, composer, boxMaterialized);
            // The background image is emitted before the column, so the column follows it among
            // the box's children.
            ImageKt.a(P0.b_2.a(2131232903, composer, 0), null, fillSize, null, J0.d_2.a_2.g, 0.0F, null, composer,
                    25008, 104);
            androidx.compose.ui.c_2 columnModifier = PaddingKt.f(fillSize, 30);
            androidx.compose.foundation.layout.h_2 columnPolicy = androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.layout.c_2.c,
                    m0.b_2.a_2.m, composer, 0);
            int columnHash = composer.P;
            X_2 columnLocals = composer.S();
            androidx.compose.ui.c_2 columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, columnPolicy);
            z_2.p(setLocalMap, composer, columnLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), columnHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(columnHash, composer, columnHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, columnMaterialized);
            androidx.compose.ui.c_2.a_2 emptyModifier = androidx.compose.ui.c_2.a_2.a;
            float featureGap = 20;
            // Mask 13 leaves only the second value explicit, so featureGap 20 is applied there.
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, featureGap, 0.0F, 0.0F, 13));
            String heading = TypeUtilsKt.getString(composer, 2132019517);
            long textColor = PrimaryColor.promoText;
            z0_2 typography = TypographyKt.b;
            TextKt.b(heading, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((E_2) composer.v(typography)).b, composer, 384, 0, 65530);
            // Mask 7 (bits 0, 1 and 2) leaves only the fourth value explicit, which here is 5.
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, 5, 7));
            TextKt.b(TypeUtilsKt.getString(composer, 2132017982), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            float sectionGap = 40;
            // The same mask places sectionGap 40 in the fourth value, so 40 separates the intro
            // from the feature rows, and again the rows from the button.
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, sectionGap, 7));
            androidx.compose.foundation.layout.c_2.j rowArrangement = androidx.compose.foundation.layout.c_2.a;
            m0.d_2.b_2 rowAlignment = m0.b_2.a_2.k;
            // Each feature row shows a check icon followed by its text.
            androidx.compose.foundation.layout.k firstRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement, rowAlignment, composer, 48);
            int firstRowHash = composer.P;
            X_2 firstRowLocals = composer.S();
            androidx.compose.ui.c_2 firstRowMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, firstRowPolicy);
            z_2.p(setLocalMap, composer, firstRowLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), firstRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(firstRowHash, composer, firstRowHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, firstRowMaterialized);
            float iconGap = 10;
            // Mask 11 leaves only the third value explicit, which gives a gap of 10 between the
            // icon and its text. Every row repeats this.
            androidx.compose.ui.c_2 firstIconModifier = PaddingKt.j(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F, 11);
            IconKt.a(P0.b_2.a(2131231999, composer, 0), null, firstIconModifier, textColor, composer, 3504, 0);
            TextKt.b(TypeUtilsKt.getString(composer, 2132017214), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            composer.W(true);
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap, 7));
            androidx.compose.foundation.layout.k secondRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement, rowAlignment, composer, 48);
            int secondRowHash = composer.P;
            X_2 secondRowLocals = composer.S();
            androidx.compose.ui.c_2 secondRowMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, secondRowPolicy);
            z_2.p(setLocalMap, composer, secondRowLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), secondRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(secondRowHash, composer, secondRowHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, secondRowMaterialized);
            androidx.compose.ui.c_2 secondIconModifier = PaddingKt.j(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F, 11);
            IconKt.a(P0.b_2.a(2131231999, composer, 0), null, secondIconModifier, textColor, composer, 3504, 0);
            TextKt.b(TypeUtilsKt.getString(composer, 2132019680), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            composer.W(true);
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap, 7));
            androidx.compose.foundation.layout.k thirdRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement, rowAlignment, composer, 48);
            int thirdRowHash = composer.P;
            X_2 thirdRowLocals = composer.S();
            androidx.compose.ui.c_2 thirdRowMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, thirdRowPolicy);
            z_2.p(setLocalMap, composer, thirdRowLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), thirdRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(thirdRowHash, composer, thirdRowHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, thirdRowMaterialized);
            androidx.compose.ui.c_2 thirdIconModifier = PaddingKt.j(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F, 11);
            IconKt.a(P0.b_2.a(2131231999, composer, 0), null, thirdIconModifier, textColor, composer, 3504, 0);
            TextKt.b(TypeUtilsKt.getString(composer, 2132019199), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            composer.W(true);
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap, 7));
            androidx.compose.foundation.layout.k fourthRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement, rowAlignment, composer, 48);
            int fourthRowHash = composer.P;
            X_2 fourthRowLocals = composer.S();
            androidx.compose.ui.c_2 fourthRowMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, fourthRowPolicy);
            z_2.p(setLocalMap, composer, fourthRowLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), fourthRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(fourthRowHash, composer, fourthRowHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, fourthRowMaterialized);
            androidx.compose.ui.c_2 fourthIconModifier = PaddingKt.j(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F, 11);
            IconKt.a(P0.b_2.a(2131231999, composer, 0), null, fourthIconModifier, textColor, composer, 3504, 0);
            TextKt.b(TypeUtilsKt.getString(composer, 2132017683), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            composer.W(true);
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, featureGap, 7));
            androidx.compose.foundation.layout.k fifthRowPolicy = androidx.compose.foundation.layout.j_2.a(rowArrangement, rowAlignment, composer, 48);
            int fifthRowHash = composer.P;
            X_2 fifthRowLocals = composer.S();
            androidx.compose.ui.c_2 fifthRowMaterialized = ComposedModifierKt.c(composer, emptyModifier);
            composer.A();
            if (composer.O) {
                composer.E(factory);
            } else {
                composer.n();
            }
            z_2.p(setMeasurePolicy, composer, fifthRowPolicy);
            z_2.p(setLocalMap, composer, fifthRowLocals);
            if (composer.O || !Kf.i_2.a(composer.u(), fifthRowHash)) {
                DoAndDoNotActivityBinding.updateCompositeKeyHash(fifthRowHash, composer, fifthRowHash, setCompositeKeyHash);
            }
            z_2.p(setModifier, composer, fifthRowMaterialized);
            androidx.compose.ui.c_2 fifthIconModifier = PaddingKt.j(emptyModifier, 0.0F, 0.0F, iconGap, 0.0F, 11);
            IconKt.a(P0.b_2.a(2131231999, composer, 0), null, fifthIconModifier, textColor, composer, 3504, 0);
            TextKt.b(TypeUtilsKt.getString(composer, 2132019289), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, ((E_2) composer.v(typography)).i, composer, 384, 0, 65530);
            composer.W(true);
            z_2.c(composer, PaddingKt.j(emptyModifier, 0.0F, 0.0F, 0.0F, sectionGap, 7));
            androidx.compose.ui.c_2 buttonModifier = androidx.compose.foundation.layout.l_2.c(emptyModifier, 45)
                    .k(new HorizontalAlignElement(m0.b_2.a_2.n));
            F.s_2 contentPadding = S.d_2.a;
            S.i_2 buttonColors = S.d_2.a(PrimaryColor.promoButton, 0L, 0L, composer, 6, 14);
            M.e_2 shape = M.f_2.a(50);
            composer.M(2087744391);
            int onClickChanged = (changed & 0xe) == 4 ? 1 : 0;
            Object cached = composer.u();
            if (onClickChanged != 0 || cached == androidx.compose.runtime.a_2.a_3.a) {
                cached = new IndexedAction(1, onClick);
                composer.o(cached);
            }
            Jf.a_2 onButtonClick = (Jf.a_2) cached;
            composer.W(false);
            androidx.compose.material.g_2.a(onButtonClick, buttonModifier, false, null, shape, null, buttonColors, null,
                    SubscriptionScreenSingletons.promoButtonContent, composer, 805306368, 348);
            composer.W(true);
            composer.W(true);
        }
        e0_2 scope = composer.Y();
        if (scope != null) {
            scope.d = new PremiumFeaturesRestart(changed, onClick);
        }
    }
}
