/*
 * Forwards a debounced tap on the privacy row to the fragment, which shows the privacy section
 * inline on tablets or in SettingsEditActivity on phones.
 */
package net.p4p.arms.main.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;

  final SettingsFragment fragment;

  PrivacyClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPrivacyPolicyClick(view);
  }
}
