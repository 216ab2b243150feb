package com.quatalin.umrah360

import com.quatalin.core.models.DataSource
import rl.Resource

suspend fun UmrahViewModel.getUserInfo() {
    // Reads only the cached user; on failure userName keeps its value.
    userService.getUser(DataSource.CACHE).let { result ->
        if (result is Resource.Success)
            userName.value = result.data.name
    }
}
