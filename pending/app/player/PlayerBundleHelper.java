package app.player;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import com.google.android.exoplayer2.Bundleable;

/**
 * Static string builders plus two interface callbacks: a(Context) and d(Bundle).
 */
public final class PlayerBundleHelper implements Bundleable.Creator, mb.e_2.a_2 {
    public static String appendObject(String str, Yh.e_2 value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static void registerEntry(BeanDefinition beanDefinition, Module module) {
        module.indexPrimaryType(new SingleInstanceFactory<>(beanDefinition));
    }

    @Override
    public String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives an empty string when the context has no ApplicationInfo. Otherwise it gives the
        // target SDK as decimal text, so 34 gives "34".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public Bundleable d(Bundle bundle) {
        // Missing keys read as 0 or false from the Bundle getters.
        long j = bundle.getLong(d7.a_2.a_3.C);
        int i = bundle.getInt(d7.a_2.a_3.D);
        int i2 = bundle.getInt(d7.a_2.a_3.J);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(d7.a_2.a_3.E);
        int[] intArray = bundle.getIntArray(d7.a_2.a_3.F);
        long[] longArray = bundle.getLongArray(d7.a_2.a_3.G);
        long j2 = bundle.getLong(d7.a_2.a_3.H);
        boolean z = bundle.getBoolean(d7.a_2.a_3.I);
        // Absent arrays become empty ones, so the built object never receives a null array. The
        // Uri list is converted into a Uri array.
        return new d7.a_2.a_3(j, i, i2, intArray == null ? new int[0] : intArray, parcelableArrayList == null ? new Uri[0] : (Uri[]) parcelableArrayList.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, j2, z);
    }
}
