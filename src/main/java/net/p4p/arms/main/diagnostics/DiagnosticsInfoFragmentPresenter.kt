package net.p4p.arms.main.diagnostics

import net.p4p.arms.base.BasePresenter

class DiagnosticsInfoFragmentPresenter(view : DiagnosticsInfoView) : BasePresenter<DiagnosticsInfoView>(view) {

    /**
     * On attach, asks the view to fill in its fields.
     */
    override fun attachView() {
        view?.initViews()
    }

}
