/*
 * Groups the kvkk, environment and product-enabled settings, and each may be null.
 */
package com.melvolio.app.model.api

data class ApplicationConfig(var kvkk: KVVKModel?, var environment: AppEnvironment?, var productEnabled: ProductEnabled?
)
