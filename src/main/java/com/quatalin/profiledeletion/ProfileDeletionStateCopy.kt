package com.quatalin.profiledeletion

/**
 * The data-class copy of [ProfileDeletionState] (its Java form keeps only the static masked copy):
 * each field not named keeps this state's value.
 */
fun ProfileDeletionState.copy(
    showDialog: Boolean = this.showDialog,
    dialogTitle: String = this.dialogTitle,
    dialogMessage: String = this.dialogMessage,
    isLoading: Boolean = this.isLoading,
    screen: String = this.screen
): ProfileDeletionState = ProfileDeletionState(showDialog, dialogTitle, dialogMessage, isLoading, screen)
