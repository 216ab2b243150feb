/*
 * A Function1 used as an observer, with the fragment's type fixed by kind. Kind 0 passes a Boolean
 * through the view model into the repository. Any other kind takes a OneTimeValue holding a
 * ConcatenatingMediaSource. It releases the current audio, installs the new source on the
 * DalriBexFragment, and binds AudioService through the fragment's connection.
 */
package app.quran.ui;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.data.OneTimeValue;
import com.quatalin.quran.AudioService;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ReadingQuranFragment;
import com.quatalin.quran.dalribex.DalriBexFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

public final class FragmentActionHandler implements Function1 {
    public final int kind;
    public final Fragment fragment;
    public FragmentActionHandler(Fragment f, int k) { this.kind = k; this.fragment = f; }

    @Override
    public Object invoke(Object obj) {
        // Kind 0 saves a Boolean setting for ReadingQuranFragment; any other kind handles a media
        // source event for DalriBexFragment.
        switch (this.kind) {
            case 0:
                ReadingQuranFragment q = (ReadingQuranFragment) this.fragment;
                Boolean b = (Boolean) obj;
                QuranViewModel vm = q.getViewModel();
                // A null Boolean throws here, so the repository setting only ever receives a real
                // value.
                Intrinsics.checkNotNull(b);
                vm.repository.updateSetting(b.booleanValue());
                break;
            default:
                DalriBexFragment a = (DalriBexFragment) this.fragment;
                OneTimeValue ev = (OneTimeValue) obj;
                if (ev != null) {
                    // A null event or null content skips the whole reload, so current audio is
                    // released only when a new source is present.
                    ConcatenatingMediaSource src = (ConcatenatingMediaSource) ev.getContentIfUnhandled();
                    if (src != null) {
                        // The order matters: old audio is released before the new source is set,
                        // and only then is the service bound, with flag 1
                        // (Context.BIND_AUTO_CREATE).
                        a.releaseAudio();
                        a.setMediaSource(src);
                        Context ctx = a.getActivity();
                        // getActivity is null while the fragment is detached; in that case the
                        // service is not bound, but the new source stays set.
                        if (ctx != null) {
                            ctx.bindService(new Intent(a.getActivity(), AudioService.class), a.getConnection(), 1);
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
