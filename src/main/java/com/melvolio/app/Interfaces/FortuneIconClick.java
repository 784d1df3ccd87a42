/*
 * Click callback that passes along the ProductType of the tapped item.
 */
package com.melvolio.app.Interfaces;

import com.melvolio.app.Enums.ProductType;

public interface FortuneIconClick {
    void onClick(ProductType type);
}
