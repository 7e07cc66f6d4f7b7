/*
 * Forwards a debounced tap on the purchase-state text to onUnknownClick, which opens the app's
 * store page. showPurchaseState makes the text clickable for subscription states but not for PRO
 * or NONE.
 */
package net.p4p.arms.main.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PurchaseStateClickListener extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;

  final SettingsFragment fragment;

  PurchaseStateClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onUnknownClick(view);
  }
}
