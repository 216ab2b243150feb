package com.quatalin.di

import android.content.Context
import common.DeviceInfo
import lz.a_2

/**
 * A Context is required; any other type from scope.a throws ClassCastException.
 */
internal object DeviceInfoDefinition : Function2<a_2, iz.a_2, DeviceInfo> {
    override fun invoke(scope: a_2, parameters: iz.a_2): DeviceInfo =
        DeviceInfo(scope.a(Context::class, null, null) as Context)
}
