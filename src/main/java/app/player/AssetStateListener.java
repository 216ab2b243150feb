/*
 * Turns Play asset pack state updates into the app's AssetState values and sends each one to the
 * callback. Status codes are mapped onto AssetsStatus, and the download percentage is computed
 * from byte counts. When a pack completes and matches a known Asset, it is unzipped into the app's
 * files directory. The outcome is then reported a second time, through both the callback and
 * playAssets' asset-state LiveData wrapped in OneTimeValue.
 */
package app.player;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackState;
import com.quatalin.PlayAssetsImpl;
import com.quatalin.core.Asset;
import com.quatalin.core.AssetsStatus;
import com.quatalin.core.models.AssetState;

import app.data.OneTimeValue;
import archive.UnzipKt;
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;

public final class AssetStateListener implements AssetPackStateUpdateListener {
    /**
     * Receives every state built here: first the mapped status and, after a completed extraction
     * attempt, a MOVED or FAILED follow-up.
     */
    public final Function1 onStateChanged;
    public final PlayAssetsImpl playAssets;

    public AssetStateListener(Function1 function1, PlayAssetsImpl playAssetsImpl) {
        this.onStateChanged = function1;
        this.playAssets = playAssetsImpl;
    }

    @Override
    public final void onStateUpdate(AssetPackState obj) {
        AssetsStatus assetsStatus;
        AssetPackState state = (AssetPackState) obj;
        // For example, 25 of 200 bytes gives 12.5, which is logged as "12.50" and passed on as 12.
        // With a zero total, the division yields NaN or infinity, which the int cast below turns
        // into 0 or Integer.MAX_VALUE.
        double percentDone = (state.bytesDownloaded() * 100.0d) / state.totalBytesToDownload();
        Timber.Forest.e("PercentDone=" + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(percentDone)}, 1)), new Object[0]);
        Function1 function1 = this.onStateChanged;
        String name = state.name();
        // Codes 7 and 8 both map to NOT_INSTALLED, and any code outside 0 to 8 is treated as
        // FAILED.
        switch (state.status()) {
            case 0:
                assetsStatus = AssetsStatus.UNKNOWN;
                break;
            case 1:
                assetsStatus = AssetsStatus.PENDING;
                break;
            case 2:
                assetsStatus = AssetsStatus.DOWNLOADING;
                break;
            case 3:
                assetsStatus = AssetsStatus.TRANSFERRING;
                break;
            case 4:
                assetsStatus = AssetsStatus.COMPLETED;
                break;
            case 5:
                assetsStatus = AssetsStatus.FAILED;
                break;
            case 6:
                assetsStatus = AssetsStatus.CANCELED;
                break;
            case 7:
                assetsStatus = AssetsStatus.NOT_INSTALLED;
                break;
            case 8:
                assetsStatus = AssetsStatus.NOT_INSTALLED;
                break;
            default:
                assetsStatus = AssetsStatus.FAILED;
                break;
        }
        AssetState assetState = new AssetState(name, assetsStatus, (int) percentDone, state.transferProgressPercentage(), state.errorCode());
        function1.invoke(assetState);
        // Only status 4, mapped to COMPLETED above, triggers extraction. The pack name is matched
        // against each Asset's key, and nothing more is reported when no key matches or getAssetId
        // returns null.
        if (state.status() == 4) {
            Asset matchedAsset = null;
            for (Asset asset : Asset.values()) {
                String packName = asset.key;
                String stateName = state.name();
                if (packName.equals(stateName)) {
                    matchedAsset = asset;
                    break;
                }
            }
            if (matchedAsset != null) {
                PlayAssetsImpl playAssetsImpl = this.playAssets;
                Context context = playAssetsImpl.getContext();
                String assetPath = playAssetsImpl.getAssetId(matchedAsset);
                if (assetPath != null) {
                    try {
                        String filesPath = context.getFilesDir().getAbsolutePath();
                        File file = new File(assetPath);
                        String folder = matchedAsset.folderName;
                        // Extracts into the files directory under the asset's folderName, giving
                        // <filesDir>/<folderName>.
                        UnzipKt.unzip(file, filesPath + "/" + folder);
                        // MOVED with 100/100 and error 0 is sent to the callback and posted once.
                        // If the move throws, a stack trace is printed and a FAILED state is sent
                        // instead of MOVED.
                        AssetState movedState = new AssetState(matchedAsset.key, AssetsStatus.MOVED, 100, 100, 0);
                        function1.invoke(movedState);
                        playAssetsImpl.getAssetStates().postValue(new OneTimeValue(movedState));
                    } catch (Exception e) {
                        e.printStackTrace();
                        AssetState failedState = new AssetState(matchedAsset.key, AssetsStatus.FAILED, (int) percentDone, state.transferProgressPercentage(), state.errorCode());
                        function1.invoke(failedState);
                        playAssetsImpl.getAssetStates().postValue(new OneTimeValue(failedState));
                    }
                }
            }
        }
    }
}
