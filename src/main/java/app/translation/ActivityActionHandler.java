/*
 * Single-argument callback whose stored index decides both which object it works on and what the
 * incoming value is. Index 0 refills an UrduMutradifAlphabetFragment's item list from an emitted
 * list and redraws its adapter. Index 1 passes search parameters to a QuranSearchActivity's view
 * model. Index 2 turns a UiAction into a page start, URL, dialog or dismissal on a
 * DashboardActivity. Any other index opens AsmaUlHusnaActivity for a chosen name. Every branch
 * except index 0 unwraps a OneTimeValue with getContentIfUnhandled and does nothing when that
 * returns null.
 */
package app.translation;

import androidx.core.os.BundleKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.dashboard.ui3.CallbackTextWatcher;

import app.player.DialogClickListener;
import app.player.MultiClickListener;

import kotlin.text.StringsKt;

import app.data.OneTimeValue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.example.reelsapplication.ReelActivity;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.quatalin.AiWebviewActivity;
import com.quatalin.authentication.AuthenticationActivity;
import com.quatalin.common.AppUtilsKt;
import com.quatalin.core.models.HeaderStory;
import com.quatalin.core.models.QuranSearchParams;
import com.quatalin.core.models.User;
import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.settings.telnoLia.CallbackObserver;
import com.quatalin.dashboard.UmrahPhoneToggleListener;
import com.quatalin.freeTrial.FreeTrialActivity;
import com.quatalin.queryUpdate.UpdateQueriesActivity;
import com.quatalin.quran.search.QuranSearchActivity;
import com.quatalin.quran.surahAndParah.SurahAndParahActivity;
import com.quatalin.referralLink.ReferralLinkActivity;
import com.quatalin.ui.activity.asmaulHusna.AsmaUlHusnaActivity;
import com.quatalin.urduMutradif.UrduMutradifAlphabetFragment;

import app.data3.DeferredFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.logging.Logger;

import kotlin.Pair;

import app.dashboard.ui3.PointCentreMediaHandler;
import app.dashboard.ui3.ClearCacheAction;
import app.dashboard.ui3.CloseEvent;
import app.dashboard.ui3.CountryChangeListener;
import app.dashboard.ui3.DeeplinkAction;
import app.dashboard.ui3.DismissLoadingAction;
import app.dashboard.ui3.BrowseAction;
import app.dashboard.ui3.NavigateAction;
import app.dashboard.ui3.ClosePageClickListener;
import app.dashboard.ui3.NoneState;
import app.dashboard.ui3.OpenAuthenticationAction;
import app.dashboard.ui3.OpenReferralAction;
import app.dashboard.ui3.OpenSettingsAction;
import app.dashboard.ui3.OpenTrialAction;
import app.dashboard.ui3.LoginClickListener;
import app.dashboard.ui3.RefreshAlriroAction2;
import app.dashboard.ui3.ShowAboutAction;
import app.dashboard.ui3.ShowPhoneDialogAction;
import app.dashboard.ui3.ShowStoriesScreen;
import app.dashboard.ui3.UiAction;
import app.dashboard.ui3.WhatsAppAction;

import app.databinding.ImageButtonsBinding;
import app.databinding.LoginBinding;

import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;
import androidx.core.os.BundleKt;

public final class ActivityActionHandler implements Function1 {
    /**
     * 0, 1 and 2 pick their own cases and any other value picks the default. $onAction must be the
     * type that case casts to, or invoke throws ClassCastException.
     */
    public final int $conditionIndex;
    public final Object $onAction;

    public ActivityActionHandler(Object obj, int i) {
        this.$conditionIndex = i;
        this.$onAction = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int conditionIndex = this.$conditionIndex;
        // Stays null unless the phone-dialog action finds a user in the view model's user state;
        // no other branch reads it.
        String phone = null;
        switch (conditionIndex) {
            case 0:
                {
                    UrduMutradifAlphabetFragment fragment = (UrduMutradifAlphabetFragment) this.$onAction;
                    List list = (List) o;
                    // The fragment's own list is cleared and refilled in place, so anything
                    // holding that same ArrayList sees the new entries. A null emitted list fails
                    // checkNotNull after the clear, leaving the list empty.
                    ArrayList alphabetList = fragment.items;
                    alphabetList.clear();
                    Intrinsics.checkNotNull(list);
                    alphabetList.addAll((Collection) list);
                    RecyclerView.Adapter adapter = fragment.adapter;
                    // A null adapter means the fragment's adapter property was never initialized.
                    // The branch then throws UninitializedPropertyAccessException instead of
                    // redrawing.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    // Redraws every row, since the whole list may have changed.
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    QuranSearchActivity activity = (QuranSearchActivity) this.$onAction;
                    OneTimeValue event = (OneTimeValue) o;
                    // A null result leaves the search view model's parameters as they were.
                    QuranSearchParams params = (QuranSearchParams) event.getContentIfUnhandled();
                    if (params != null) {
                        activity.getSearchViewModel().setQuranSearchParams(params);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    DashboardActivity activity = (DashboardActivity) this.$onAction;
                    OneTimeValue event = (OneTimeValue) o;
                    // Actions that carry data (URL, link, story) are matched by type, the rest by
                    // equality with their INSTANCE. Checks run in order and only the first match
                    // acts. An action matching none does nothing.
                    UiAction action = (UiAction) event.getContentIfUnhandled();
                    if (action != null) {
                        if (action instanceof DeeplinkAction) {
                            AppUtilsKt.openUrl(activity, ((DeeplinkAction) action).url);
                        } else if (action instanceof BrowseAction) {
                            AppUtilsKt.openUrl(activity, ((BrowseAction) action).url);
                        } else if (action instanceof OpenSettingsAction) {
                            activity.startActivity(new Intent(activity, com.quatalin.settings.SettingsActivity.class));
                        } else if (action instanceof ClearCacheAction) {
                            // ClearCacheAction opens UpdateQueriesActivity with the extra source
                            // set to "silent".
                            Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "silent"));
                            Intent intent = new Intent(activity, UpdateQueriesActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (action instanceof OpenAuthenticationAction) {
                            // bundleOf stores the navigation extra with a null value, so
                            // AuthenticationActivity receives the key present but holding null.
                            Bundle bundle = BundleKt.bundleOf(new Pair<>("navigation", null));
                            Intent intent = new Intent(activity, AuthenticationActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (action instanceof DismissLoadingAction) {
                            // Reads the loadingDialog field first, so dismiss runs only when a
                            // loading dialog has already been set.
                            if (activity.loadingDialog != null) {
                                activity.getLoadingDialog().dismiss();
                            }
                        } else if (action instanceof CloseEvent) {
                            // CloseEvent only asks the activity to rebuild its options menu.
                            activity.invalidateOptionsMenu();
                        } else if (action instanceof ShowStoriesScreen) {
                            HeaderStory story = ((ShowStoriesScreen) action).model;
                            Intent intent = new Intent(activity, ReelActivity.class);
                            // The story goes in the extra "data". The putExtra overload that
                            // accepts it requires HeaderStory to be Parcelable or Serializable.
                            intent.putExtra("data", story);
                            activity.startActivity(intent);
                        } else if (action instanceof WhatsAppAction) {
                            AppUtilsKt.openUrl(activity, ((WhatsAppAction) action).link);
                        } else if (action.equals(NoneState.INSTANCE)) {
                            activity.startActivity(new Intent(activity, AiWebviewActivity.class));
                        } else if (action.equals(OpenReferralAction.INSTANCE)) {
                            activity.startActivity(new Intent(activity, ReferralLinkActivity.class));
                        } else if (action.equals(ShowPhoneDialogAction.INSTANCE)) {
                            // ShowPhoneDialogAction builds a non-cancelable login dialog at 90% of
                            // the screen width and binds it to the activity's view model. It shows
                            // the dialog, then fills the country picker and phone field from the
                            // stored user's number.
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            // Inflated with no parent and not attached, so the dialog alone
                            // decides where the root view goes.
                            ViewDataBinding inflated = DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558820,
                                    null, false, null);
                            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                            LoginBinding binding = (LoginBinding) inflated;
                            binding.setViewModel(activity.getViewModel());
                            // With the activity as lifecycle owner, LiveData used by the layout's
                            // bindings updates the dialog while the activity is active.
                            binding.setLifecycleOwner(activity);
                            AlertDialog dialog = builder.setView(binding.getRoot()).create();
                            // Kept on the activity so a later RefreshAlriroAction2 can dismiss
                            // this same dialog.
                            activity.alertDialog = dialog;
                            if (dialog != null) {
                                dialog.setContentView(binding.getRoot());
                            }
                            Dialog dialog1 = activity.alertDialog;
                            if (dialog1 != null) {
                                Window window = dialog1.getWindow();
                                if (window != null) {
                                    // ColorDrawable(0) is fully transparent, so only the layout's
                                    // own background shows around the content.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                            }
                            Dialog dialog2 = activity.alertDialog;
                            if (dialog2 != null) {
                                // Back presses and outside touches do not close it. The
                                // RefreshAlriroAction2 branch below dismisses it through the same
                                // alertDialog field.
                                dialog2.setCancelable(false);
                            }
                            // Example: a display 1080 pixels wide gives (int)(1080 * 0.9) = 972
                            // pixels. The height -2 is WRAP_CONTENT.
                            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.9);
                            Dialog dialog3 = activity.alertDialog;
                            if (dialog3 != null) {
                                Window window = dialog3.getWindow();
                                if (window != null) {
                                    window.setLayout(width, -2);
                                }
                            }
                            Dialog dialog4 = activity.alertDialog;
                            if (dialog4 != null) {
                                dialog4.show();
                            }
                            // Reads the user state's current value once, so later changes to the
                            // user do not refill these fields.
                            User user = (User) activity.getViewModel().getUserState().getValue();
                            if (user != null) {
                                phone = user.getPhone();
                            }
                            // A null or empty phone skips pre-filling entirely.
                            if (phone != null && phone.length() != 0) {
                                PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
                                try {
                                    // Declares the checked exception thrown by the parse call.
                                    if (false) {
                                        throw (NumberParseException) null;
                                    }
                                    // The stored number is treated as lacking a leading plus, so
                                    // "+" is prepended and the number is parsed with no default
                                    // region. The region code of the parsed number then selects
                                    // the picker's country.
                                    String regionCode = phoneUtil.getRegionCodeForNumber(phoneUtil.parse("+".concat(phone), null));
                                    binding.countryCodePicker.setCountryForNameCode(regionCode);
                                    binding.titleText.setText(binding.countryCodePicker.getSelectedCountryCodeWithPlus());
                                    TextView phoneView = binding.phoneEditText;
                                    String selectedCountryCode = binding.countryCodePicker.getSelectedCountryCode();
                                    Intrinsics.checkNotNullExpressionValue(selectedCountryCode, "getSelectedCountryCode(...)");
                                    // The field shows the number without the selected country
                                    // code's digits. removePrefix leaves it whole when it does not
                                    // start with them: "441234" with code "44" shows "1234", but
                                    // with code "1" it stays "441234".
                                    phoneView.setText(StringsKt.removePrefix(phone, selectedCountryCode));
                                } catch (NumberParseException e) {
                                    // An unparsable number only prints the stack trace. The dialog
                                    // is already showing and stays open without pre-filled values.
                                    e.printStackTrace();
                                }
                            }
                            binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText);
                            binding.countryCodePicker.setOnCountryChangeListener(new CountryChangeListener(binding));
                            // The callback runs once right away and is then also handed to the
                            // text watcher added to the phone field below.
                            DeferredFactory inputCallback = new DeferredFactory(binding, 1);
                            inputCallback.invoke();
                            TextView phoneInput = binding.phoneEditText;
                            Intrinsics.checkNotNullExpressionValue(phoneInput, "edtPhone");
                            phoneInput.addTextChangedListener(new CallbackTextWatcher(inputCallback, 1));
                            binding.button.setOnClickListener(new UmrahPhoneToggleListener(binding, binding, activity));
                            binding.footerText.setOnClickListener(new MultiClickListener(activity, 2));
                            binding.imageView.setOnClickListener(new DialogClickListener(activity, 2));
                        } else if (action.equals(RefreshAlriroAction2.INSTANCE)) {
                            // Dismisses whichever phone dialog was last stored; with none stored,
                            // nothing happens. The field keeps its reference, so a repeat action
                            // dismisses that same dialog again.
                            Dialog dialog = activity.alertDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } else if (action.equals(ShowAboutAction.INSTANCE)) {
                            // ShowAboutAction builds a non-cancelable dialog at 80% of the screen
                            // width with a transparent window and shows it. It then ties the
                            // dialog to the view model's point centre source until the dialog is
                            // dismissed.
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            ViewDataBinding inflated = DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558826,
                                    null, false, null);
                            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
                            ImageButtonsBinding aboutBinding = (ImageButtonsBinding) inflated;
                            View root = aboutBinding.getRoot();
                            AlertDialog dialog = builder.setView(root).create();
                            dialog.setContentView(root);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            dialog.setCancelable(false);
                            // Example: a display 1080 pixels wide gives (int)(1080 * 0.8) = 864
                            // pixels.
                            int width = (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8);
                            Window window1 = dialog.getWindow();
                            if (window1 != null) {
                                window1.setLayout(width, -2);
                            }
                            dialog.show();
                            // The observer is tied to the activity's lifecycle, not the dialog's,
                            // so it would keep running after the dialog closes. Removing it in the
                            // dismiss listener stops updates reaching a closed dialog. It also
                            // keeps repeated openings from piling up observers.
                            LiveData aboutState = activity.getViewModel().getPointCentreSource();
                            PointCentreMediaHandler stateHandler = new PointCentreMediaHandler(aboutBinding, activity, dialog);
                            CallbackObserver aboutObserver = new CallbackObserver(stateHandler);
                            aboutState.observe(activity, aboutObserver);
                            dialog.setOnDismissListener(d -> aboutState.removeObserver(aboutObserver));
                            aboutBinding.secondButton.setOnClickListener(new LoginClickListener(dialog, activity));
                            aboutBinding.imageView.setOnClickListener(new ClosePageClickListener(dialog, activity));
                        } else if (action.equals(OpenTrialAction.INSTANCE)) {
                            // OpenTrialAction opens FreeTrialActivity with the extra source set to
                            // "dashboard_card".
                            Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "dashboard_card"));
                            Intent intent = new Intent(activity, FreeTrialActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (action.equals(NavigateAction.INSTANCE)) {
                            // NavigateAction opens SurahAndParahActivity with the flag
                            // navFromDashboard set to true.
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("navFromDashboard", true);
                            Intent intent = new Intent(activity, SurahAndParahActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Only Activity methods are used here, so any FragmentActivity can be the
                    // stored object.
                    Activity activity = (FragmentActivity) this.$onAction;
                    // A chosen name such as "X" is passed under the extra key SelectedName. A null
                    // result opens nothing.
                    String selectedName = (String) ((OneTimeValue) o).getContentIfUnhandled();
                    if (selectedName != null) {
                        Bundle bundle = BundleKt.bundleOf(new Pair<>("SelectedName", selectedName));
                        Intent intent = new Intent(activity, AsmaUlHusnaActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
