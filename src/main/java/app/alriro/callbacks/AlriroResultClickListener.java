/*
 * On the list screen, the jump action scans the all adapter's items in order and records the first
 * matching entry's index as that adapter's selectionCount. It then sets currentPage to 0, which is
 * the all tab. Each of the other two actions touches a single object.
 */
package app.alriro.callbacks;

import android.view.View;

import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.alriro.AlriroViewModel;
import com.quatalin.urduMutradif.UrduMutradifFragment;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.databinding.AbstractPlayerTabsBinding;
import app.player.MediaControlsController;
import kotlin.jvm.internal.Intrinsics;

/**
 * 0 selects the first Mustadrak, Zawaid or Shaybah alriro on the all tab, 1 locks the media
 * controls, and any other value hides the mutradif panel.
 */
public final class AlriroResultClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind; // selects how target is cast and which action runs

    public AlriroResultClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            AlriroViewModel viewModel = (AlriroViewModel) target;

            // First alriro from Mustadrak, Zawaid or Shaybah
            Iterator<AlriroWithTranslation> iterator = viewModel.getAllAdapter().items.iterator();
            Object element;
            while (true) {
                if (iterator.hasNext()) {
                    element = iterator.next();

                    AlriroWithTranslation model = (AlriroWithTranslation) element;
                    if (model.getAlriro().getBookNo() != AlriroEnum.MUSTADRAK.getNumber()) {
                        if (model.getAlriro().getBookNo() != AlriroEnum.ZAWAID.getNumber()) {
                            if (model.getAlriro().getBookNo() == AlriroEnum.SHAYBAH.getNumber()) {
                                break;
                            }
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                } else {
                    // If no item comes from those books, the exception leaves onClick and nothing
                    // is selected or paged.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
            AlriroWithTranslation alriro = (AlriroWithTranslation) element;

            // indexOf uses equals, so an earlier item equal to the match gives that earlier index.
            // For example, items [A, Mustadrak, Zawaid] give position 1 and selectionCount 1.
            int position = viewModel.getAllAdapter().items.indexOf(alriro);

            if (position != -1) {
                viewModel.getAllAdapter().selectionCount.set(position);
            }
            // Page 0 is the all tab, whose adapter just received the selection.
            viewModel.getCurrentPage().set(0);
        } else if (kind == 1) {
            MediaControlsController controller = (MediaControlsController) target;
            controller.controls.onLock();
        } else {
            UrduMutradifFragment fragment = (UrduMutradifFragment) target;
            AbstractPlayerTabsBinding binding = fragment.binding;
            if (binding != null) {
                // 8 is View.GONE.
                binding.panel.setVisibility(8);
            } else {
                // This call always throws when binding is null, so the throw null after it is
                // never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
