/*
 * Lists every Language but NOT_SET as a radio button, checks the current one, and stores a
 * different choice through LanguageUtil. Inside SettingsEditActivity it then finishes that screen
 * with RESULT_OK for its caller to handle; in any other host it recreates the activity so it is
 * drawn again in the new language.
 */
package net.p4p.arms.main.settings.edit.fragments.language

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import net.p4p.arms.R
import net.p4p.arms.base.BaseFragment
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.engine.languages.utils.LanguageUtil
import net.p4p.arms.language.Language
import net.p4p.arms.main.settings.edit.SettingsEditActivity

/**
 * The languages of the app; choosing one stores it and shows the app again in it.
 */
class LanguageFragment : BaseFragment<BasePresenter<*>>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_settings_language, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val group = view.findViewById<RadioGroup>(R.id.languageGroup)
        for (language in Language.values().filter { it != Language.NOT_SET }) {
            val button = RadioButton(context)
            // Each button needs its own id for the RadioGroup to track and check it.
            button.id = View.generateViewId()
            button.text = language.languageModel.getDisplayName(context)
            button.tag = language
            group.addView(button)
            // The listener is set only after this loop, so this initial check is not taken as a
            // choice.
            if (language == Language.selectedLanguage) group.check(button.id)
        }
        group.setOnCheckedChangeListener { radioGroup, checkedId ->
            val language = radioGroup.findViewById<View>(checkedId).tag as Language
            // Picking the language that is already selected does nothing.
            if (language != Language.selectedLanguage) onLanguageChosen(language)
        }
    }

    private fun onLanguageChosen(language: Language) {
        // A fragment no longer attached to an activity ignores the choice.
        val activity = activity ?: return
        LanguageUtil.setLanguage(activity, language)
        if (activity is SettingsEditActivity) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.recreate()
        }
    }
}
