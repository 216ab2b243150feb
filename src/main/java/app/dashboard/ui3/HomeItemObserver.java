/*
 * Routes home item taps by the ordinal of the item's Action. Most cases start another screen or
 * share text prepared on the view model, then log an analytics event through the view model's
 * ContentRouter. One case requests a native ad, and one asks the user to sign in before gifts.
 * Items arrive wrapped in OneTimeValue; a null wrapper, null content or an unlisted ordinal
 * returns without effect. The router is fetched before any null check, so it is requested even for
 * ignored values.
 */
package app.dashboard.ui3;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.gson.Gson;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.common.enums.Action;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.HomeFragment;
import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.gifts.GiftsActivity;
import com.quatalin.alriro.AlriroActivity;
import com.quatalin.hajUmrah.HajUmrahActivity;
import com.quatalin.inspirations.InspirationsActivity;
import com.quatalin.quran.QuranActivity;
import com.quatalin.share.SharingActivity;
import com.quatalin.subscriptions.SubscriptionActivity;
import com.quatalin.ui.activity.asmaulHusna.AsmaUlHusnaActivity;

import java.util.LinkedHashMap;

import app.analytics.AnalyticsLogger;
import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import app.data.AppConstants;
import app.data.OneTimeValue;
import app.nativeads.NativeAdLoadedListener;
import app.player.NativeAdHolder;
import app.player.NativeAdListener;
import androidx.core.os.BundleKt;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemObserver implements Observer {

    /**
     * Used as the intent context and to start screens or share text in most cases; it is also the
     * context for the gift sign-in intent.
     */
    public final FragmentActivity hostActivity;
    /**
     * Supplies the ad holder, session settings, string lookups and its own activity for several
     * cases.
     */
    public final HomeFragment homeFragment;
    /**
     * Provides the analytics router and the prepared share texts read by cases 38, 39, 44 and 46.
     */
    public final DashboardViewModel viewModel;

    public HomeItemObserver(FragmentActivity hostActivity, DashboardViewModel viewModel, HomeFragment homeFragment) {
        this.viewModel = viewModel;
        this.homeFragment = homeFragment;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onChanged(Object value) {
        DashboardViewModel dashboardViewModel = this.viewModel;
        ContentRouter contentRouter = dashboardViewModel.getRouter();
        OneTimeValue oneTimeValue = (OneTimeValue) value;
        if (oneTimeValue == null) {
            return;
        }
        ItemModel itemModel = (ItemModel) oneTimeValue.getContentIfUnhandled();
        if (itemModel == null) {
            return;
        }
        Action action = itemModel.getAction();
        // The switch uses the ordinal, so reordering the Action enum silently remaps every case
        // below.
        int ordinal = action.ordinal();
        HomeFragment homeFragment = this.homeFragment;
        FragmentActivity host = this.hostActivity;
        switch (ordinal) {
            case 16: {
                host.startActivity(new Intent(host, SharingActivity.class));
                // Logged after the screen is started, with the source "Dashboard Card".
                AnalyticsLogger.INSTANCE.logEvent("click_share_greetings", MapsKt.linkedMapOf(new Pair("source", "Dashboard Card")), contentRouter);
                return;
            }
            case 19: {
                // The tapped item's name is passed under the key SelectedName.
                Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("SelectedName", itemModel.getName())});
                Intent intent = new Intent(host, AsmaUlHusnaActivity.class);
                intent.putExtras(bundle);
                host.startActivity(intent);
                return;
            }
            case 33: {
                // requireActivity throws if the fragment is detached, although the intent is then
                // started from host.
                Intent intent = new Intent(homeFragment.requireActivity(), SubscriptionActivity.class);
                intent.putExtra("action", "click_home_removed_ad");
                host.startActivity(intent);
                return;
            }
            case 34: {
                // Cases 34 and 35 differ only in the HajUmrahEnum passed as KEY_SOURCE and in the
                // event name.
                Intent intent = new Intent(homeFragment.getActivity(), HajUmrahActivity.class);
                HajUmrahEnum hajUmrahEnum = HajUmrahEnum.UMRAH;
                intent.putExtra("KEY_SOURCE", hajUmrahEnum);
                host.startActivity(intent);
                AnalyticsLogger.INSTANCE.logEvent("click_umrah_guidance", MapsKt.linkedMapOf(new Pair("source", "Home Screen")), contentRouter);
                return;
            }
            case 35: {
                Intent intent = new Intent(homeFragment.getActivity(), HajUmrahActivity.class);
                intent.putExtra("KEY_SOURCE", HajUmrahEnum.HAJ);
                host.startActivity(intent);
                AnalyticsLogger.INSTANCE.logEvent("click_hajj_guidance", MapsKt.linkedMapOf(new Pair("source", "Home Screen")), contentRouter);
                return;
            }
            case 36: {
                Intent intent = new Intent(host, QuranActivity.class);
                // The destination goes in through a Bundle here but as a direct extra in case 37;
                // both end up under the same extra key.
                Bundle bundle = new Bundle();
                bundle.putString(AppConstants.DESTINATION_KEY, AppConstants.HOME_ROUTE);
                intent.putExtras(bundle);
                host.startActivity(intent);
                // Opening the verse card logs two events: the shared verse/alriro card event and
                // the Quran detail click.
                LinkedHashMap params = MapsKt.linkedMapOf(new Pair("source", "Verse"));
                contentRouter.handleEvent(new AnalyticsModel(params, "verse_alriro_of_the_moment"));
                contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", "Home Screen")), "click_quran_detail"));
                return;
            }
            case 37: {
                Intent intent = new Intent(host, AlriroActivity.class);
                intent.putExtra(AppConstants.DESTINATION_KEY, AppConstants.HOME_ROUTE);
                host.startActivity(intent);
                AnalyticsLogger.INSTANCE.logEvent("verse_alriro_of_the_moment", MapsKt.linkedMapOf(new Pair("source", "Alriro")), contentRouter);
                return;
            }
            case 38: {
                // Cases 38, 39 and 44 share their prepared text as it is and return without
                // sharing or logging when it is null.
                String verseText = dashboardViewModel.verseShareText;
                if (verseText == null) {
                    return;
                }
                AppUtilsKt.shareText(host, verseText);
                contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", "Home Screen")), "share_verse"));
                return;
            }
            case 39: {
                String alriroText = dashboardViewModel.alriroShareText;
                if (alriroText == null) {
                    return;
                }
                AppUtilsKt.shareText(host, alriroText);
                contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", "Home Screen")), "share_alriro"));
                return;
            }
            case 44: {
                String supplicationText = dashboardViewModel.supplicationShareText;
                if (supplicationText == null) {
                    return;
                }
                AppUtilsKt.shareText(host, supplicationText);
                contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", "Home Screen")), "share_supplication"));
                return;
            }
            case 46: {
                // The first element is an optional string resource id used as a prefix, and the
                // second is appended to it. For example, (null, "x") shares "x", and with an id
                // the resolved string comes before "x".
                Pair pair = dashboardViewModel.supplicationShare;
                if (pair == null) {
                    return;
                }
                Integer num = (Integer) pair.getFirst();
                String text;
                if (num == null) {
                    text = "";
                } else {
                    text = host.getString(num.intValue());
                }
                Intrinsics.checkNotNull(text);
                AppUtilsKt.shareText(host, text + pair.getSecond());
                contentRouter.handleEvent(new AnalyticsModel(MapsKt.linkedMapOf(new Pair("source", "Home Screen")), "share_supplication"));
                return;
            }
            case 61: {
                Intent intent = new Intent(host, InspirationsActivity.class);
                Gson gson = new Gson();
                homeFragment.getViewModel2().getClass();
                intent.putExtra("object", gson.toJson((Object) null));
                host.startActivity(intent);
                // Logged after the screen is started, with the source "Dashboard Card".
                AnalyticsLogger.INSTANCE.logEvent("click_flashes", MapsKt.linkedMapOf(new Pair("source", "Dashboard Card")), contentRouter);
                return;
            }
            case 62:
                homeFragment.getViewModel2().getClass();
                return;
            case 65: {
                String text;
                // Dark mode picks which of two string resources is used as the ad unit argument to
                // AdLoader.Builder.
                if (homeFragment.getSessionManager().isDarkModeActive()) {
                    text = homeFragment.getString(2132018258);
                } else {
                    text = homeFragment.getString(2132018259);
                }
                Intrinsics.checkNotNull(text);
                NativeAdHolder nativeAdHolder = homeFragment.getAudioDownloader();
                // Wraps the fragment so it can be handed, together with the ad holder, to the
                // loaded-ad listener.
                HomeFragmentHolder fragmentHolder = new HomeFragmentHolder(homeFragment);
                nativeAdHolder.getClass();
                // With ads disabled on the holder, nothing is built or requested.
                if (!nativeAdHolder.adEnabled) {
                    return;
                }
                // Each tap builds and sends a fresh native ad request. The outcome arrives later
                // through the loaded-ad listener and NativeAdListener, not in this method.
                AdLoader build = new AdLoader.Builder(nativeAdHolder.context, text).forNativeAd(new NativeAdLoadedListener(nativeAdHolder, fragmentHolder)).withAdListener(new NativeAdListener()).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                build.loadAd(new AdRequest.Builder().build());
                return;
            }
            case 69:
                host.startActivity(new Intent(host, GiftsActivity.class));
                return;
            case 70: {
                // Without an attached activity the sign-in prompt is not shown.
                FragmentActivity activity = homeFragment.getActivity();
                if (activity == null) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getString(2132017591));
                String string = activity.getString(2132018496);
                builder.setMessage(string);
                // The positive button starts the authentication screen with source "gift"; the
                // negative button uses DismissDialogListener2.
                GiftAuthDialogListener giftAuthDialogListener = new GiftAuthDialogListener(host, activity);
                builder.setPositiveButton(activity.getString(2132018494), giftAuthDialogListener);
                DismissDialogListener2 dismissDialogListener2 = new DismissDialogListener2();
                builder.setNegativeButton(activity.getString(2132017468), dismissDialogListener2);
                builder.create().show();
                return;
            }
            default:
                return;
        }
    }
}
