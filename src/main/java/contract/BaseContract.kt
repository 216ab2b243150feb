package contract

/** Marker of the app's base activities (com.quatalin.BaseActivity); it declares no members. */
interface BaseContract
