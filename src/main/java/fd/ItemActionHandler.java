/*
 * Runs one of two callbacks, chosen by kind, on an Integer value: kind 0 logs a click event and
 * opens the Quran view of a DalriBexDetailFragment at that index, and any other kind records the
 * value as download progress on an ItemModel.
 */
package fd;

import kotlin.jvm.functions.Function1;
import app.analytics2.ContentRouter;
import app.data.AnalyticsModel;
import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.ItemModel;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailFragment;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * The receiver's type must match kind, because each branch casts it. Kind 0 expects an
 * DalriBexDetailFragment, and any other kind expects an ItemModel.
 */
public final class ItemActionHandler implements Function1 {
    // Selects which of the two callbacks this instance runs
    public final int kind;
    public final Object receiver;

    public ItemActionHandler(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        ItemModel itemModel;
        int intValue;
        switch (this.kind) {
            case 0:
                DalriBexDetailFragment dalriBexDetailFragment = (DalriBexDetailFragment) this.receiver;
                ((ContentRouter) org.koin.java.KoinJavaComponent.get(ContentRouter.class)).handleEvent(new AnalyticsModel("syntax_detail_item_click"));
                dalriBexDetailFragment.openQuranAtIndex((Integer) value);
                return Unit.INSTANCE;
            default:
                itemModel = (ItemModel) this.receiver;
                intValue = ((Integer) value).intValue();
                // Status is set to IN_PROGRESS first and replaced only when the value is exactly
                // 100: 42 leaves IN_PROGRESS with progress 42, while 100 gives COMPLETE with
                // progress 100.
                itemModel.setStatus(DownloadStatus.IN_PROGRESS);
                if (intValue == 100) {
                    itemModel.setStatus(DownloadStatus.COMPLETE);
                }
                itemModel.getProgress().set(intValue);
                return Unit.INSTANCE;
        }
    }
}
