/*
 * A function-reference object whose bound receiver is cast to LocationHelper on every call, so a
 * receiver of any other type makes invoke throw ClassCastException.
 */
package com.quatalin.service.locationUtils

import android.location.Location
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

// Bound callback that stores each new location on the LocationHelper and publishes it.
class LocationUpdateHandler(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Location?, Unit> {
    override fun invoke(location: Location?) {
        (this.receiver as LocationHelper).run {

            // A null location is ignored, and lastLocation and locationFlow keep their previous
            // values.
            location?.let {
                lastLocation = it

                Timber.d("${it.latitude}")

                // At this point lastLocation holds the non-null location assigned just above.
                locationFlow.value = lastLocation

            }

        }
    }
}
