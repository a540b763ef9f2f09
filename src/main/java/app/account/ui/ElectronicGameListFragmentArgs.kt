/*
 * Carries the arguments of the electronic game list screen between a Bundle and typed fields, as a
 * navigation NavArgs. toBundle writes an icon domain string, an int game type and two
 * GamePlatformType values, and the companion fromBundle reads the same keys back, so the key
 * strings in both methods must stay in step. Each GamePlatformType value is stored as Parcelable
 * when that type implements it, otherwise as Serializable. If the type implements neither, both
 * methods throw UnsupportedOperationException.
 */
package app.account.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.yh.dbj.bean.GamePlatformType
import java.io.Serializable

/**
 * keyHotGamePlatFormType is the only nullable property, and keyGameType is the only one that
 * fromBundle lets be absent, falling back to 0.
 */
class ElectronicGameListFragmentArgs(
    val keyIconDomain: String,
    val keyHotGamePlatFormType: GamePlatformType?,
    val keyGamePlatFormType: GamePlatformType,
    val keyGameType: Int
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key_icon_domain", this.keyIconDomain)
        result.putInt("key_game_type", this.keyGameType)
        // Parcelable is tested before Serializable, so a type that implements both is stored with
        // putParcelable. The test is on the class, not the value, so every call takes the same
        // branch.
        if (Parcelable::class.java.isAssignableFrom(GamePlatformType::class.java)) {
            // A null hot platform type is still written under its key. That lets the containsKey
            // check in fromBundle pass, and it then returns null.
            result.putParcelable("key_hot_game_plat_form_type", this.keyHotGamePlatFormType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GamePlatformType::class.java)) {
            result.putSerializable("key_hot_game_plat_form_type", this.keyHotGamePlatFormType as Serializable?)
        } else {
            throw UnsupportedOperationException(
                "${GamePlatformType::class.java.getName()} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(GamePlatformType::class.java)) {
            // Plain cast with no nullable marker, because keyGamePlatFormType is declared
            // non-null, unlike the hot type above.
            result.putParcelable("key_game_plat_form_type", this.keyGamePlatFormType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GamePlatformType::class.java)) {
            result.putSerializable("key_game_plat_form_type", this.keyGamePlatFormType as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${GamePlatformType::class.java.getName()} must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ElectronicGameListFragmentArgs) return false

        if (keyIconDomain != other.keyIconDomain) return false
        if (keyHotGamePlatFormType != other.keyHotGamePlatFormType) return false
        if (keyGamePlatFormType != other.keyGamePlatFormType) return false
        return keyGameType == other.keyGameType
    }

    override fun hashCode(): Int {
        // Combines the fields in the same order equals compares them, using multiplier 31, and a
        // null hot type adds 0. For example, with keyGameType 2 the last step is 31 times the
        // running value plus 2.
        var result = keyIconDomain.hashCode()
        result = 31 * result + (keyHotGamePlatFormType?.hashCode() ?: 0)
        result = 31 * result + keyGamePlatFormType.hashCode()
        result = 31 * result + keyGameType
        return result
    }

    override fun toString(): String {
        return "ElectronicGameListFragmentArgs(keyIconDomain=$keyIconDomain, keyHotGamePlatFormType=$keyHotGamePlatFormType" +
                ", keyGamePlatFormType=$keyGamePlatFormType, keyGameType=$keyGameType)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ElectronicGameListFragmentArgs {
            // Sets the class loader before any read so the Bundle can unmarshal GamePlatformType
            // objects stored with this class's loader.
            bundle.classLoader = ElectronicGameListFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("key_icon_domain")) {
                throw IllegalArgumentException("Required argument \"key_icon_domain\" is missing and does not have an android:defaultValue")
            }
            val keyIconDomain = bundle.getString("key_icon_domain")
                ?: throw IllegalArgumentException("Argument \"key_icon_domain\" is marked as non-null but was passed a null value.")

            // Optional: a missing key_game_type gives 0. A missing key for any of the other three
            // arguments throws IllegalArgumentException.
            val keyGameType = if (bundle.containsKey("key_game_type")) bundle.getInt("key_game_type") else 0

            if (!bundle.containsKey("key_hot_game_plat_form_type")) {
                throw IllegalArgumentException("Required argument \"key_hot_game_plat_form_type\" is missing and does not have an android:defaultValue")
            }
            val keyHotGamePlatFormType: GamePlatformType? = if (Parcelable::class.java.isAssignableFrom(GamePlatformType::class.java) || Serializable::class.java.isAssignableFrom(
                    GamePlatformType::class.java
                )
            ) {
                // Bundle.get returns whatever object was stored, whether by putParcelable or
                // putSerializable, so one cast covers both ways toBundle writes. A stored null
                // yields a null hot type.
                bundle.get("key_hot_game_plat_form_type") as GamePlatformType?
            } else {
                throw UnsupportedOperationException(GamePlatformType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (!bundle.containsKey("key_game_plat_form_type")) {
                throw IllegalArgumentException("Required argument \"key_game_plat_form_type\" is missing and does not have an android:defaultValue")
            }
            val keyGamePlatFormType: GamePlatformType = if (Parcelable::class.java.isAssignableFrom(GamePlatformType::class.java) || Serializable::class.java.isAssignableFrom(
                    GamePlatformType::class.java
                )
            ) {
                // Unlike the hot type, a key that is present but holds null is rejected here with
                // IllegalArgumentException.
                bundle.get("key_game_plat_form_type") as GamePlatformType?
                    ?: throw IllegalArgumentException("Argument \"key_game_plat_form_type\" is marked as non-null but was passed a null value.")
            } else {
                throw UnsupportedOperationException(GamePlatformType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return ElectronicGameListFragmentArgs(keyIconDomain, keyHotGamePlatFormType, keyGamePlatFormType, keyGameType)
        }
    }
}
