/*
 * Builds typed navigation requests for the Android Navigation component: each nested data class
 * pairs a fixed action or destination id with the values that target expects and packs them into a
 * Bundle under string keys. Callers use the companion factory functions, which return
 * NavDirections for a NavController to navigate with. The arguments getter builds a new Bundle on
 * every read, so no state is shared between requests. Object values are stored as Parcelable or
 * Serializable depending on which interface their declared class implements.
 */
package com.melvolio.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.model.api.FortuneInfoModel
import com.melvolio.app.model.api.MotivationalCategoryData
import com.melvolio.app.model.config.Signs
import java.io.Serializable

/**
 * The private constructor prevents instances; the class only groups the nested direction types and
 * the companion factories.
 */
public class MobileNavigationDirections private constructor() {
  public data class ActionNavigationMainToCoffeeUpload(
    public val mode: Int = 0,
  ) : NavDirections {
    /**
     * Each instance carries the same fixed id, so two requests differ only in their arguments.
     */
    public override val actionId: Int = R.id.action_navigation_main_to_coffeeUpload

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the receiving destination reads; mode is 0 unless
        // the caller passes a value.
        result.putInt("mode", this.mode)
        return result
      }
  }

  public data class ActionNavigationMainToHarmonyReadingFragment(
    public val friendName: String?,
    public val signs: Signs?,
    public val reason: String?,
    public val yourSignName: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_navigation_main_to_harmonyReadingFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("friendName", this.friendName)
        // The check looks at the declared class Signs, not the runtime value, so every call takes
        // the same branch. A null signs passes through the nullable cast and is stored as null
        // under "signs". If Signs implements neither interface, the exception is thrown when
        // arguments is read, not when the request is constructed.
        if (Parcelable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putParcelable("signs", this.signs as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Signs::class.java)) {
          result.putSerializable("signs", this.signs as Serializable?)
        } else {
          throw UnsupportedOperationException(Signs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The keys are all distinct, so the order of the puts has no effect on the resulting
        // Bundle.
        result.putInt("yourSignName", this.yourSignName)
        result.putString("reason", this.reason)
        return result
      }
  }

  /**
   * Unlike the other classes, productInfo is non-nullable here, so the cast below is non-nullable
   * as well.
   */
  public data class BiorhtymScreen(
    public val productInfo: FortuneInfoModel,
  ) : NavDirections {
    public override val actionId: Int = R.id.biorhtym_screen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putParcelable("productInfo", this.productInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putSerializable("productInfo", this.productInfo as Serializable)
        } else {
          throw UnsupportedOperationException(FortuneInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class FortuneInputScreen(
    public val fortuneId: Int = 0,
  ) : NavDirections {
    public override val actionId: Int = R.id.fortune_input_screen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // If the caller passes no value, fortuneId is 0, and the destination receives 0 under
        // "fortuneId".
        result.putInt("fortuneId", this.fortuneId)
        return result
      }
  }

  /**
   * Both object values may be null and are packed independently; productIsEnabled is true unless
   * the caller turns it off.
   */
  public data class MainToDailyMotivationFragment(
    public val categoryModel: MotivationalCategoryData?,
    public val productInfo: FortuneInfoModel?,
    public val productIsEnabled: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.mainToDailyMotivationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
          result.putParcelable("categoryModel", this.categoryModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MotivationalCategoryData::class.java)) {
          result.putSerializable("categoryModel", this.categoryModel as Serializable?)
        } else {
          throw UnsupportedOperationException(MotivationalCategoryData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This uses the same "productInfo" key as the other requests that carry a
        // FortuneInfoModel.
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putParcelable("productInfo", this.productInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putSerializable("productInfo", this.productInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(FortuneInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("productIsEnabled", this.productIsEnabled)
        return result
      }
  }

  /**
   * This request carries the same productInfo and productIsEnabled pair as
   * MainToDailyMotivationFragment, but no category.
   */
  public data class MainToMotivationSelectCategoryFragment(
    public val productInfo: FortuneInfoModel?,
    public val productIsEnabled: Boolean = true,
  ) : NavDirections {
    public override val actionId: Int = R.id.mainToMotivationSelectCategoryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putParcelable("productInfo", this.productInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FortuneInfoModel::class.java)) {
          result.putSerializable("productInfo", this.productInfo as Serializable?)
        } else {
          throw UnsupportedOperationException(FortuneInfoModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("productIsEnabled", this.productIsEnabled)
        return result
      }
  }

  /**
   * The factories mirror the constructors, default values included, and return the NavDirections
   * interface rather than the concrete class.
   */
  public companion object {
    public fun actionNavigationMainToCoffeeUpload(mode: Int = 0): NavDirections =
        ActionNavigationMainToCoffeeUpload(mode)

    public fun actionNavigationMainToHarmonyReadingFragment(
      friendName: String?,
      signs: Signs?,
      reason: String?,
      yourSignName: Int = 0,
    ): NavDirections = ActionNavigationMainToHarmonyReadingFragment(friendName, signs,
        reason, yourSignName)

    /**
     * This route takes no arguments, so it wraps only the action id in ActionOnlyNavDirections and
     * needs no nested class.
     */
    public fun actionNavigationMainToHoroscopeHarmonyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_main_to_horoscopeHarmonyFragment)

    public fun biorhtymScreen(productInfo: FortuneInfoModel): NavDirections =
        BiorhtymScreen(productInfo)

    public fun fortuneInputScreen(fortuneId: Int = 0): NavDirections =
        FortuneInputScreen(fortuneId)

    /**
     * Like the horoscope harmony route, this one carries only an id and no values.
     */
    public fun genieViewAction(): NavDirections =
        ActionOnlyNavDirections(R.id.genieViewAction)

    public fun mainToDailyMotivationFragment(
      categoryModel: MotivationalCategoryData?,
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true,
    ): NavDirections = MainToDailyMotivationFragment(categoryModel, productInfo,
        productIsEnabled)

    public fun mainToMotivationSelectCategoryFragment(
      productInfo: FortuneInfoModel?,
      productIsEnabled: Boolean = true,
    ): NavDirections = MainToMotivationSelectCategoryFragment(productInfo,
        productIsEnabled)
  }
}
