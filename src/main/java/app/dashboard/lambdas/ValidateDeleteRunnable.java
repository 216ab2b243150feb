/*
 * Checks the text typed into a delete confirmation. After trailing whitespace is stripped, an
 * exact match of "DELETE" sends an OnDeleteDataBtnClicked event tagged "clearDataScreen" to
 * onResult; anything else sets confirmState to true instead.
 */
package app.dashboard.lambdas;

import com.quatalin.profiledeletion.ProfileDeletionEvent;

import kotlin.text.CharsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.text.StringsKt;

import kotlin.Unit;

public final class ValidateDeleteRunnable implements Function0 {
    public final Function1 onResult;
    public final MutableState<String> inputState;
    public final MutableState<Boolean> confirmState;

    public ValidateDeleteRunnable(Function1 onResult, MutableState<String> inputState, MutableState<Boolean> confirmState) {
        this.onResult = onResult;
        this.inputState = inputState;
        this.confirmState = confirmState;
    }

    @Override
    public final Object invoke() {
        String input = inputState.getValue();
        Intrinsics.checkNotNullParameter(input, "<this>");
        // Drop trailing whitespace before comparing.
        int i = input.length() - 1;
        CharSequence trimmed;
        // Walks back from the last character. For "DELETE  ", i starts at 7, skips the two spaces
        // and stops at 5, giving subSequence(0, 6) = "DELETE". An empty or all-whitespace input
        // ends with i = -1 and yields the empty string.
        while (true) {
            if (i < 0) {
                trimmed = "";
                break;
            }
            if (!CharsKt.isWhitespace(input.charAt(i))) {
                trimmed = input.subSequence(0, i + 1);
                break;
            }
            --i;
        }

        // ignoreCase is false, so "delete" fails; leading whitespace is not stripped, so " DELETE"
        // fails too.
        if (StringsKt.equals(trimmed.toString(), "DELETE", false)) {
            ProfileDeletionEvent.OnDeleteDataBtnClicked event = new ProfileDeletionEvent.OnDeleteDataBtnClicked("clearDataScreen");
            onResult.invoke(event);
        } else {
            Boolean b = Boolean.TRUE;
            confirmState.setValue(b);
        }

        return Unit.INSTANCE;
    }
}
