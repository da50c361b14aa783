/*
 * Receives the tapped view, its list position and whether the press was long.
 */
package com.belnonor.ts_mesa_user.utils;

import android.view.View;

/**
 * Told of a tap on a list row.
 */
public interface ItemClickListener {
    void OnClick(View view, int position, boolean isLongClick);
}
