/*
 * Guards the diagnostics screen with a typed password and uses no presenter. A text watcher on the
 * password field adds DiagnosticsInfoFragment to rootContainer as soon as the text equals
 * TEST_PASSWORD. The watcher is added in onResume and removed in onPause, so it listens only while
 * the fragment is resumed and is never attached twice.
 */
package net.p4p.arms.main.diagnostics

import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import net.p4p.arms.R
import net.p4p.arms.base.BaseFragment
import net.p4p.arms.base.BasePresenter
import net.p4p.arms.engine.utils.ui.TextWatcherAdapter

class DiagnosticsInfoPasswordFragment : BaseFragment<BasePresenter<*>>() {

    override fun initPresenter(): BasePresenter<*>? {
        return null
    }

    companion object {
        const val TEST_PASSWORD = "test"
    }

    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            // The match is exact and case-sensitive. It is checked on every edit, so the fragment
            // is added each time an edit leaves the text equal to the password.
            if (s.toString() == TEST_PASSWORD)
                addFragment(R.id.rootContainer, DiagnosticsInfoFragment())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_diagnostics_password, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        view!!.findViewById<EditText>(R.id.passwordEditText).removeTextChangedListener(textWatcher)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        view!!.findViewById<EditText>(R.id.passwordEditText).addTextChangedListener(textWatcher)
    }
}
