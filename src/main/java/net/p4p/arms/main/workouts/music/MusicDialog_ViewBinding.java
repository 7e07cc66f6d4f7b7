/*
 * Binds MusicDialog's tab layout and pager by id and wires the close view's click to onCloseClick.
 * A missing required view makes it throw with the quoted description. unbind reverses the binding
 * and is allowed only once.
 */
package net.p4p.arms.main.workouts.music;

import android.view.View;

import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.support.design.widget.TabLayout;

import net.p4p.burn.R;

public class MusicDialog_ViewBinding implements Unbinder {
  private MusicDialog target;

  private View dialogCloseView;

  public MusicDialog_ViewBinding(final MusicDialog target, View source) {
    this.target = target;

    View view;
    target.musicCategories = Utils.findRequiredViewAsType(source, R.id.musicCategories, "field 'musicCategories'", TabLayout.class);
    target.musicViewPager = Utils.findRequiredViewAsType(source, R.id.musicViewPager, "field 'musicViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.dialogClose, "method 'onCloseClick'");
    dialogCloseView = view;
    view.setOnClickListener(new CloseClickListener(this, target));
  }

  @Override
  public void unbind() {
    MusicDialog target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.musicCategories = null;
    target.musicViewPager = null;
    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
