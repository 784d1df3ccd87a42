/*
 * Receives the credit product whose price area was tapped.
 */
package com.melvolio.app.ui.store.adapter

import com.melvolio.app.model.api.StoreCreditModel

interface StoreClickListener {
    fun onBuy(product: StoreCreditModel)
}
