package net.p4p.arms.main.settings.edit.fragments.privacy

import net.p4p.arms.base.BaseView

interface PrivacySettingsView : BaseView {
    /** For a user in the EU: the consent row, showing whether the user opted in. */
    fun initViewsForEU(xmodeOptedIn: Boolean)

    fun initViewsForNonEU()
}
