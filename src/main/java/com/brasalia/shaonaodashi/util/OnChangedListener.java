/*
 * Callback interface passing a view identifier string and its boolean check state.
 */
package com.brasalia.shaonaodashi.util;

public interface OnChangedListener {
    public void OnChanged(final String whichView, final boolean checkState);
}
