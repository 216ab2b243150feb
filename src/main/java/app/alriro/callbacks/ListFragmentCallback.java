/*
 * Another Function1 that packs five callbacks into one class: classId chooses the branch, captured
 * is the object the branch works on, and the argument is that branch's input. Branch 0 and the
 * default branch read a OneTimeValue and act only when it yields content. Branch 1 stores edited
 * text, branch 2 hands a page list to an adapter, and branch 3 loads a URL into a WebView. The
 * default branch maps referral events to navigation, sharing, a video screen or a web page; an
 * event type it does not know ends in NoWhenBranchMatchedException.
 */
package app.alriro.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.paging.PagedList;

import app.data.OneTimeValue;
import app.lanrolix.ClickEvent;
import app.lanrolix.ConfirmEvent;
import app.lanrolix.DismissEvent;
import app.lanrolix.NoneEvent;
import app.lanrolix.ReferralEvent;
import app.lanrolix.WatchVideoClick;
import app.lansalor.ui.LansalorViewModel;
import com.example.reelsapplication.ReelActivity;
import com.quatalin.WebViewActivity;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.Media;
import com.quatalin.alriro.AlriroListFragment;
import com.quatalin.quran.FifteenLineQuranFragment;
import com.quatalin.referralLink.IslamPointCenterFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.navigation.fragment.NavHostFragment;

public final class ListFragmentCallback implements Function1 {
    public final int classId;
    public final Object captured;

    public ListFragmentCallback(Object obj, int i) {
        this.classId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                AlriroListFragment alriroListFragment = (AlriroListFragment) this.captured;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // The speed dialog is dismissed before the content check, so it closes even when
                // the value yields nothing.
                alriroListFragment.dismissSpeedDialog();
                AlriroWithTranslation alriroWithTranslation = (AlriroWithTranslation) oneTimeValue.getContentIfUnhandled();
                if (alriroWithTranslation != null) {
                    // The item itself is not passed; addOrRemoveBookmark works on whatever the
                    // view model already holds.
                    alriroListFragment.getViewModel().addOrRemoveBookmark();
                }
                return Unit.INSTANCE;
            case 1:
                LansalorViewModel lansalorViewModel = (LansalorViewModel) this.captured;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "newText");
                // getClass() only forces a NullPointerException when the captured view model is
                // null.
                lansalorViewModel.getClass();
                lansalorViewModel.zikrText.setValue(str);
                return Unit.INSTANCE;
            case 2:
                FifteenLineQuranFragment fifteenLineQuranFragment = (FifteenLineQuranFragment) this.captured;
                PagedList pagedList = (PagedList) obj;
                fifteenLineQuranFragment.getQuranPageAdapter().submitList(pagedList);
                // notifyDataSetChanged after submitList forces every visible page to rebind, even
                // where the list diff found no change.
                fifteenLineQuranFragment.getQuranPageAdapter().notifyDataSetChanged();
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) this.captured;
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "it");
                // The URL is logged through Timber before loading; with no Timber tree planted,
                // the log call does nothing.
                Timber.d(str2);
                webView.loadUrl(str2);
                return Unit.INSTANCE;
            default:
                IslamPointCenterFragment islamPointCenterFragment = (IslamPointCenterFragment) this.captured;
                ReferralEvent referralEvent = (ReferralEvent) ((OneTimeValue) obj).getContentIfUnhandled();
                if (referralEvent != null) {
                    // Singleton events are matched with equals; WatchVideoClick is matched with
                    // instanceof because each instance carries its own videoUrl.
                    if (referralEvent.equals(DismissEvent.INSTANCE)) {
                        // If there is no back stack entry to pop, popBackStack returns false and
                        // the hosting activity is finished instead.
                        if (!NavHostFragment.findNavController(islamPointCenterFragment).popBackStack()) {
                            islamPointCenterFragment.requireActivity().finish();
                        }
                        // The dismiss branch returns at once; the other branches fall through to
                        // the shared return below.
                        return Unit.INSTANCE;
                    } else if (referralEvent.equals(NoneEvent.INSTANCE)) {
                        // showDialog is set true before the share chooser is started.
                        islamPointCenterFragment.getViewModel().showDialog.setValue(Boolean.TRUE);
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.SEND");
                        // The share text is a format resource filled with the view model's current
                        // mutableTitle value.
                        intent.putExtra("android.intent.extra.TEXT", islamPointCenterFragment.getString(2132019751, islamPointCenterFragment.getViewModel().mutableTitle.getValue()));
                        intent.setType("text/plain");
                        ContextCompat.startActivity(islamPointCenterFragment.requireContext(), Intent.createChooser(intent, islamPointCenterFragment.getString(2132019288)), null);
                    } else if (referralEvent instanceof WatchVideoClick) {
                        Intent intent2 = new Intent(islamPointCenterFragment.requireContext(), ReelActivity.class);
                        // The video goes to ReelActivity as a one-element Media list under the
                        // data key.
                        intent2.putParcelableArrayListExtra("data", CollectionsKt.arrayListOf(new Media[]{new Media("video", ((WatchVideoClick) referralEvent).videoUrl)}));
                        islamPointCenterFragment.startActivity(intent2);
                    } else if (referralEvent.equals(ClickEvent.INSTANCE)) {
                        Activity activityW = islamPointCenterFragment.getActivity();
                        // getActivity is null when the fragment is detached; in that case the
                        // click does nothing.
                        if (activityW != null) {
                            // The fixed page address is passed to WebViewActivity under the
                            // urlWebView key.
                            Bundle musicOptions = BundleKt.bundleOf(new Pair<>("urlWebView", "https://app.example/umrah-terms-and-condition"));
                            Intent intent3 = new Intent(activityW, WebViewActivity.class);
                            intent3.putExtras(musicOptions);
                            activityW.startActivity(intent3);
                        }
                    } else {
                        // Any event that is none of the known kinds ends here with
                        // NoWhenBranchMatchedException.
                        if (!referralEvent.equals(ConfirmEvent.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Navigation is handed to navigateIfOnDestinationId with the fragment's
                        // NavController and two destination ids from the navigation graph.
                        AppUtilsKt.navigateIfOnDestinationId(NavHostFragment.findNavController(islamPointCenterFragment), 2131362759, 2131363614);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
