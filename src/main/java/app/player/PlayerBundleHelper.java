/*
 * Groups small static helpers for string building and Koin registration with two library
 * callbacks. One callback reports the app's target SDK as a string, and the other restores an
 * ExoPlayer ad group from a Bundle. The static helpers share no state with the callbacks or with
 * each other.
 */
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
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.firebase.platforminfo.LibraryVersionComponent;

/**
 * Static string builders plus two interface callbacks: extract(Context) and fromBundle(Bundle).
 */
public final class PlayerBundleHelper implements Bundleable.Creator<AdPlaybackState.AdGroup>, LibraryVersionComponent.VersionExtractor<Context> {
    /**
     * Builds the result with StringBuilder.append(Object), so a null value shows up as "null".
     */
    public static String appendObject(String str, Object value) {
        return new StringBuilder(str).append(value).toString();
    }

    public static String appendFragment(String str, Fragment fragment, String str2) {
        return new StringBuilder(str).append(fragment).append(str2).toString();
    }

    /**
     * Appends to the caller's builder in place, so the builder keeps the added text. For a builder
     * holding "a", the arguments 3 and "b" return "a3b".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static void registerEntry(BeanDefinition beanDefinition, Module module) {
        // Wraps the definition in a SingleInstanceFactory, so the module serves one shared
        // instance, and indexes it under its primary type.
        module.indexPrimaryType(new SingleInstanceFactory<>(beanDefinition));
    }

    @Override
    public String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Falls back to an empty string when no ApplicationInfo is available. A target SDK of 33
        // comes back as "33".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public AdPlaybackState.AdGroup fromBundle(Bundle bundle) {
        // An ad group as its own Bundle form reads it back; missing keys read as 0, false or empty.
        return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
    }
}
