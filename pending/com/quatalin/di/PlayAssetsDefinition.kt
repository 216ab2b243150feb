package com.quatalin.di

import android.content.Context
import com.quatalin.PlayAssetsImpl
import org.koin.core.scope.Scope
import com.google.android.play.core.assetpacks.AssetPackManager
import com.google.android.play.core.assetpacks.AssetPackManagerFactory
import org.koin.core.parameter.ParametersHolder

internal object PlayAssetsDefinition : Function2<Scope, ParametersHolder, PlayAssetsImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlayAssetsImpl {
        val context = scope.a(Context::class, null, null) as Context
        // Requested with the same arguments as context, but only this value reaches getInstance.
        val packContext = scope.a(Context::class, null, null) as Context
        return PlayAssetsImpl(context = context, assetPackManager = applicationMainModule.let {
            // The shared asset pack manager is obtained under the factory's class lock.
            synchronized(AssetPackManagerFactory::class.java) {
                AssetPackManagerFactory.getInstance(packContext)
            }
        })
    }
}
