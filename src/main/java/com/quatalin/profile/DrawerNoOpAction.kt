package com.quatalin.profile

/**
 * Drawer callback whose invoke does nothing and simply returns Unit.
 */
private object DrawerNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
