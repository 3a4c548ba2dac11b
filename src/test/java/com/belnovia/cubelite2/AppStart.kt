/*
 * Launches an activity under Robolectric, prints its visible texts and saves a screenshot; launch
 * and visibleTexts are also used by the other tests. launch builds the intent, adds the extras and
 * sets the activity up through its lifecycle. It then idles the main looper repeatedly, so
 * background work can finish. visibleTexts walks the view tree, and screenshot draws the decor
 * view into a PNG.
 */
package com.belnovia.cubelite2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): starts the app under Robolectric as a device would. The manifest's
 * application is created first; then the launcher activity, or the one named by -Dstart.activity
 * with the extras of -Dstart.extras ("key=value;key=value", a whole number as an Int), is launched, the main looper
 * runs (with time for background loads), the visible texts are printed and the window is saved as a PNG.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Both properties may be absent, which gives the launcher activity with no extras.
        val activity = launch(System.getProperty("start.activity"), System.getProperty("start.extras"))
        println("Started ${activity.javaClass.name} under ${activity.application.javaClass.name}")
        visibleTexts(activity.window.decorView).forEach { println("text: $it") }
        // Without start.png the file is target/start.png, relative to the working directory.
        println("screenshot: " + screenshot(activity, File(System.getProperty("start.png", "target/start.png"))))
    }

    companion object {
        /** Launches [name], or the manifest's launcher activity when it is empty, and idles the main looper. */
        fun launch(name: String?, extras: String?): Activity {
            val context = RuntimeEnvironment.getApplication()
            val intent = if (name.isNullOrEmpty()) {
                // The !! fails when the package has no launcher activity.
                context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            } else {
                Intent().setClassName(context, name)
            }
            // Entries without '=' are dropped, and only the first '=' splits, so a value may
            // itself contain '='. For example "a=3;b=x=y;c" gives a as Int 3, b as the String
            // "x=y", and skips c.
            extras?.split(';')?.filter { '=' in it }?.forEach {
                val (key, value) = it.substringBefore('=') to it.substringAfter('=')
                // A value such as 3.5, or a number beyond Int range, is not parsed by toIntOrNull
                // and stays a String.
                value.toIntOrNull()?.let { n -> intent.putExtra(key, n) } ?: intent.putExtra(key, value)
            }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup takes the activity through create, start, resume and visible.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Twenty rounds of idling with 50 ms sleeps, about a second, so results posted from
            // background threads get run on the main looper.
            repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            return activity
        }

        /** The texts of the shown TextViews under [view], in layout order. */
        fun visibleTexts(view: View): List<String> = when {
            // isShown also checks ancestors, so one hidden view hides its whole subtree.
            !view.isShown -> emptyList()
            // Blank texts are skipped; subclasses of TextView, such as buttons, count as well.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /** Draws the activity's window into [file] and returns its absolute path. */
        fun screenshot(activity: Activity, file: File): String {
            val root = activity.window.decorView
            // coerceAtLeast(1) is needed because createBitmap throws on a zero dimension, which a
            // window that was never laid out would have.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The parent of an absolute file path is non-null, so the folders can always be
            // created here.
            file.absoluteFile.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file.absolutePath
        }
    }
}
