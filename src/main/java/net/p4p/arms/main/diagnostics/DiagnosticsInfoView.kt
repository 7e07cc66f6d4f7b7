/*
 * The presenter's handle on the diagnostics screen, used to ask it to set up its views.
 */
package net.p4p.arms.main.diagnostics

import net.p4p.arms.base.BaseView

interface DiagnosticsInfoView : BaseView {
    fun initViews()
}
