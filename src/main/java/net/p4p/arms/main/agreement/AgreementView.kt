/*
 * Declares the one callback through which the presenter gives the agreement URL to the view.
 */
package net.p4p.arms.main.agreement

import net.p4p.arms.base.BaseView

interface AgreementView : BaseView {
    fun initViews(url : String)
}
