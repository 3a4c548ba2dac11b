// Shim: recyclerview OrientationHelper and LayoutManager/State members under their shortened names.
package e0.t.b

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

typealias q = OrientationHelper

fun OrientationHelper.b(v: View) = getDecoratedEnd(v)
fun OrientationHelper.e(v: View) = getDecoratedStart(v)
fun OrientationHelper.k() = startAfterPadding
fun OrientationHelper.l() = totalSpace
fun RecyclerView.State.b() = itemCount
fun RecyclerView.LayoutManager.y() = childCount
fun RecyclerView.LayoutManager.R(v: View) = getPosition(v)
