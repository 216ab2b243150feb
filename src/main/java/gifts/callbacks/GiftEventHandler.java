/*
 * Runs one of three callbacks picked by a kind code set at construction, and each returns Unit.
 * Kind 0 takes a one-time gift action for a GiftsActivity. It shows or dismisses bottom-sheet
 * dialogs, starts a purchase, copies or shares the redeem link, or shows an error alert. Dialogs
 * it shows are stored on the activity so that later actions can dismiss them. Kind 1 takes a
 * one-time media-source event for a WordByWordFragment and restarts its playback. Any other kind
 * treats the target as an ItemModel and the argument as an Integer download percentage.
 */
package gifts.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.player.MediaControlsController;

import app.data.OneTimeValue;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.Sku;
import com.quatalin.core.models.AddPurchaseResponse;
import com.quatalin.core.models.ItemModel;
import com.quatalin.gifts.GiftRedeemFragment;
import com.quatalin.gifts.GiftsActivity;
import com.quatalin.gifts.GiftsViewModel;
import com.quatalin.gifts.GitTypeSelectionFragment;
import com.quatalin.gifts.SuccessfullyGiftSendManageByIslam360Fragment;
import com.quatalin.gifts.SuccessfullyGiftSendManageByOwnFragment;
import com.quatalin.quran.AudioService;
import com.quatalin.quran.wordbyword.WordByWordFragment;

import sources.PurchaseService;

import kotlin.Lazy;
import kotlin.Unit;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class GiftEventHandler implements Function1 {
    // Selects which of the callbacks this instance performs.
    public final int kind;
    /**
     * The runtime type must match kind: a GiftsActivity for 0, a WordByWordFragment for 1, and an
     * ItemModel for any other value; otherwise the cast in invoke throws.
     */
    public final Object target;

    public GiftEventHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object receiver = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                GiftsActivity giftsActivity = (GiftsActivity) receiver;
                OneTimeValue oneTimeValue = (OneTimeValue) obj;
                // When the event yields null content, no action runs and Unit is returned.
                GiftsViewModel.GiftActions giftActions = (GiftsViewModel.GiftActions) oneTimeValue.getContentIfUnhandled();
                if (giftActions != null) {
                    // The branch is chosen by the enum's ordinal, so these case numbers follow the
                    // declaration order of GiftActions; reordering the enum changes which branch
                    // runs. Ordinals 3, 4 and 5 fall to default and do nothing.
                    switch (giftActions.ordinal()) {
                        case 0:
                            BottomSheetDialogFragment dialogFragment = giftsActivity.typeSelectionFragment;
                            // Each stored dialog field stays null until its matching show action
                            // assigns it, so a dismiss that arrives before the show does nothing.
                            if (dialogFragment != null) {
                                dialogFragment.dismiss();
                            }
                            break;
                        case 1:
                            GitTypeSelectionFragment gitTypeSelectionFragment = new GitTypeSelectionFragment();
                            gitTypeSelectionFragment.setCancelable(false);
                            // Each dialog is shown non-cancelable under an empty tag and then
                            // stored on the activity, where ordinal 0 later finds it to dismiss
                            // it.
                            gitTypeSelectionFragment.show(giftsActivity.getSupportFragmentManager(), "");
                            giftsActivity.typeSelectionFragment = gitTypeSelectionFragment;
                            break;
                        case 2:
                            Sku sku = giftsActivity.getViewModel().getSku();
                            // Without a selected SKU no purchase is launched and the action is
                            // dropped.
                            if (sku != null) {
                                PurchaseService purchaseService = giftsActivity.getGiftService();
                                String skuId = sku.getSku();
                                purchaseService.launchPurchase(giftsActivity, skuId);
                                break;
                            }
                            break;
                        case 5:
                        default:
                            break;
                        case 6:
                            SuccessfullyGiftSendManageByOwnFragment successfullyGiftSendManageByOwnFragment = new SuccessfullyGiftSendManageByOwnFragment();
                            successfullyGiftSendManageByOwnFragment.setCancelable(false);
                            successfullyGiftSendManageByOwnFragment.show(giftsActivity.getSupportFragmentManager(), "");
                            giftsActivity.sendByOwnFragment = successfullyGiftSendManageByOwnFragment;
                            break;
                        case 7:
                            BottomSheetDialogFragment ownFragment = giftsActivity.sendByOwnFragment;
                            if (ownFragment != null) {
                                ownFragment.dismiss();
                            }
                            break;
                        case 8:
                            SuccessfullyGiftSendManageByIslam360Fragment successfullyGiftSendManageByIslam360Fragment = new SuccessfullyGiftSendManageByIslam360Fragment();
                            successfullyGiftSendManageByIslam360Fragment.setCancelable(false);
                            successfullyGiftSendManageByIslam360Fragment.show(giftsActivity.getSupportFragmentManager(), "");
                            giftsActivity.sendByIslam360Fragment = successfullyGiftSendManageByIslam360Fragment;
                            break;
                        case 9:
                            BottomSheetDialogFragment islam360Fragment = giftsActivity.sendByIslam360Fragment;
                            if (islam360Fragment != null) {
                                islam360Fragment.dismiss();
                            }
                            break;
                        case 10:
                            ClipboardManager clipboardManager = (ClipboardManager) giftsActivity.getSystemService("clipboard");
                            AddPurchaseResponse addPurchaseResponse = giftsActivity.getViewModel().getPurchaseResponse();
                            // The URL stays null when either the response or its data is missing,
                            // and the clip is still built with it. The toast appears even if the
                            // clipboard service was null and nothing was copied; duration 0 is
                            // Toast.LENGTH_SHORT.
                            String redeemUrl = null;
                            if (addPurchaseResponse != null) {
                                AddPurchaseResponse.Data data = addPurchaseResponse.getData();
                                if (data != null) {
                                    redeemUrl = data.getRedeemUrl();
                                }
                            }
                            ClipData newPlainText = ClipData.newPlainText("inviteLink", redeemUrl);
                            if (clipboardManager != null) {
                                clipboardManager.setPrimaryClip(newPlainText);
                            }
                            Toast.makeText(giftsActivity, "Link Copied!", 0).show();
                            break;
                        case 11:
                            AddPurchaseResponse shareResponse = giftsActivity.getViewModel().getPurchaseResponse();
                            String shareUrl = null;
                            if (shareResponse != null) {
                                AddPurchaseResponse.Data data = shareResponse.getData();
                                if (data != null) {
                                    shareUrl = data.getRedeemUrl();
                                }
                            }
                            // A missing URL is concatenated as the text "null", so the share
                            // message is still sent.
                            Utilities.shareText(giftsActivity, "Use islam360 without any ads by clicking this link\n" + shareUrl);
                            break;
                        case 12:
                            GiftRedeemFragment giftRedeemFragment = new GiftRedeemFragment();
                            giftRedeemFragment.setCancelable(false);
                            giftRedeemFragment.show(giftsActivity.getSupportFragmentManager(), "");
                            giftsActivity.redeemFragment = giftRedeemFragment;
                            break;
                        case 13:
                            BottomSheetDialogFragment redeemDialog = giftsActivity.redeemFragment;
                            if (redeemDialog != null) {
                                redeemDialog.dismiss();
                            }
                            // The redeem dialog is dismissed first, then the activity is finished,
                            // whether or not the dialog existed.
                            giftsActivity.finish();
                            break;
                        case 14:
                            AlertDialog.Builder builder = new AlertDialog.Builder(giftsActivity);
                            builder.setTitle(giftsActivity.getString(R.string.gifts_redeem_text));
                            builder.setCancelable(false);
                            // The message text comes from the error string resource id held by the
                            // view model at the time the alert is built.
                            builder.setMessage(giftsActivity.getString(giftsActivity.getViewModel().getErrorStringRes()));
                            // The alert cannot be cancelled, so the OK button, which finishes the
                            // activity through GiftsDismissListener, is the only way to close it.
                            builder.setPositiveButton(giftsActivity.getString(R.string.ok), new GiftsDismissListener(giftsActivity));
                            builder.create().show();
                            break;
                        case 15:
                            // Both send-result dialogs are dismissed if present, then the activity
                            // finishes.
                            BottomSheetDialogFragment sendByOwn = giftsActivity.sendByOwnFragment;
                            if (sendByOwn != null) {
                                sendByOwn.dismiss();
                            }
                            BottomSheetDialogFragment sendByIslam360 = giftsActivity.sendByIslam360Fragment;
                            if (sendByIslam360 != null) {
                                sendByIslam360.dismiss();
                            }
                            giftsActivity.finish();
                            break;
                    }
                }
                return unit;
            case 1:
                WordByWordFragment wordByWordFragment = (WordByWordFragment) receiver;
                OneTimeValue sourceEvent = (OneTimeValue) obj;
                if (sourceEvent != null) {
                    ConcatenatingMediaSource mediaSource = (ConcatenatingMediaSource) sourceEvent.getContentIfUnhandled();
                    if (mediaSource != null) {
                        // The old player is released before the new source is stored, so the
                        // previous playback does not stay alive alongside the new one.
                        wordByWordFragment.releasePlayer();
                        wordByWordFragment.setMediaSource(mediaSource);
                        Context activity = wordByWordFragment.getActivity();
                        if (activity != null) {
                            // The service is bound only while the fragment has an activity; flag 1
                            // is Context.BIND_AUTO_CREATE, and the fragment's serviceConnection
                            // receives the connection callbacks.
                            activity.bindService(new Intent(wordByWordFragment.getActivity(), (Class<?>) AudioService.class), wordByWordFragment.serviceConnection, 1);
                        }
                        MediaControlsController playerUtil = wordByWordFragment.mediaPlayerUtil;
                        if (playerUtil == null) {
                            // mediaPlayerUtil is a late-initialized property; reading it before it
                            // is set throws UninitializedPropertyAccessException, so it is checked
                            // again before each use.
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                            throw null;
                        }
                        // The seek panel is hidden and the other control panels are shown for the
                        // new source.
                        playerUtil.setSeekPanelVisible(false);
                        MediaControlsController playerUtilForPanels = wordByWordFragment.mediaPlayerUtil;
                        if (playerUtilForPanels == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayerUtil");
                            throw null;
                        }
                        playerUtilForPanels.setPanelsVisible(true);
                    }
                }
                return unit;
            default:
                ItemModel itemModel = (ItemModel) receiver;
                // The argument must be a non-null Integer; unboxing null throws
                // NullPointerException.
                int intValue = ((Integer) obj).intValue();
                // Status is set to IN_PROGRESS on every update and to COMPLETE only at exactly
                // 100. For example, 42 gives IN_PROGRESS with progress 42, and 100 gives COMPLETE
                // with progress 100. A value above 100 stays IN_PROGRESS.
                itemModel.setStatus(DownloadStatus.IN_PROGRESS);
                if (intValue == 100) {
                    itemModel.setStatus(DownloadStatus.COMPLETE);
                }
                itemModel.getProgress().set(intValue);
                return unit;
        }
    }
}
