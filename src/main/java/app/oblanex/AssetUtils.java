/*
 * Groups small static helpers: a lazily created shared AssetPackManager, rectangle and hashing
 * arithmetic, an object label, and helpers that throw.
 */
package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackManager;

import java.util.Arrays;

public final class AssetUtils {

    public static AssetPackManager instance;

    /**
     * Synchronized, so concurrent first calls create only one manager. The application context is
     * used when it is non-null, and the given context otherwise.
     */
    public static synchronized AssetPackManager getInstance(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = com.google.android.play.core.assetpacks.AssetPackManagerFactory.getInstance(applicationContext != null ? applicationContext : context);
        }
        return instance;
    }


    /**
     * Returns the smaller of points[2]-points[0] and points[3]-points[1]; for {0, 0, 40, 30} that
     * is min(40, 30) = 30.
     */
    public static final int minDimension(int[] points) {
        return Math.min(points[2] - points[0], points[3] - points[1]);
    }

    public static int hashLong(long j) {
        // XORs the high 32 bits into the low 32 bits before the cast; for 0x100000001 this gives
        // 0x100000000, which casts to 0.
        return (int) (j ^ (j >>> 32));
    }


    public static final String describeObject(Object object) {
        Class cls = object.getClass();
        // Anonymous classes use their full name because they have no simple name. The identity
        // hash is printed in hex, padded to seven digits, so 255 gives 00000ff.
        return (cls.isAnonymousClass() ? cls.getName() : cls.getSimpleName()) + '@' + String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(object))}, 1));
    }

    public static final void illegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void illegalState(String str) {
        throw new IllegalStateException(str);
    }


}
