/*
 * Callback that hands a TarotCardAdapter.ViewHolder to its implementer through addCard.
 */
package com.melvolio.app.Interfaces;

import com.melvolio.app.Adapters.TarotCardAdapter;

public interface TarotCardAddInterface {
    void addCard(TarotCardAdapter.ViewHolder holder);
}
