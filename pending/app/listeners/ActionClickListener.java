package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;

import com.quatalin.aboutus.AboutUsActivity;

import textinput.FahmulQuranTestActivityBinding;

import actions.ActionCallback;

/**
 * One click listener shared by several screens. kind picks how target is cast and handled, so
 * target must match the kind given to the constructor or onClick throws ClassCastException.
 */
public final class ActionClickListener implements android.view.View.OnClickListener{
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (kind) {
            // Kind 0 builds a SENDTO intent with a mailto URI and wraps it in a chooser, so only
            // apps that handle that scheme are listed.
            case 0: {
                AboutUsActivity aboutUsActivity = (AboutUsActivity) target;
                Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@support.example", null));
                aboutUsActivity.startActivity(Intent.createChooser(intent, aboutUsActivity.getString(2132018311)));
                break;
            }

            case 1: {
                FahmulQuranTestActivityBinding testActivityBinding = (FahmulQuranTestActivityBinding) target;
                if (testActivityBinding.passwordView != null) {
                    // The cursor position is read before the transformation is swapped so it can
                    // be put back afterwards. It is only restored when it is non-negative.
                    int selectionEnd = testActivityBinding.passwordView.getSelectionEnd();
                    if (testActivityBinding.passwordView != null && (testActivityBinding.passwordView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        testActivityBinding.passwordView.setTransformationMethod(null);
                    } else {
                        testActivityBinding.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        testActivityBinding.passwordView.setSelection(selectionEnd);
                    }
                    testActivityBinding.refreshViews();
                }

                break;
            }

            // Any kind other than 0 or 1 expects an ActionCallback target.
            default: {
                ActionCallback actionCallback = (ActionCallback) target;
                actionCallback.action.invoke();
                break;
            }
        }
    }
}
