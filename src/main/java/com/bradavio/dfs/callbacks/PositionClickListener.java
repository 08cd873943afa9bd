package com.bradavio.dfs.callbacks;

import android.view.View;

/**
 * Forwards a click to the callback together with the position it was created for.
 */
public final class PositionClickListener implements View.OnClickListener  {
  final ClickCallback callback;
  /**
   * This value is fixed at construction, so a click reports this position even if the item has
   * since moved.
   */
  final int position;

  public PositionClickListener(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    this.callback._internalCallbackOnClick(position, v);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int position, View view);
  }
}
