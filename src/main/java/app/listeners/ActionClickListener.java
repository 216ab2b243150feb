package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;

import com.quatalin.aboutus.AboutUsActivity;

/**
 * Click listener whose kind picks how target is cast and handled; kind 0 (the only one) mails
 * support from AboutUsActivity. Any other kind does nothing.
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
        }
    }
}
