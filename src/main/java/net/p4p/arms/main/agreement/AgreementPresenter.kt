/*
 * Hands the agreement view the data-sharing agreement URL from string resources when the view
 * attaches.
 */
package net.p4p.arms.main.agreement

import net.p4p.arms.R
import net.p4p.arms.base.BasePresenter

class AgreementPresenter(view : AgreementView): BasePresenter<AgreementView>(view) {

    override fun attachView() {
        view?.initViews(context!!.getString(R.string.url_data_sharing_agreement))
    }

}
