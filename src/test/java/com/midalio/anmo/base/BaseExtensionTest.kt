/*
 * Tests the base helpers in isolation on a plain FragmentActivity, using a bare Application so the
 * app's own startup does not run. loadFragments and showHideFragment are checked through each
 * fragment's isHidden flag. FragmentViewBindingDelegate is checked across a detach and attach.
 * tryLaunch is checked on a scope whose parent is a plain Job.
 */
package com.midalio.anmo.base

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.midalio.anmo.base.databinding.ItemNewUserCounponBinding
import com.midalio.anmo.base.extension.loadFragments
import com.midalio.anmo.base.extension.showHideFragment
import com.midalio.anmo.base.extension.tryLaunch
import com.midalio.anmo.base.util.viewbinding.FragmentViewBindingDelegate
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The base helpers whose rules the screens rest on: the main screen's tab switching, the fragments'
 * view binding, and tryLaunch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseExtensionTest {

    /**
     * A minimal fragment whose binding comes from FragmentViewBindingDelegate. It inflates without
     * a parent, so the returned view is the layout root itself.
     */
    class Page : Fragment() {
        val binding by FragmentViewBindingDelegate(ItemNewUserCounponBinding::class.java, this)

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.item_new_user_counpon, null)
    }

    private lateinit var activity: FragmentActivity
    /**
     * Generated once per test instance; JUnit creates a new instance for each test, so each
     * activity gets its own id.
     */
    private val containerId = View.generateViewId()

    @Before
    fun setUp() {
        // With @Config naming plain Application, nothing else initialises the utilcode Utils
        // singleton, so it is set up by hand.
        Utils.init(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun loadFragmentsShowsOnlyTheChosenTabAndShowHideFragmentSwitchesIt() {
        val tabs = List(4) { Page() }

        // Index 0 is the tab to show. The other three are added hidden, which gives false, true,
        // true, true.
        activity.loadFragments(containerId, 0, *tabs.toTypedArray())
        idle()
        assertEquals(listOf(false, true, true, true), tabs.map { it.isHidden })

        // Shows the given fragment and hides the rest, so only index 2 is visible afterwards.
        activity.showHideFragment(tabs[2])
        idle()
        assertEquals(listOf(true, true, false, true), tabs.map { it.isHidden })
    }

    @Test
    fun fragmentBindingFollowsTheViewAfterItIsRecreated() {
        val page = Page()
        activity.supportFragmentManager.beginTransaction().add(containerId, page).commitNow()
        val first = page.binding
        assertSame(page.requireView(), first.root)
        first.tvTitle.text = "first view"

        // Detach destroys the fragment's view, and attach inflates a new one. The binding must
        // then follow the new view rather than return the cached one.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()

        val second = page.binding
        assertNotSame(first, second)
        assertSame(page.requireView(), second.root)
        // The text set on the old view is gone, which shows second is bound to a fresh inflation.
        assertEquals("", second.tvTitle.text.toString())
    }

    @Test
    fun tryLaunchKeepsAFailingBlockFromCancellingItsScope() = runBlocking {
        val scopeJob = Job()
        val scope = CoroutineScope(scopeJob)

        // A plain launch failing inside a scope built on Job() would cancel that Job. The test
        // expects tryLaunch to keep the scope active.
        scope.tryLaunch(Dispatchers.IO) { throw IOException("offline") }
        // Waits for the launched child to finish before checking the scope's state.
        scopeJob.children.toList().joinAll()

        assertTrue(scopeJob.isActive)
        assertFalse(scopeJob.isCancelled)
    }
}
