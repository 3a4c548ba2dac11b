/*
 * Sets the io and Android main-thread scheduler handlers to trampoline before a test and resets
 * both plugins after it.
 */
package app

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource

/** Runs the io and main-thread schedulers' work on the calling thread for the test's length. */
class InlineSchedulers : ExternalResource() {
    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * reset drops every handler set on these plugins, not only the two set here, so the next test
     * starts with the defaults.
     */
    override fun after() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }
}
