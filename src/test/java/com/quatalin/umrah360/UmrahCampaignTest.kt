/*
 * Starts the Umrah campaign's screens by class name and checks their effects on the Firestore
 * documents rather than only on what is shown. Registration must refuse a missing name and a short
 * phone number, then ask for the terms, and only then set the opt-in and phone on the user
 * document. The status screen leads to the streak claim, where redeeming a product lowers the
 * stored streak total by its cost and adds a consumed-product document. A last test checks that
 * the redeemed-product lookup keeps only the given user's documents.
 */
package com.quatalin.umrah360

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.data2.InAppProductRepository
import app.data2.UserRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.Source
import com.quatalin.BackendRule
import com.quatalin.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * The Umrah campaign's screens, started as a push message starts them (the activity's class name): the
 * registration form and its checks, and the status screen's way to the streak claim, where a product is redeemed.
 */
@RunWith(RobolectricTestRunner::class)
class UmrahCampaignTest {
    @get:Rule val backend = BackendRule()

    /**
     * The same user document is written to seed each test and read back to check what the screens
     * stored.
     */
    private val user = FirebaseFirestore.getInstance().collection("users").document("amina")

    @After
    fun stopApp() = com.quatalin.forgetApp()

    @Test
    fun registrationChecksNameAndPhoneThenJoinsTheSignedInUser() {
        GlobalContext.get().get<UserRepository>().setUserToken("amina")
        // no profile yet: no name to greet, and a number too short for the picked country
        val empty = Screens.open(push("UmrahRegistrationActivity"))
        type(empty, "123")
        assertTrue(Screens.click(empty.window.decorView, "Register"))
        val checked = viewModel(empty)
        assertTrue(checked.nameError.value)
        assertTrue(checked.phoneError.value)
        // The failed checks must leave the user document unwritten; a SERVER read skips the local
        // cache, so this is the backend's state.
        assertFalse(user.get(Source.SERVER).result.exists())

        // The merge keeps any existing fields; the name written here is what the reopened form
        // greets with.
        user.set(mapOf("id" to "amina", "name" to "Amina"), SetOptions.merge())
        val form = Screens.open(push("UmrahRegistrationActivity"))
        assertTrue(Screens.settleUntil { "Amina!" in Screens.texts(form.window.decorView) })
        type(form, "3001234567")
        // the terms come last: unaccepted, they are asked for
        Screens.click(form.window.decorView, "Register")
        assertTrue(Screens.settleUntil { "Please accept the terms and conditions." in Screens.texts(form.window.decorView) })
        tickTerms(form)
        Screens.click(form.window.decorView, "Register")
        // The opt-in is written asynchronously, so the read is retried until it lands.
        assertTrue(Screens.settleUntil { user.get(Source.SERVER).result.data!!["umrahOptIn"] == true })
        // The stored phone carries the "+92" prefix ahead of the ten typed digits.
        assertEquals("+923001234567", user.get(Source.SERVER).result.data!!["phone"])
        assertTrue(Screens.settleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue("You have joined the Umrah campaign." in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    @Test
    fun statusOpensTheClaimWhereAProductIsRedeemedWithStreaks() {
        GlobalContext.get().get<UserRepository>().setUserToken("amina")
        user.set(mapOf("id" to "amina", "name" to "Amina", "totalStreaks" to 250L), SetOptions.merge())
        // The streak points reach the screen both as the intent extra and as the stored total, and
        // both are 250.
        val status = Screens.open(push("UmrahStatusActivity").putExtra("streakPoints", 250))
        assertTrue(Screens.settleUntil { "250" in Screens.texts(status.window.decorView) })
        assertTrue(Screens.click(status.window.decorView, "View more rewards"))
        val claimIntent = Screens.next(status)!!
        assertEquals(StreakClaimActivity::class.java.name, claimIntent.component!!.className)

        val claim = Screens.open(claimIntent)
        Screens.frames(claim)
        assertTrue(Screens.settleUntil { "Mentor" in Screens.texts(claim.window.decorView) })
        assertTrue(Screens.click(claim.window.decorView, "Redeem"))
        // The first Redeem is on the claim screen and opens this sheet, which is found by its tag;
        // the second click goes to the sheet's own dialog window.
        val sheet = (claim as FragmentActivity).supportFragmentManager.findFragmentByTag("RedeemStreakBottomSheet") as RedeemStreakBottomSheet
        val sheetView = sheet.dialog!!.window!!.decorView
        Screens.frames(claim)
        assertTrue(Screens.texts(sheetView).toString(), "Redeem for 200 streak points" in Screens.texts(sheetView))
        assertTrue(Screens.click(sheetView, "Redeem"))
        // 200 of amina's 250 streaks are spent on the product, which joins her consumed products
        assertTrue(Screens.settleUntil { user.get(Source.SERVER).result.data!!["totalStreaks"] == 50L })
        val product = viewModel(claim).selectedProduct!!
        // The consumed-product document id joins the user id and the product id with an
        // underscore.
        assertTrue(FirebaseFirestore.getInstance().document("consumedProducts/amina_${product.id}").get(Source.SERVER).result.exists())
        assertTrue(Screens.settleUntil { "Your reward is redeemed." in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        assertEquals(50, viewModel(claim).totalStreaks.value)
    }

    @Test
    fun signedInUsersRedeemedProductsAreTheirOwn() {
        val products = FirebaseFirestore.getInstance().collection("consumedProducts")
        products.document("amina_mentor").set(mapOf("productId" to "mentor", "userId" to "amina"), SetOptions.merge())
        // The second document belongs to another user and must not be returned.
        products.document("bilal_book").set(mapOf("productId" to "book", "userId" to "bilal"), SetOptions.merge())
        val redeemed = GlobalContext.get().get<InAppProductRepository>()
        redeemed.setProductId("amina")
        // productIds stays null until the query returns, so it is polled.
        assertTrue(Screens.settleUntil { redeemed.productIds != null })
        assertEquals(listOf("mentor"), redeemed.productIds)
    }

    /** The intent a push message of type Activity builds: this app's class of that name. */
    private fun push(screen: String) = Intent().setClassName(ApplicationProvider.getApplicationContext<Application>(), "com.quatalin.umrah360.$screen")

    /** Types into the form's phone field. */
    private fun type(activity: Activity, text: String) {
        // The phone field is taken to be the first node that accepts SetText, and the text goes in
        // through that semantics action rather than through a view.
        val field = Screens.semantics(activity.window.decorView).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Screens.settle(300)
    }

    /** Taps the terms checkbox (an icon button, named by its icon's description). */
    private fun tickTerms(activity: Activity) {
        val icon = Screens.semantics(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("checkbox") == true }
        // The icon itself may carry no click action, so the search starts at the icon and climbs
        // its parents to the first node that has one.
        generateSequence(icon) { it.parent }.first { it.config.contains(SemanticsActions.OnClick) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        Screens.settle(300)
    }

    /**
     * ViewModelProvider on the activity returns the same instance the screen holds, so its error
     * flags and state can be read directly.
     */
    private fun viewModel(activity: Activity) = ViewModelProvider(activity as FragmentActivity)[UmrahViewModel::class.java]
}
