/*
 * Lists product types as tiles, each with a background image, a localized title and a tap action.
 * Each bind looks up the ProductType at its position and derives the image name and the title from
 * it. It also turns the type's name into a deeplink value that goes to onClickOpenProduct. The
 * callback is a var, so it can be assigned after the adapter is built; until then taps do nothing.
 */
package com.melvolio.app.ui.popup.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melvolio.app.R
import com.melvolio.app.databinding.LayoutNoLimitProductsBinding
import com.melvolio.app.util.getSignImageDrawable
import com.melvolio.app.util.stringToDeeplink
import com.melvolio.app.util.enums.ProductType

class NoLimitProductsAdapter constructor(
    val context: Context?,
    private val productList: ArrayList<ProductType>?,
    var onClickOpenProduct: ((String) -> Unit)? = null
) : RecyclerView.Adapter<NoLimitProductsAdapter.ViewHolder>() {

    /**
     * Get product title
     * @param item
     * @return title
     */
    private fun getProductTitle(item: ProductType?): String? {
        // Maps each listed type to its string resource. Any other type, or a null item, falls to
        // else and gives an empty title. With a null context the resource branches return null
        // instead, so the title shows blank.
        return when (item) {
            ProductType.kahve -> {
                context?.getString(R.string.homeCoffeeProductTitle)
            }

            ProductType.tarot -> {
                context?.getString(R.string.homeTarotProductTitle)
            }

            ProductType.drinkforme -> {
                context?.getString(R.string.homeDrinkForMeProductTitle)
            }

            ProductType.cin -> {
                context?.getString(R.string.homeGenieProductTitle)
            }

            ProductType.motivational -> {
                context?.getString(R.string.homeMotivationProductTitle)
            }

            ProductType.astroloji -> {
                context?.getString(R.string.homeDailyAstrologyTitle)
            }

            ProductType.biorhythm -> {
                context?.getString(R.string.homeBiorhythmProductTitle)
            }

            ProductType.dailymoon -> {
                context?.getString(R.string.homeMoonCalendarProductTitle)
            }

            ProductType.dream_fortune -> {
                context?.getString(R.string.homepageProductNameDream)
            }

            ProductType.handreading -> {
                context?.getString(R.string.homepageProductNameHandReading)
            }

            ProductType.durugoru -> {
                context?.getString(R.string.homeClairvoyanceProductTitle)
            }

            ProductType.compatibility -> {
                context?.getString(R.string.homeCompatibilityProductTitle)
            }

            else -> ""
        }
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty.
        return productList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutNoLimitProductsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    inner class ViewHolder constructor(val binding: LayoutNoLimitProductsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val product = productList?.get(position)
            // The drawable name uses the enum constant's name, so ProductType.tarot looks up
            // bg_small_product_tarot. Without a context, no image is loaded.
            val image = context?.let { getSignImageDrawable(it, "bg_small_product_${product?.name}") }
            context?.let {
                Glide.with(it)
                    .load(image)
                    .into(binding.imgProduct)
            }

            binding.tvTitle.text = getProductTitle(product)
            // The deeplink is resolved at tap time, not at bind time. If stringToDeeplink gives no
            // result, or its value is null, the click does nothing.
            binding.rlItem.setOnClickListener {
                // Open the product through its deeplink value
                stringToDeeplink(product?.name)?.value?.let { value ->
                    onClickOpenProduct?.invoke(value)
                }
            }
        }
    }
}
