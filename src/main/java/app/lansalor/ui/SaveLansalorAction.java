package app.lansalor.ui;

import androidx.compose.runtime.MutableState;

import com.quatalin.R;
import com.quatalin.core.models.LansalorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Checks the dialog fields into the three error labels and calls onSave only when all three end up
 * empty.
 */
public final class SaveLansalorAction implements Function0 {
    public final LansalorViewModel viewModel;
    public final Function1 onSave;
    public final LansalorModel existing;

    public SaveLansalorAction(LansalorViewModel lansalorViewModel, Function1 function1, LansalorModel lansalorModel) {
        this.viewModel = lansalorViewModel;
        this.onSave = function1;
        this.existing = lansalorModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        LansalorViewModel lansalorViewModel = this.viewModel;
        MutableState titleText = lansalorViewModel.titleText;
        MutableState zikrTitleLabel = lansalorViewModel.zikrTitleLabel;
        MutableState zikrCountLabel = lansalorViewModel.zikrCountLabel;
        MutableState zikrText = lansalorViewModel.zikrText;
        MutableState lansalorCountLabel = lansalorViewModel.lansalorCountLabel;
        MutableState countLabel = lansalorViewModel.countLabel;
        // All three checks run before the save test, so every invalid field shows its error at
        // once. An empty title copies countLabel's text into lansalorCountLabel. FormFieldsContent
        // parses that text as a resource id, so it must be numeric.
        if (((String) titleText.getValue()).length() == 0) {
            String str = (String) countLabel.getValue();
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            lansalorCountLabel.setValue(str);
        } else {
            Intrinsics.checkNotNullParameter("", "<set-?>");
            lansalorCountLabel.setValue("");
        }
        if (((String) zikrText.getValue()).length() == 0) {
            String str2 = (String) countLabel.getValue();
            Intrinsics.checkNotNullParameter(str2, "<set-?>");
            zikrCountLabel.setValue(str2);
        } else {
            Intrinsics.checkNotNullParameter("", "<set-?>");
            zikrCountLabel.setValue("");
        }
        if (lansalorViewModel.getSubtitleText().length() == 0) {
            String str3 = (String) countLabel.getValue();
            Intrinsics.checkNotNullParameter(str3, "<set-?>");
            zikrTitleLabel.setValue(str3);
        } else {
            // The count must parse to at least 1. "abc" becomes null, then 0, and gets the
            // min_1_lansalor error, as does "0", while "33" clears it.
            Integer enteredCount = StringsKt.toIntOrNull(lansalorViewModel.getSubtitleText());
            if ((enteredCount != null ? enteredCount.intValue() : 0) <= 0) {
                // the label holds the message's resource id as text
                String string = String.valueOf(R.string.min_1_lansalor);
                Intrinsics.checkNotNullParameter(string, "<set-?>");
                zikrTitleLabel.setValue(string);
            } else {
                Intrinsics.checkNotNullParameter("", "<set-?>");
                zikrTitleLabel.setValue("");
            }
        }
        // Only save when no field has an error.
        if (((String) lansalorCountLabel.getValue()).length() == 0 && ((String) zikrCountLabel.getValue()).length() == 0 && ((String) zikrTitleLabel.getValue()).length() == 0) {
            // A new lansalor gets id 0 and lansalorCount 0, and an edit keeps the existing id and
            // count. The count passed the check above, so its 0 fallback is not reached here.
            Integer parsedCount;
            this.onSave.invoke(new LansalorModel(this.existing != null ? this.existing.getId() : 0, (String) lansalorViewModel.titleText.getValue(), (String) zikrText.getValue(), (String) lansalorViewModel.translationText.getValue(), (parsedCount = StringsKt.toIntOrNull(lansalorViewModel.getSubtitleText())) != null ? parsedCount.intValue() : 0, true, ((Number) lansalorViewModel.iconResId.getValue()).intValue(), this.existing != null ? this.existing.getLansalorCount() : 0));
        }
        return Unit.INSTANCE;
    }
}
