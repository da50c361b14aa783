/*
 * Lets a row change its look while it is held, and restore it afterwards.
 */
package com.belnonor.ts_mesa_user.utils;

/**
 * A view holder that SimpleItemTouchHelperCallback tells when its row is picked up and let go.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
