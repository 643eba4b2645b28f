package unnamed

import android.os.Handler
import android.os.Looper
import android.view.View
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DispatchFunctionAndroidTest {
    @Test fun viewIsRedrawnOrSkipped() {
        var drawn = 0
        val view = object : View(RuntimeEnvironment.getApplication()) { override fun invalidate() { drawn++ } }
        val log = mutableListOf<Boolean>()
        for (run in listOf(true, false)) DispatchFunction(6, view).invoke(object : ComposeContext {
            override fun shouldExecute(forced: Int, parametersChanged: Boolean) = run
            override fun skipToGroupEnd() { log += run }
        }, 0)
        assertEquals(1, drawn)
        assertEquals(listOf(false), log)
    }

    @Test fun notificationsMergeIntoOnePostedTask() {
        val got = mutableListOf<Any?>()
        val changes = PendingChanges(Handler(Looper.getMainLooper())) { got += it }
        val sets = listOf(setOf(1), setOf(2), setOf(3))
        for (s in sets) DispatchFunction(13, changes).invoke(s, StateSnapshot())
        val looper = shadowOf(Looper.getMainLooper())
        looper.runOneTask()
        assertTrue(looper.isIdle)
        assertEquals(sets, got)
    }
}
