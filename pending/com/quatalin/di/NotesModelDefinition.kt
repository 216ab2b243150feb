package com.quatalin.di

import android.content.Context
import com.quatalin.core.models.NotesModel
import lz.a_2

/**
 * The result is whatever NotesModel.getInstance returns for the given Context.
 */
internal object NotesModelDefinition : Function2<a_2, iz.a_2, NotesModel> {
    override fun invoke(scope: a_2, parameters: iz.a_2): NotesModel = applicationMainModule.let {
        NotesModel.getInstance(
            scope.a(Context::class, null, null) as Context
        )
    }
}
