/*
 * Computes a sponsored flag by negating the user service's sponsorship check.
 */
package com.quatalin.service

import services.UserService

suspend fun isSponsored(userService: UserService): Boolean = !userService.hasSponsorship()
