/*
 * Produces a NotesModel for Koin by handing a Context, cast from scope.a, to
 * NotesModel.getInstance.
 */
package com.quatalin.di

import android.content.Context
import com.quatalin.core.models.NotesModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * The result is whatever NotesModel.getInstance returns for the given Context.
 */
internal object NotesModelDefinition : Function2<Scope, ParametersHolder, NotesModel> {
    /**
     * The let receiver goes unused; only the block's value is returned.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotesModel = applicationMainModule.let {
        NotesModel.getInstance(
            scope.a(Context::class, null, null) as Context
        )
    }
}
