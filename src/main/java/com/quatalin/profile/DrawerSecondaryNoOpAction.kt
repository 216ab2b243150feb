package com.quatalin.profile

/**
 * Drawer callback whose invoke does nothing and simply returns Unit.
 */
private object DrawerSecondaryNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
