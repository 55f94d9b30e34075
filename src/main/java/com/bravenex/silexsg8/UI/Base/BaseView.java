/*
 * Minimal view contract: it supplies a Context, wires its click listeners and shows typed snackbar
 * messages.
 */
package com.bravenex.silexsg8.UI.Base;

import android.content.Context;

import com.bravenex.silexsg8.Enum.SnackbarType;

public interface BaseView {

    Context context();

    void clickListenerList();

    void showSnackBar(String message, SnackbarType snackbarType);
}
