package net.p4p.arms.main.settings.edit.sections.base;

import android.animation.Animator;

import net.p4p.arms.base.BaseView;
import net.p4p.arms.base.MvpFragment;

/**
 * A section of the settings shown in a fragment.
 */
public interface SettingsView extends BaseView {
    MvpFragment getFragment();

    /** The animation when the section's fragment changes, or null for none. */
    Animator createAnimator();
}
