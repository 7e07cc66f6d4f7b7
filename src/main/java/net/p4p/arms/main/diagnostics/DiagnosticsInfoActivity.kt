package net.p4p.arms.main.diagnostics

import android.os.Bundle
import net.p4p.arms.R
import net.p4p.arms.base.BaseActivity

/**
 * Diagnostics for support: asks for the password, then shows versions and maintenance actions.
 */
class DiagnosticsInfoActivity : BaseActivity<DiagnosticsInfoPresenter>() {

    override fun initPresenter(): DiagnosticsInfoPresenter? = DiagnosticsInfoPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnostics)
        if (savedInstanceState == null) addFragment(R.id.rootContainer, DiagnosticsInfoPasswordFragment())
    }
}
