/*
 * Shows one SettingsSection's fragment on a screen of its own, titled with the section and with an
 * up arrow that closes it; it needs no presenter.
 */
package net.p4p.arms.main.settings.edit

import android.os.Bundle
import net.p4p.arms.R
import net.p4p.arms.base.BaseActivity
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.main.settings.sections.SettingsSection

/**
 * On phones, one section of the settings on its own screen.
 */
class SettingsEditActivity : BaseActivity<BasePresenter<*>>() {

    override fun initPresenter(): BasePresenter<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_edit)
        // A missing extra, or one that is not a SettingsSection, falls back to LANGUAGE instead of
        // failing.
        val section = intent.getSerializableExtra(SettingsEditContract.Constants.KEY_SETTINGS) as? SettingsSection
                ?: SettingsSection.LANGUAGE
        setTitle(section.titleResId)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) addFragment(R.id.settingsEditContainer, section.fragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
