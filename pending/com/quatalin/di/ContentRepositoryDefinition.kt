/*
 * Koin definition that creates a new ContentRepository with its no-argument constructor on every
 * invocation, reading nothing from the scope.
 */
package com.quatalin.di

import content.ContentRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ContentRepositoryDefinition : Function2<Scope, ParametersHolder, ContentRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContentRepository = ContentRepository()
}
