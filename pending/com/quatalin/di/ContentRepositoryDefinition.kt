package com.quatalin.di

import content.ContentRepository
import lz.a_2

/**
 * Takes no dependencies, and each invocation returns a new ContentRepository.
 */
internal object ContentRepositoryDefinition : Function2<a_2, iz.a_2, ContentRepository> {
    override fun invoke(scope: a_2, parameters: iz.a_2): ContentRepository = ContentRepository()
}
