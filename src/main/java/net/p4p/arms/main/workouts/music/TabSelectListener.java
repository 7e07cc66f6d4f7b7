package net.p4p.arms.main.workouts.music;

import android.support.design.widget.TabLayout;

/**
 * Keeps the pager in step with tab taps.
 */
class TabSelectListener implements TabLayout.OnTabSelectedListener {
  final MusicDialog musicDialog;

  TabSelectListener(MusicDialog musicDialog) {
    this.musicDialog = musicDialog;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tabItem) {
    // Selecting and reselecting both move the pager, so the page follows the tab either way.
    musicDialog.musicViewPager.setCurrentItem(tabItem.getPosition());
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tabItem) {
  }

  @Override
  public void onTabReselected(TabLayout.Tab tabItem) {
    musicDialog.musicViewPager.setCurrentItem(tabItem.getPosition());
  }
}
