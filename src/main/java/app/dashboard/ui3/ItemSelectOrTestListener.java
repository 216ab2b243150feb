/*
 * Serves as the button handler for two unrelated dialogs, chosen by the mode given to the
 * constructor.
 */
package app.dashboard.ui3;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.gson.Gson;
import com.quatalin.core.models.ItemModel;
import com.quatalin.fahmulQuran.FahmulQuranLessonListFragment;
import com.quatalin.fahmulQuran.FahmulQuranTestActivity;

import app.data.AppConstants;

import java.util.ArrayList;

/**
 * In mode 0 the target is a DashboardAdapter2.ItemViewHolder and the item an ItemModel whose
 * download is reset. In any other mode the target is a FahmulQuranLessonListFragment and the item
 * the list of selected lessons.
 */
public final class ItemSelectOrTestListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Cast per mode in onClick; pairing the wrong target or item with a mode fails with
     * ClassCastException.
     */
    public final Object target;
    public final Object item;

    public ItemSelectOrTestListener(int i, Object obj, Object itemObj) {
        this.mode = i;
        this.target = obj;
        this.item = itemObj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                DashboardAdapter2.ItemViewHolder itemViewHolder = (DashboardAdapter2.ItemViewHolder) this.target;
                ItemModel itemModel = (ItemModel) this.item;
                // The reset happens before the dialog is dismissed.
                itemViewHolder.viewModel.resetDownload(itemModel);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                return;
            }
            default: {
                FahmulQuranLessonListFragment lessonListFragment = (FahmulQuranLessonListFragment) this.target;
                ArrayList selectedItems = (ArrayList) this.item;
                Gson gson = new Gson();
                // The button index picks the test language: 0 gives English and 1 gives Urdu, so a
                // press at index 1 sends LANGUAGE_URDU under TYPE_KEY. Index 2 only closes the
                // dialog, and any other index does nothing.
                if (i == 0 || i == 1) {
                    // The adapter leaves selection mode and the fragment exits selection mode
                    // before the test activity starts.
                    lessonListFragment.getAdapter().setSelectionMode(false);
                    Intent intent = new Intent(lessonListFragment.requireActivity(), FahmulQuranTestActivity.class);
                    AppConstants.instance.getClass();
                    intent.putExtra(AppConstants.MULTI_TEST_KEY, true);
                    // The whole selected list is serialized with Gson into one JSON array string
                    // under MULTIPLE_OFFSETS_KEY.
                    intent.putExtra(AppConstants.MULTIPLE_OFFSETS_KEY, gson.toJson((Object) selectedItems));
                    intent.putExtra(AppConstants.TYPE_KEY, i == 0 ? AppConstants.LANGUAGE_ENGLISH : AppConstants.LANGUAGE_URDU);
                    lessonListFragment.exitSelectionMode();
                    lessonListFragment.startActivity(intent);
                    // Unlike mode 0, this path calls dismiss without a null check.
                    dialogInterface.dismiss();
                } else if (i == 2) {
                    dialogInterface.dismiss();
                }
                return;
            }
        }
    }
}
