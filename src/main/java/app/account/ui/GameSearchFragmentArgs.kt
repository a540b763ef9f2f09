/*
 * Carries the icon domain, platform type and game type handed to the game search screen as
 * navigation arguments. It rebuilds them from a Bundle and compares instances by value. fromBundle
 * throws rather than using defaults when a required key is missing or holds null.
 */
package app.account.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.yh.dbj.bean.GamePlatformType
import java.io.Serializable

class GameSearchFragmentArgs(
     val keyIconDomain: String,
     val keyGamePlatFormType: GamePlatformType,
     val keyGameType: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameSearchFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the GamePlatformType value,
            // which is read below as a Parcelable or Serializable object.
            bundle.classLoader = GameSearchFragmentArgs::class.java.classLoader
            val iconDomain: String
            // The icon domain is required: a missing key and a stored null both throw
            // IllegalArgumentException.
            if (bundle.containsKey("key_icon_domain")) {
                iconDomain = bundle.getString("key_icon_domain")
                    ?: throw IllegalArgumentException("Argument \"key_icon_domain\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"key_icon_domain\" is missing and does not have an android:defaultValue")
            }
            val gameType: Int
            if (bundle.containsKey("key_game_type")) {
                // Game type is optional and falls back to 0 when its key is absent.
                gameType = bundle.getInt("key_game_type")
            } else {
                gameType = 0
            }
            var gamePlatformType: GamePlatformType
            if (bundle.containsKey("key_game_plat_form_type")) {
                // This is a runtime guard on the declared type. An enum passes because every
                // Kotlin enum implements Serializable.
                if (!Parcelable::class.java.isAssignableFrom(GamePlatformType::class.java)
                    && !Serializable::class.java.isAssignableFrom(GamePlatformType::class.java)
                ) {
                    throw UnsupportedOperationException(
                        GamePlatformType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                @Suppress("UNCHECKED_CAST")
                gamePlatformType = bundle.get("key_game_plat_form_type") as GamePlatformType?
                    ?: throw IllegalArgumentException("Argument \"key_game_plat_form_type\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"key_game_plat_form_type\" is missing and does not have an android:defaultValue")
            }

            // The constructor takes domain, platform type and game type, which is not the order
            // the keys are read in.
            return GameSearchFragmentArgs(iconDomain, gamePlatformType, gameType)
        }
    }



    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GameSearchFragmentArgs) return false

        if (keyIconDomain != other.keyIconDomain) return false
        if (keyGamePlatFormType != other.keyGamePlatFormType) return false
        if (keyGameType != other.keyGameType) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, using the usual 31 multiplier, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = keyIconDomain.hashCode()
        result = 31 * result + keyGamePlatFormType.hashCode()
        result = 31 * result + keyGameType
        return result
    }

    override fun toString(): String {
        return "GameSearchFragmentArgs(keyIconDomain=$keyIconDomain, keyGamePlatFormType=$keyGamePlatFormType, keyGameType=$keyGameType)"
    }

}
