/*
 * A presenter over a plain BaseView whose attachView does nothing, so attaching sets up no view.
 */
package net.p4p.arms.main.diagnostics

import net.p4p.arms.base.BasePresenter
import net.p4p.arms.base.BaseView

class DiagnosticsInfoPresenter(view : BaseView) : BasePresenter<BaseView>(view) {
    override fun attachView() {


    }

}
