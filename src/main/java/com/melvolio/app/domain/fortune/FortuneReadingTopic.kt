/*
 * Pairs a reading topic id with the product type it targets.
 */
package com.melvolio.app.domain.fortune

import com.melvolio.app.manager.enums.ProductType

data class FortuneReadingTopic(val readingTopicId: Int, val productType: ProductType)
