package com.belnonor.ts_mesa_user.utils;

/**
 * An adapter that SimpleItemTouchHelperCallback tells of drags and swipes on its rows.
 */
public interface ItemTouchHelperAdapter {

    /** A row is dragged from one position to another; true when the adapter moved it. */
    boolean onItemMove(int fromPosition, int toPosition);

    /** A row is swiped away. */
    void onItemDismiss(int position);

    /** A drag or swipe starts (ItemTouchHelper.ACTION_STATE_*). */
    void onItemStatus(int actionState);
}
