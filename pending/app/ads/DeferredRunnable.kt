package app.ads

import kotlin.jvm.internal.Ref

/**
 * mode chooses the target type. 0 expects a ReferrerDataProvider and starts an install-referrer
 * connection; any other value expects t5.f_2.
 */
class DeferredRunnable(val target: Any, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                target as ReferrerDataProvider
                val retryCount = Ref.IntRef()
                val referrerClient = d4.a_2(target.context)
                referrerClient.b(ReferrerStateListener(referrerClient, target, retryCount))
            }

            else -> {
                target as t5.f_2
                // The body runs only when z5.a_2.b returns false for t5.f_2.
                if (!z5.a_2.b(t5.f_2::class.java)) {
                    try {
                        val activityWeakReference = target.a
                        val rootView = p5.e_2.b(activityWeakReference.get())
                        // Both values come from a weak reference and are null once the activity is
                        // gone; then nothing is processed.
                        val activity = activityWeakReference.get()

                        if (rootView != null && activity != null) {
                            for (view in t5.c_2.a(rootView)) {
                                if (l5.c_2.b(view)) {
                                    continue
                                }
                                val viewKey = t5.c_2.d(view)
                                // Only views whose key has 1 to 300 characters are passed on.
                                if (viewKey.length > 0 && viewKey.length <= 300) {
                                    val activityName = activity.localClassName
                                    t5.g_2.a_2.b(view, rootView, activityName)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    } catch (e: Throwable) {
                        // Reached only by throwables that are not Exceptions, such as Errors,
                        // because the catch above drops every Exception silently.
                        z5.a_2.a(t5.f_2::class.java, e)
                    }
                }
            }
        }
    }
}
