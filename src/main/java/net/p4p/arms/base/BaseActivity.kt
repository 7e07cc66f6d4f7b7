/*
 * Base activity that wires a presenter, a lazily opened Realm, a language-wrapped context and
 * shared helpers into the Android lifecycle. onCreate fixes the orientation, creates the presenter
 * through initPresenter and then hands any update subscription it offers to the shared Updater.
 * onStart attaches the presenter's view, and onDestroy closes the Realm and detaches the
 * presenter. Dialogs, billing, navigation and workout resolution are lazy properties, built on
 * first use and bound to this activity.
 */
package net.p4p.arms.base

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity

import butterknife.ButterKnife

import io.realm.Realm

import net.p4p.api.realm.models.TextMultiLang
import net.p4p.api.updater.Updater
import net.p4p.arms.R
import net.p4p.arms.base.widgets.LoadingDialog
import net.p4p.arms.base.widgets.dialogs.ErrorDialog
import net.p4p.arms.base.widgets.dialogs.ErrorDialogType
import net.p4p.arms.engine.firebase.FirebaseHelper
import net.p4p.arms.engine.languages.utils.LanguageUtil
import net.p4p.arms.engine.utils.rx.IabObservable
import net.p4p.arms.engine.workouts.WorkoutResolver

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

abstract class BaseActivity<P : BasePresenter<*>> : AppContext(), BaseView {

    // <editor-fold desc="Properties">

    @JvmField
    protected val TAG = this::class.java.simpleName

    @JvmField
    var realm: Realm? = null
    @JvmField
    protected var presenter: P? = null

    // </editor-fold>


    // <editor-fold desc="Lifecycle methods">

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyOrientation()

        // Must run before subscribeToUpdates, which reads presenter. A null presenter simply skips
        // the subscription and the attach and detach calls.
        presenter = initPresenter()
        subscribeToUpdates()
    }

    override fun onStart() {
        super.onStart()
        presenter?.attachView()
    }

    override fun onDestroy() {
        // Closes only an instance that is still open, so a Realm that was never fetched through
        // getRealm, or is already closed, is left alone.
        if (realm != null && !realm!!.isClosed) realm?.close()

        presenter?.detachView()
        super.onDestroy()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Binding after super has inflated the layout lets ButterKnife find the views, so a
        // subclass calling setContentView gets binding without extra code.
        ButterKnife.bind(this)
    }

    // </editor-fold>


    // <editor-fold desc="Private methods">

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun applyOrientation() {
        // Only large displays are locked to landscape: API 18 and above use user landscape, older
        // versions fall back to sensor landscape, and other devices are left unchanged.
        when {
            isLargeDisplay() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE

            isLargeDisplay() && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 ->
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    private fun subscribeToUpdates() {
        presenter?.initUpdateSubscription()?.let {
            updater.subscribeToUpdate(this, it)
        }
    }

    /**
     * Функция инициализации презентера для данной Activity.
     */
    protected abstract fun initPresenter(): P?

    // </editor-fold>


    // <editor-fold desc="Public methods">

    /**
     * Заменяет содержимое контейнера переданным [Fragment].
     *
     * @param containerViewId the identifier of the container whose fragment(s) are to be
     * replaced.
     * @param fragment The new fragment to place in the container.
     */
    protected fun addFragment(@IdRes containerViewId: Int, fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // replace removes any fragments already in the container, and commit schedules the
        // transaction rather than running it immediately.
        ft.replace(containerViewId, fragment, null)
        ft.commit()
    }

    override fun getContext(): Context = this

    override fun attachBaseContext(newBase: Context?) {
        // Every resource lookup of this activity goes through the context that
        // LanguageUtil.onAttach returns.
        super.attachBaseContext(LanguageUtil.onAttach(newBase))
    }

    /**
     * Возвращает открытый [Realm], при необходимости открывая экземпляр по умолчанию.
     */
    fun getRealm(): Realm? {
        // Reuses the open instance. After onDestroy closes it, a later call opens a fresh default
        // instance with auto-refresh on.
        if (realm != null && !realm!!.isClosed) return realm
        realm = Realm.getDefaultInstance()
        realm?.setAutoRefresh(true)
        return realm
    }

    /**
     @return True if this device is tablet or large screen
     */
    fun isLargeDisplay(): Boolean {
        return resources.getBoolean(R.bool.large_display)
    }

    fun hideLoadingDialog() {
        // Dismissed even while finishing, so the dialog does not outlive the activity's window.
        loadingDialog.dismiss()
    }

    fun showLoadingDialog() {
        // Skipped while finishing, so the dialog is not shown on a window about to go away. The
        // first call of either show or hide builds the dialog lazily.
        if (!isFinishing) loadingDialog.show()
    }

    fun showNoInternetDialog(listener: ErrorDialog.OnRetryListener) {
        ErrorDialog(this, ErrorDialogType.NO_INTERNET).apply {
            setOnRetryListener(listener)
            show()
        }
    }

    fun localizedFromRealm(source: TextMultiLang?) =
            source?.getLocalizedString(LanguageUtil.getSelectedLangShortName())

    // </editor-fold>


    // <editor-fold desc="Api objects">

    val firebaseHelper = FirebaseHelper
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * [Updater] для всех BaseActivity.
     *
     * @see Updater
     */
    val updater by lazy { Updater.getInstance() }

    val billingHelper by lazy { IabObservable(this) }

    val navigatorHolder by lazy { cicerone.navigatorHolder }
    val router by lazy { cicerone.router }

    /**
     * navigatorHolder and router both read this one lazily created Cicerone, so they always belong
     * to the same instance.
     */
    private val cicerone: Cicerone<Router> by lazy { Cicerone.create() }
    val workoutResolver by lazy { WorkoutResolver(this) }

    // </editor-fold>
}
