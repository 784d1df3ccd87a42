/*
 * Wraps a mutable list of ProductEnabledData entries in a data field.
 */
package com.melvolio.app.model

data class ProductsIsEnabledModel(
    var data: ArrayList<ProductEnabledData>
)
