/*
 * Serves as both a feature callback and a Bundle-driven factory, with two static helpers. When the
 * feature reports enabled, onCompleted queries the app settings for the current application id and
 * stores their n field as ConfigFilterManager.config, enabling the manager once config is
 * non-null. CrashGuard checks run first for the class and then for its instance, and any throw is
 * reported there. d rebuilds an o_2.a_2 from a Uri read out of the Bundle.
 */
package app.settings

import android.net.Uri
import android.os.Bundle
import app.appevents.ConfigFilterManager
import app.crashguard.CrashGuard
import app.sdk.SdkInfo
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettingsManager
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1

class FeatureCallbacks : com.google.android.exoplayer2.f_2.a_2, FeatureManager.Callback {

    override fun onCompleted(enabled: Boolean) {
        if (enabled) {
            // A failed settings query is reported against the instance but does not skip the
            // config check below, so a config set earlier still enables the manager.
            if (!CrashGuard.isCrashing(ConfigFilterManager::class.java)) {
                try {
                    val manager = ConfigFilterManager.INSTANCE
                    if (!CrashGuard.isCrashing(manager)) {
                        try {
                            val settings = FetchedAppSettingsManager.queryAppSettings(SdkInfo.getApplicationId(), false)
                            if (settings != null) {
                                ConfigFilterManager.config = settings.n
                            }
                        } catch (e: Throwable) {
                            CrashGuard.reportFailure(manager, e)
                        }
                    }
                    if (ConfigFilterManager.config != null) {
                        ConfigFilterManager.enabled = true
                    }
                } catch (e: Throwable) {
                    CrashGuard.reportFailure(ConfigFilterManager::class.java, e)
                }
            }
        }
    }

    override fun d(bundle: Bundle): com.google.android.exoplayer2.f_2 {
        // Throws NullPointerException when the bundle holds no Uri under that key.
        val uri = bundle.getParcelable<Uri>(com.google.android.exoplayer2.o_2.a_2.b)!!
        val builder = com.google.android.exoplayer2.o_2.a_2.a_3()
        builder.a = uri
        return com.google.android.exoplayer2.o_2.a_2(builder)
    }

    companion object {
        @JvmStatic
        fun propertyReference(
            owner: Class<*>,
            name: String,
            signature: String,
            flags: Int,
            factory: ReflectionFactory
        ): KProperty1<*, *> {
            // The factory receives the reference built from owner, name, signature and flags, and
            // decides which KProperty1 comes back.
            return factory.property1(PropertyReference1Impl(owner, name, signature, flags))
        }

        @JvmStatic
        fun concat(first: Int, second: Int, prefix: String, separator: String): String {
            // For example, concat(3, 7, "v", ".") returns "v3.7".
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }
    }
}
