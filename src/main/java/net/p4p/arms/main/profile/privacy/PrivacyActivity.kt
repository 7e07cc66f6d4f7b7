/*
 * Shows the privacy layout and sends taps on its delete-account button to the PrivacyPresenter
 * that initPresenter builds with this activity as its view.
 */
package net.p4p.arms.main.profile.privacy

import android.os.Bundle
import net.p4p.arms.R
import net.p4p.arms.base.BaseActivity

/**
 * The user's data: the account can be deleted here.
 */
class PrivacyActivity : BaseActivity<PrivacyPresenter>(), PrivacyView {

    override fun initPresenter(): PrivacyPresenter? = PrivacyPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_privacy)
    }

    override fun initViews() {
        // The safe call makes a tap do nothing while no presenter is set.
        findViewById<android.view.View>(R.id.deleteAccountButton).setOnClickListener { presenter?.onDeleteClick() }
    }
}
