package constants

// Privacy policy and terms of use, linked from the sign-in screen's consent text (the same
// addresses as the screen's other version, authentication/AuthenticationScreenKt.java).
object Links {
    const val PRIVACY_LINK = "http://www.appvendor.example/privacy-policy.html"
    const val TERMS_LINK_URL = "https://appvendor.example/terms-of-use.html"
}
