package com.quatalin.di

import android.content.Context
import com.quatalin.PlayAssetsImpl
import lz.a_2
import ug.b_2
import ug.c_2
import ug.z0_2

internal object PlayAssetsDefinition : Function2<a_2, iz.a_2, PlayAssetsImpl> {
    override fun invoke(scope: a_2, parameters: iz.a_2): PlayAssetsImpl {
        val context = scope.a(Context::class, null, null) as Context
        // Requested with the same arguments as context, but only this value reaches z0_2.a.
        val packContext = scope.a(Context::class, null, null) as Context
        return PlayAssetsImpl(context = context, assetPackManager = applicationMainModule.let {
            // The shared asset pack manager is obtained under the factory's class lock.
            synchronized(c_2::class.java) {
                // Throws ClassCastException if the returned object is not a b_2.
                z0_2.a(packContext).a.a() as b_2
            }
        })
    }
}
