/*
 * Activity base that hosts fragments in several back stacks through a MultipleStackNavigator. The
 * navigator is built from the subclass's container id, root fragment factories and configuration,
 * and it also handles state saving and the back button.
 */
package com.belvotro.richman.ui.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.belvotro.sharelib.fragmentmanager.MultipleStackNavigator
import com.belvotro.sharelib.fragmentmanager.Navigator
import com.belvotro.sharelib.fragmentmanager.NavigatorConfiguration

abstract class BaseFragmentActivity : BaseActivity(), Navigator.NavigatorListener {
    var multipleStackNavigator: MultipleStackNavigator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // BaseActivity.onCreate, including initView and initData, runs before the navigator is
        // created, so those hooks see it as null.
        super.onCreate(savedInstanceState)
        multipleStackNavigator = MultipleStackNavigator(
            supportFragmentManager,
            getLayoutFragmanagerContainerId(),
            getRootFragmentProvider(),
            this,
            getNavigatorConfiguration()
        )
        // This receives the state that onSaveInstanceState below wrote into the bundle.
        multipleStackNavigator?.initialize(savedInstanceState)
    }

    abstract fun getLayoutFragmanagerContainerId(): Int
    abstract fun getNavigatorConfiguration(): NavigatorConfiguration
    abstract fun getRootFragmentProvider(): List<() -> Fragment>

    override fun onSaveInstanceState(outState: Bundle) {
        multipleStackNavigator?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        // Back first goes back within the navigator's stacks; the default handling runs only when
        // the navigator cannot go back or is null.
        if (multipleStackNavigator?.canGoBack() ?: false) {
            multipleStackNavigator?.goBack()
        } else super.onBackPressed()

    }
}
