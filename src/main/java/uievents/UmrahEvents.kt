package uievents

/**
 * What the Umrah campaign's view model (com.quatalin.umrah360.UmrahViewModel) posts to its screens: the
 * registration form's save (hide the keyboard), close, an error to show, a joined user, and the status
 * screen's way to the streak claim.
 */
object SaveButtonListener

object CloseEvent

class ErrorEvent(val message: String)

object JoinSuccess

object OpenStreakClaim
