/*
 * Koin factory that resolves the BillingClientWrapper from the given scope by class and wraps it
 * in a new SubscriptionRepositoryImpl as that constructor's only argument here.
 */
package com.quatalin.di

import com.quatalin.core.BillingClientWrapper
import com.quatalin.repository.SubscriptionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositoryDefinition35 : (Scope, ParametersHolder) -> SubscriptionRepositoryImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionRepositoryImpl {
        val billingClientWrapper: BillingClientWrapper = scope.get(BillingClientWrapper::class, null, null)
        return SubscriptionRepositoryImpl(billingClientWrapper)
    }
}
