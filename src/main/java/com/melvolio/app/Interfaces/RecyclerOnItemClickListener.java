/*
 * Item-click callback that gives the position and an untyped Object payload.
 */
package com.melvolio.app.Interfaces;

public interface RecyclerOnItemClickListener {
    void onItemClick(int position, Object adapterdata);
}
