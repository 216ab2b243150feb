/*
 * Function1 that reacts to a download outcome in one of two ways picked by id. It either reports
 * an internet error on the list view model or marks one captured item as complete. Both branches
 * return Unit.
 */
package app.alriro.callbacks;

import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.alriro.AlriroViewModel;

import app.error.Tag;
import app.data.OneTimeValue;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * id 0 needs a AlriroViewModel target and a Tag argument. Any other id needs an ItemModel target
 * and a Unit argument.
 */
public final class DownloadStatusHandler implements Function1 {
    public final int id;
    public final Object target;

    public DownloadStatusHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:

                AlriroViewModel alriroViewModel = (AlriroViewModel) this.target;
                Tag reportingTag = (Tag) obj;
                ((MutableLiveData) alriroViewModel.internetError).setValue(new OneTimeValue(reportingTag));
                return Unit.INSTANCE;

            default:

                ItemModel itemModel = (ItemModel) this.target;
                // The Unit argument carries no data. It is only checked for null, and a null
                // throws before the status changes.
                Intrinsics.checkNotNullParameter((Unit) obj, "it");

                // The status is written on the captured item object itself, so anything reading
                // that same instance sees COMPLETE.
                itemModel.setStatus(DownloadStatus.COMPLETE);
                return Unit.INSTANCE;

        }
    }
}
