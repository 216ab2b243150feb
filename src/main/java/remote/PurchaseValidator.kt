/*
 * Checks a purchase token for a package, with the user id optional, and returns a Result2.
 */
package remote

import com.quatalin.core.common.Result2
import com.quatalin.core.models.ValidateTokenModel

interface PurchaseValidator {
    suspend fun verifyPurchaseToken(userId: String?, purchaseToken: String, packageName: String): Result2<ValidateTokenModel>
}
