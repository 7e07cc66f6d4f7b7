/*
 * The view side of the privacy screen, which must set up its own views.
 */
package net.p4p.arms.main.profile.privacy

import net.p4p.arms.base.BaseView

interface PrivacyView : BaseView {
    fun initViews()
}
