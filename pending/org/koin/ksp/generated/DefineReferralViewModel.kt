/*
 * Registers ReferralViewModel with Koin, pulling analytics, referral link, winners and sync
 * dependencies from the container whenever an instance is created; argument order follows the
 * constructor.
 */
package org.koin.ksp.generated

import analytics.AnalyticsManager
import com.quatalin.referralLink.ReferralViewModel
import data.ReferralLinkRepository
import data.SyncRepository
import data.WinnersRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal fun Module.defineReferralViewModel() = viewModel { _ -> ReferralViewModel(get<AnalyticsManager> (null, null), get<ReferralLinkRepository> (null, null), get<WinnersRepository> (null, null), get<SyncRepository> (null, null)) }
