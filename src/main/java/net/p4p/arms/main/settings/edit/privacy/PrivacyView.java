package net.p4p.arms.main.settings.edit.privacy;

import net.p4p.arms.base.BaseView;

/**
 * Marks the privacy fragment as a view for its presenter; adds no methods.
 */
public interface PrivacyView extends BaseView {
}
