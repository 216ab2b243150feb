/*
 * Kotlin function object whose behaviour is chosen by the type fixed at construction. It either
 * marks a chosen QariModel as selected in a QariSelectionFragment list, or opens a URL taken from
 * a OneTimeValue through an ACTION_VIEW intent.
 */
package id;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.quran.ui.QariSelectAdapter;

import com.quatalin.core.models.QariModel;
import com.quatalin.quran.QariSelectionFragment;

import app.data.OneTimeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves two callbacks. For type 0, target must be a QariSelectionFragment; otherwise
 * it must be a FragmentActivity, or the cast fails.
 */
public final class ActionHandler implements Function1 {
    public final int type; // 0 selects a lesson, any other value opens a URL
    public final Object target;

    public ActionHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // A ClassCastException is thrown if the argument or the target does not match the
                // type.
                QariModel qariModel = (QariModel) obj;
                QariSelectionFragment pdfQuranLessonFragment = (QariSelectionFragment) this.target;
                // Ids are treated as one-based positions, so id 3 scrolls to position 2.
                pdfQuranLessonFragment.getBinding().list.scrollToPosition(qariModel.getId() - 1);
                QariSelectAdapter qariSelectAdapter = pdfQuranLessonFragment.getAdapter();
                if (qariSelectAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                qariSelectAdapter.selectedId = qariModel.getId();
                // Redraws every row, so both the old and the new selection update.
                qariSelectAdapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            default:
                // Null content starts nothing.
                String str = (String) ((OneTimeValue) obj).getContentIfUnhandled();
                if (str != null) {
                    FragmentActivity fragmentActivity = (FragmentActivity) this.target;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    // Uri.parse does not validate the string, and startActivity throws
                    // ActivityNotFoundException if no activity can handle the intent.
                    intent.setData(Uri.parse(str));
                    fragmentActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
        }
    }
}
