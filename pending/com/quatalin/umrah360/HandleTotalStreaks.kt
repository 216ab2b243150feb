package com.quatalin.umrah360

import com.quatalin.core.models.UmrahUser
import rl.Resource

fun UmrahViewModel.handleTotalStreaks(result: Resource<UmrahUser?>) {
    // Loading and Error leave the count unchanged; a null user gives 0.
    if (result is Resource.Success)
        totalStreaks.value = result.data?.totalStreaks ?: 0
}
