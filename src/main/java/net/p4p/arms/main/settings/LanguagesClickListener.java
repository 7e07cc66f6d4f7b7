/*
 * Forwards a debounced tap on the language row to the fragment, which shows the language section
 * inline on tablets or opens SettingsEditActivity for a result on phones.
 */
package net.p4p.arms.main.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguagesClickListener extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;

  final SettingsFragment fragment;

  LanguagesClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLanguagesClick(view);
  }
}
