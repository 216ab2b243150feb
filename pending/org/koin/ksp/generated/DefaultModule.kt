package org.koin.ksp.generated

import org.koin.core.module.Module
import org.koin.dsl.module

// Registers every view model as a factory definition in the root scope
internal val _defaultModule: Module = module {
  // Order here does not affect resolution; each get runs only when a view model is requested.
  defineAiSearchViewModel()
  defineAuthenticationViewModel()
  defineFahmulQuranViewModel()
  defineAlriroDetailViewModel()
  defineSharedAlriroViewModel()
  defineNamazViewModel()
  defineNamazTrackerViewModel()
  defineLineQuranViewModel()
  defineReferralViewModel()
  defineSettingsViewModel()
  defineTelnoLiaViewModel()
  defineSplashViewModel()
  defineLansalorViewModel()
  defineUrduMutradifViewModel()
  defineUnderstandQuranViewModel()
}
