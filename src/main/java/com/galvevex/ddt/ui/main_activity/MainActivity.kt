package com.galvevex.ddt.ui.main_activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.data.repository.AppRepository
import app.data.repository.OperatorSymbols
import app.di.mainactivity.MainActivityModule
import app.di.mainactivity.MainActivityPresenterFactory
import app.ui.base.BaseMvpActivity
import app.ui.loading.CloseableView
import app.ui.loading.LoadingScreenStore
import app.ui.loading.LoadingScreenView
import app.ui.loading.NavControllerHolder
import app.ui.loading.PreferencesView
import app.ui.loading.ProgressView
import com.galvevex.ddt.MyApplication
import com.galvevex.ddt.R
import com.udojava.evalex.Expression
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider
import kotlin.random.Random

/**
 * The launcher: runs the launch check, hosts the screens, keeps the settings flags and the game's state
 * (the current expression, the answer kept for it and the level).
 */
class MainActivity : BaseMvpActivity(), LoadingScreenView, NavControllerHolder, PreferencesView, ProgressView,
    LoadingScreenStore, CloseableView {

    @Inject
    lateinit var repositoryProvider: Provider<AppRepository>

    val presenter: MainActivityPresenter by moxyPresenter {
        MainActivityPresenterFactory(MainActivityModule(), repositoryProvider).get()
    }

    private val settings by lazy { getPreferences(Context.MODE_PRIVATE) }
    private var level = 1
    private var expression = newExpression()
    private var answer = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        // before super.onCreate, which creates the presenter
        MyApplication.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState == null) {
            presenter.checkFirstLaunch()
            presenter.loadLink(intent.data)
        }
    }

    override fun navigateToLanding(logsEvent: String, redirectUrl: String) {
        val args = Bundle()
        args.putString("logsEvent", logsEvent)
        args.putString("remoteUrl", redirectUrl)
        getNavController().navigate(R.id.action_splashFragment_to_mainScreenLoadidngFragment, args)
    }

    override fun navigateToGame() {
        getNavController().navigate(R.id.action_splashFragment_to_mainMenuFragment)
    }

    override fun getNavController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    override fun isSoundEnabled() = settings.getBoolean("sound", true)

    override fun isVibrationEnabled() = settings.getBoolean("vibration", true)

    override fun setSoundEnabled(isEnabled: Boolean) = settings.edit().putBoolean("sound", isEnabled).apply()

    override fun setVibrationEnabled(isEnabled: Boolean) = settings.edit().putBoolean("vibration", isEnabled).apply()

    override fun startLevel(level: Int) {
        this.level = level
        nextExpression()
    }

    override fun nextExpression() {
        expression = newExpression()
        answer = "0"
    }

    override fun getExpression() = expression

    override fun setExpression(expression: String) {
        this.expression = expression
    }

    override fun getAnswer() = answer

    override fun onAnswerShown() {
        val keyboard = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        answer = Expression(expression).eval().intValueExact().toString()
    }

    /** level + 1 numbers from 1 to 9, joined by operators picked at random. */
    private fun newExpression(): String {
        val operators = OperatorSymbols().operators
        val result = StringBuilder().append(Random.nextInt(1, 10))
        repeat(level) { result.append(operators[Random.nextInt(operators.size)]).append(Random.nextInt(1, 10)) }
        return result.toString()
    }
}
