/*
 * A single Observer whose behaviour is chosen by kind. Kind 0 handles NamazEvents for a
 * NamazActivity: navigate, share or copy. Kind 1 handles PoliciesActions for an
 * ApplicationRatingFragment: close, open the store listing or send feedback. Any other kind
 * forwards each value into a ProducerScope through ChannelSend.trySend. For kinds 0 and 1, values
 * arrive wrapped in OneTimeValue, and the code acts only when getContentIfUnhandled returns
 * non-null content.
 */
package app.namaz.ui;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.NamazEvents;
import com.quatalin.core.common.enums.PoliciesActions;
import com.quatalin.ibadaat.namaz.NamazActivity;
import com.quatalin.policies.rating.ApplicationRatingFragment;

import java.util.ArrayList;
import java.util.Random;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlinx.coroutines.channels.ProducerScope;

import app.data.AnalyticsModel;
import app.data.OneTimeValue;
import app.viewmodel2.PoliciesViewModel;
import app.analytics2.ContentRouter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class NamazEventObserver implements Observer {
    public final int kind;
    /**
     * A NamazActivity for kind 0, an ApplicationRatingFragment for kind 1, and a ProducerScope
     * otherwise. It is cast without checking, so a mismatch fails on the first value.
     */
    public final Object target;
    public NamazEventObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                NamazActivity namazActivity = (NamazActivity) target;
                OneTimeValue event = (OneTimeValue) t;
                if (event != null) {
                    // Null content means there is no event to act on, so nothing happens.
                    NamazEvents namazEvents = (NamazEvents) event.getContentIfUnhandled();
                    if (namazEvents != null) {
                        if (namazEvents == NamazEvents.NAVIGATE_TO_NAMAZ) {
                            ArrayList arrayList = namazActivity.getViewModel().availableLanguages;
                            // When the view model lists any available languages, the current
                            // destination is popped first, so namazFragment replaces it on the
                            // back stack. With a null or empty list, the code navigates directly.
                            if (arrayList != null && !arrayList.isEmpty()) {
                                NavHostFragment navHostFragment = namazActivity.navHostFragment;
                                // navHostFragment must be set before events arrive; otherwise an
                                // uninitialized-property exception is thrown.
                                if (navHostFragment != null) {
                                    NavHostFragment.findNavController(navHostFragment).popBackStack();
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                                    throw null;
                                }
                            }
                            NavHostFragment navHostFragment2 = namazActivity.navHostFragment;
                            if (navHostFragment2 != null) {
                                NavHostFragment.findNavController(navHostFragment2).navigate(R.id.namazFragment, null, null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                                throw null;
                            }
                        } else if (namazEvents == NamazEvents.SHARE) {
                            // Shares the view model's current shareText, then logs a
                            // share_supplication analytics event with the source set to the
                            // supplication screen.
                            Utilities.shareText(namazActivity, namazActivity.getViewModel().shareText.toString());
                            namazActivity.getTracker().handleEvent(new AnalyticsModel(kotlin.collections.MapsKt.mapOf(new Pair("source", "Supplication Screen")), "share_supplication"));
                            return;
                        } else if (namazEvents != NamazEvents.COPY) {
                            return;
                        } else {
                            // Copies the same shareText used for sharing, as plain text labelled
                            // supplication. If no clipboard service is returned the copy is
                            // skipped, but the toast still shows.
                            Object systemService = namazActivity.getSystemService("clipboard");
                            ClipboardManager clipboardManager = (ClipboardManager) systemService;
                            ClipData newPlainText = ClipData.newPlainText("supplication", namazActivity.getViewModel().shareText.toString());
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(newPlainText);
                            }
                            Toast.makeText(namazActivity, "Link Copied!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 1:
                ApplicationRatingFragment applicationRatingFragment = (ApplicationRatingFragment) target;
                // The value is cast to OneTimeValue and read directly; null content means nothing
                // is done.
                PoliciesActions policiesActions = (PoliciesActions) ((OneTimeValue) t).getContentIfUnhandled();
                if (policiesActions != null) {
                    switch (policiesActions) {
                        case CLOSE_DIALOG:
                            applicationRatingFragment.dismiss();
                            return;
                        case OPEN_PLAY_STORE_FOR_RATING: {
                            // Dismisses the dialog, then opens the store listing through a VIEW
                            // intent with extra flags added.
                            applicationRatingFragment.dismiss();
                            Uri uri = Uri.parse("market://details?id=com.example.app");
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            intent.addFlags(1207959552);
                            // If no activity handles the store scheme, the
                            // ActivityNotFoundException falls back to a web page for the same
                            // listing.
                            try {
                                applicationRatingFragment.startActivity(intent);
                                return;
                            } catch (ActivityNotFoundException exception) {
                                // No store app installed: open the store page in a browser
                                Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=com.example.app");
                                applicationRatingFragment.startActivity(new Intent("android.intent.action.VIEW", webUri));
                                return;
                            }
                        }
                        case SEND_FEEDBACK: {
                            applicationRatingFragment.dismiss();
                            // Reads the feedback text from the view model's title field. When it
                            // is null the dialog is still dismissed, but no mail is composed.
                            String feedback = applicationRatingFragment.getViewModel().title.get();
                            if (feedback != null) {
                                // The subject is RAT- followed by a random number from 0 to
                                // 9999998; for example, 4821 gives RAT-4821.
                                int nextInt = new Random().nextInt(9999999);
                                Intent intent = new Intent("android.intent.action.SEND");
                                intent.setType("text/plain");
                                intent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@support.example"});
                                intent.putExtra("android.intent.extra.SUBJECT", "RAT-" + nextInt);
                                intent.putExtra("android.intent.extra.TEXT", feedback);
                                // Nothing is sent if the fragment is no longer attached to an
                                // activity or the application context is null.
                                Context activity = applicationRatingFragment.getActivity();
                                if (activity != null) {
                                    Context applicationContext = activity.getApplicationContext();
                                    if (applicationContext != null) {
                                        // The chooser lets the user pick which app handles this
                                        // SEND intent.
                                        Intent chooser = Intent.createChooser(intent, "Send mail...");
                                        // Started from the application context, so it needs its own task
                                        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        applicationContext.startActivity(chooser);
                                    }
                                }
                            }
                            return;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return;
            default:
                // Any kind other than 0 or 1 forwards the raw value to the ProducerScope without
                // unwrapping it; whether the value is accepted is decided by ChannelSend.trySend.
                ChannelSend.trySend((ProducerScope) target, t);
                return;
        }
    }
}
