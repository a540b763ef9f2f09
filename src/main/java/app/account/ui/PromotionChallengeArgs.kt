/*
 * Holds the one required string argument for a navigation destination and converts it to and from
 * a Bundle under the key "key_url". toBundle and fromBundle use the same key, so a round trip
 * gives an equal instance. Equality and hashing depend only on keyUrl.
 */
package app.account.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class PromotionChallengeArgs(
  val keyUrl: String
) : NavArgs {

  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("key_url", this.keyUrl)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class.java != other::class.java) return false

    other as PromotionChallengeArgs

    if (keyUrl != other.keyUrl) return false

    return true
  }

  override fun hashCode(): Int {
    var result = keyUrl.hashCode()
    return result
  }

  override fun toString(): String {
    return "PromotionChallengeFragmentArgs(keyUrl=$keyUrl)"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromotionChallengeArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = PromotionChallengeArgs::class.java.classLoader
      val __key_url : String
      // A missing key and a key mapped to null both throw IllegalArgumentException, so a built
      // instance never has a null keyUrl.
      if (bundle.containsKey("key_url")) {
        __key_url = bundle.getString("key_url") ?: throw IllegalArgumentException("Argument \"key_url\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"key_url\" is missing and does not have an android:defaultValue")
      }
      return PromotionChallengeArgs(__key_url)
    }
  }
}
