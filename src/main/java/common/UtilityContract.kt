package common

/** The contract the app's utility object (utils.AppUtils) is handed on as; callers use no member of it. */
interface UtilityContract
