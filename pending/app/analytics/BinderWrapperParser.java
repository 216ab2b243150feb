/*
 * Offers a size sum helper, a parcel-to-IObjectWrapper reader, and a listener event that only
 * casts its argument.
 */
package app.analytics;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;

import com.google.android.exoplayer2.util.ListenerSet;

public final class BinderWrapperParser implements ListenerSet.Event {
    public static int sizeWithExtras(int i, int i2, int i3) {
        return CodedOutputStream.z(i) + i2 + i3;
    }

    public static IObjectWrapper readObjectWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The binder is read before recycling, because once the parcel is back in the pool callers
        // must not use it.
        parcel.recycle();
        return wrapper;
    }

    @Override
    public void invoke(Object obj) {
        ((AudioDialogFragment) obj).getClass();
    }
}
