package app.namaz.ui;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.quatalin.R;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.ibadaat.namaz.SupplicationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Status callbacks, by kind: 0 observes SupplicationFragment's over-the-limit flag (isEmptyLive, set when more than
 * ten supplications would be pinned) and tells the user; 1 is the success callback of a book download
 * (DownloadConfirmListener): the item is complete.
 */
public final class StatusCallback implements Function1, Observer {
    public final Object target;
    public final int kind;

    public StatusCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 0) {
            SupplicationFragment fragment = (SupplicationFragment) this.target;
            if (Boolean.TRUE.equals(value) && fragment.getContext() != null) {
                Toast.makeText(fragment.getContext(), R.string.supplication_pin_limit, Toast.LENGTH_SHORT).show();
            }
        } else {
            ItemModel item = (ItemModel) this.target;
            item.getProgress().set(100);
            item.setStatus(DownloadStatus.COMPLETE);
        }
        return Unit.INSTANCE;
    }
}
