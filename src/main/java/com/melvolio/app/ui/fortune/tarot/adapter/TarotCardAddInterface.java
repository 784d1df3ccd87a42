/*
 * Single-method callback that hands a TarotCardAdapter.ViewHolder to addCard.
 */
package com.melvolio.app.ui.fortune.tarot.adapter;

public interface TarotCardAddInterface {
    void addCard(TarotCardAdapter.ViewHolder viewHolder);
}
