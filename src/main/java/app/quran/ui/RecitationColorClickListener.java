/*
 * Handles a click on the recitation screen by releasing the player, recoloring the title text from
 * the theme and stepping listState forward by one. The color comes from the appBackgroundAttr
 * theme attribute and is applied only when Islam360 has a context; the step happens only while
 * listState is below the last index of ayatList, and updateHeader follows it.
 */
package app.quran.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;

import com.quatalin.Islam360;
import com.quatalin.R;
import com.quatalin.quran.AyatRecitationActivity;

import app.databinding.PlayerControlsBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RecitationColorClickListener implements View.OnClickListener {
    public final AyatRecitationActivity activity;

    public RecitationColorClickListener(AyatRecitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int unused = AyatRecitationActivity.INITIAL_VALUE;
        this.activity.releasePlayer2();
        TypedValue typedValue = new TypedValue();
        int themeID = R.attr.appBackgroundAttr;
        this.activity.getTheme().resolveAttribute(themeID, typedValue, true);
        boolean isAppContextHolder = Islam360.Companion.get_remoteConfigFlag();
        Context nullableContext = Islam360.Companion.getContext();
        if (nullableContext != null) {
            PlayerControlsBaseBinding playerControlsBaseBinding = this.activity.binding;
            if (playerControlsBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // typedValue.resourceId must name a color resource for ContextCompat.getColor; an
            // uninitialized binding throws UninitializedPropertyAccessException before any color
            // is set.
            playerControlsBaseBinding.titleText.setTextColor(ContextCompat.getColor(nullableContext, typedValue.resourceId));
        }
        int lastIndex = this.activity.ayatList.size() - 1;
        ObservableInt listState = this.activity.listState;
        int current = listState.get();
        // Example: 5 ayat give lastIndex 4; listState 2 becomes 3 and the header updates, while 4
        // stays 4 and updateHeader is not called.
        if (current < lastIndex) {
            listState.set(current + 1);
            this.activity.updateHeader();
        }
    }
}
