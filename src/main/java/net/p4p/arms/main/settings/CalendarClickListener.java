/*
 * Forwards a debounced tap on the calendar row to the fragment's onRemoveCalendarEventsClick,
 * which asks the presenter to show the remove-events confirmation dialog.
 */
package net.p4p.arms.main.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalendarClickListener extends DebouncingOnClickListener {
  final SettingsFragment_ViewBinding binding;

  final SettingsFragment fragment;

  CalendarClickListener(SettingsFragment_ViewBinding binding, SettingsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRemoveCalendarEventsClick(view);
  }
}
