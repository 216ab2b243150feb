/*
 * Holds one untyped target and exposes it through three callback interfaces. Each callback method
 * casts target to the type it needs, so an instance serves only the callback that matches its
 * target, and the others throw ClassCastException.
 */
package app.alarm;

import app.actions.ValueFunction;

import android.os.Bundle;

import app.quran.ui.DownloadProgressCallback;

import com.downloader.Progress;

import com.facebook.FacebookException;
import com.facebook.internal.F_2;

public final class MultiCallbackAdapter implements af.c_2, U4.c_2, F_2.b_2 {
    public final Object target;

    public MultiCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void a(Bundle bundle, FacebookException e) {
        com.facebook.internal.f_2 owner = (com.facebook.internal.f_2) this.target;
        Kf.i_2.f(owner, "this$0");
        owner.K0(bundle, e);
    }

    @Override
    public final void accept(Object obj) {
        ((ValueFunction) this.target).invoke(obj);
    }

    /**
     * The percentage is progress.a over progress.b times 100, truncated by the int cast: 3 and 8
     * give 37.
     */
    @Override
    public final void b(Progress progress) {
        ((DownloadProgressCallback) this.target).invoke(Integer.valueOf((int) (((progress.a * 1.0d) / ((double) progress.b)) * 100.0d)));

    }

}
