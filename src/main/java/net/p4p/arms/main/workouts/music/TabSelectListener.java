package net.p4p.arms.main.workouts.music;

import android.support.design.widget.TabLayout;

/**
 * Keeps the pager in step with tab taps.
 */
class TabSelectListener implements TabLayout.c_2 {
  final MusicDialog musicDialog;

  TabSelectListener(MusicDialog musicDialog) {
    this.musicDialog = musicDialog;
  }

  @Override
  public void a(TabLayout.f_2 tabItem) {
    // a and c both move the pager, so the page follows the tab either way.
    musicDialog.musicViewPager.setCurrentItem(tabItem.getPosition());
  }

  @Override
  public void b(TabLayout.f_2 tabItem) {
  }

  @Override
  public void c(TabLayout.f_2 tabItem) {
    musicDialog.musicViewPager.setCurrentItem(tabItem.getPosition());
  }
}
