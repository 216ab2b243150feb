/*
 * Positive-button handler for the download dialog. It finds the feature item whose position equals
 * the enum's number, resets its progress, and marks it IN_PROGRESS. It then starts the repository
 * download with callbacks bound to that item and dismisses the dialog.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;

import app.data.FileLengthMapper;
import app.alriro.callbacks.DownloadStatusHandler;
import app.namaz.ui.StatusCallback;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.ItemModel;
import com.quatalin.dashboard.DashboardViewModel;
import com.quatalin.dashboard.AlriroFragment;

import java.util.NoSuchElementException;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    public final AlriroFragment fragment;
    /**
     * Chosen in AlriroItemClickObserver; its number is matched against item positions.
     */
    public final AlriroEnum alriroEnum;

    public DownloadConfirmListener(AlriroFragment alriroFragment, AlriroEnum alriroEnum) {
        this.fragment = alriroFragment;
        this.alriroEnum = alriroEnum;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The fragment's view model supplies both the item list and alriroRepository.
        DashboardViewModel viewModel = this.fragment.getViewModel();
        // Linear scan where the first match wins. No match throws NoSuchElementException and
        // leaves the dialog open.
        for (ItemModel itemModel : viewModel.getFeatureItems()) {
            AlriroEnum alriroEnum = this.alriroEnum;
            if (itemModel.getPosition() == alriroEnum.getNumber()) {
                // Progress is reset to 0 and status set to IN_PROGRESS before downloadAlriro is
                // called.
                itemModel.getProgress().set(0);
                itemModel.setStatus(DownloadStatus.IN_PROGRESS);
                // StatusCallback and DownloadStatusHandler get the same itemModel whose progress
                // was just reset, so their updates reach that item.
                viewModel.alriroRepository.downloadAlriro(alriroEnum, new StatusCallback(itemModel, 1), new FileLengthMapper(1), new DownloadStatusHandler(itemModel, 3));
                // Dismissed only after the download has been started.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
