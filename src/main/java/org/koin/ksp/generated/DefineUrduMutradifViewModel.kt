/*
 * Registers UrduMutradifViewModel with Koin, passing it an UrduMutradifRepository and a
 * SavedStateHandle.
 */
package org.koin.ksp.generated

import androidx.lifecycle.SavedStateHandle
import com.quatalin.urduMutradif.UrduMutradifViewModel
import app.repository.UrduMutradifRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * The SavedStateHandle is obtained through get, just like the repository, so it must be resolvable
 * when the view model is created.
 */
internal fun Module.defineUrduMutradifViewModel() = viewModel { _ -> UrduMutradifViewModel(get<UrduMutradifRepository> (null, null), get<SavedStateHandle> (null, null)) }
