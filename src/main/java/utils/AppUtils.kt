package utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

import com.android.billingclient.api.Purchase
import com.quatalin.core.models.PurchaseModel

import common.UtilityContract

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import app.analytics.CollapsingToolbarBindingBase

import org.json.JSONObject

object AppUtils : UtilityContract {

    /**
     * Returns the [KClass] representing the JVM erasure of this classifier.
     *
     * A [KClass] is its own erasure. For a [KTypeParameter] it is the erasure of its first upper bound
     * whose class is neither an interface nor an annotation class, else of its first upper bound,
     * else [Any].
     *
     * @throws Error if this classifier is neither a class nor a type parameter.
     */
    fun KClassifier.erasureOf(): KClass<*> =
        when (this) {
            is KClass<*> -> this
            is KTypeParameter -> {
                val upperBounds = upperBounds
                val firstClassUpperBound =
                    upperBounds.firstOrNull {
                        // The bound's class, or null when the bound is itself a type parameter.
                        val descriptor = (it.classifier as? KClass<*>)?.java
                        // Interfaces and annotation classes are skipped. For T : Comparable<T>,
                        // Number the erasure is Number, while for T : Comparable<T> alone it falls
                        // back to Comparable.
                        descriptor != null && !descriptor.isInterface && !descriptor.isAnnotation
                    }

                (firstClassUpperBound
                    ?: upperBounds.firstOrNull())?.erasureOfType() ?: Any::class
            }
            else -> throw Error("Cannot calculate JVM erasure for type: $this")
        }

    fun KType.erasureOfType(): KClass<*> {
        val classifier = classifier ?: throw Error("Cannot calculate JVM erasure for type: $this")
        return classifier.erasureOf()
    }

    var helper: CollapsingToolbarBindingBase? = null

    @Composable
    fun getLabelForIndex(index: Int): String {
        // Read so the labels follow configuration changes
        LocalConfiguration.current
        // Pull localized strings from string resources
        val context = LocalContext.current.resources
        // Any index outside 0..6 yields an empty string instead of throwing.
        return when (index) {
            0 -> context.getString(2132018775)
            1 -> context.getString(2132017515)
            2 -> context.getString(2132017516)
            3 -> context.getString(2132017701)
            4 -> context.getString(2132017789)
            5 -> context.getString(2132019052)
            6 -> context.getString(2132019050)
            else -> ""
        }
    }

    /**
     * Maps a billing [Purchase] to the app's [PurchaseModel].
     */
    fun Purchase.toPurchaseModel(): PurchaseModel {
        // Fields are read from the raw originalJson. A missing purchaseTime becomes 0, and a
        // missing or empty orderId becomes null.
        val json = JSONObject(originalJson)
        // A raw purchaseState of 4 maps to 2; any other value, or a missing one, maps to 1.
        return PurchaseModel(
            purchaseState = if (json.optInt("purchaseState", 1) == 4) 2 else 1,
            products = products,
            purchaseTime = json.optLong("purchaseTime"),
            purchaseToken = purchaseToken,
            orderId = json.optString("orderId").ifEmpty { null }
        )
    }
}
