package com.bravenex.silexsg8.Enum;

/**
 * Picks the snackbar background in CommonMethod.snackBar.
 */
public enum SnackbarType {
    SUCCESS,
    ERROR,
    MESSAGE
}
