/*
 * Draws a divider below RecyclerView items, picking the drawable from the map by each item's view
 * type. getItemOffsets reserves the drawable's intrinsic height under an item, and onDraw paints
 * the drawable into that space across the padded width. A view type without a drawable gets
 * neither space nor a divider, and the adapter's last item gets none.
 */
package app.quadenia

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class ViewTypeDividerDecoration(private val dividerDrawables: Map<Int, Drawable>) :
    RecyclerView.ItemDecoration() {
  override fun getItemOffsets(
    outRect: Rect,
    view: View,
    parent: RecyclerView,
    state: RecyclerView.State
  ) {
    val viewType = parent.layoutManager?.getItemViewType(view)
    if (isLastItem(view, parent)) return
    // The ?: return leaves the offset unchanged when the map has no drawable for the view type,
    // including the null type seen when no layout manager is set.
    outRect.bottom = dividerDrawables[viewType]?.intrinsicHeight ?: return
  }

  override fun onDraw(canvas: Canvas, parent: RecyclerView, s: RecyclerView.State) {
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight
    val childCount = parent.childCount
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      val viewType = parent.layoutManager?.getItemViewType(child)
      val params = child.layoutParams as RecyclerView.LayoutParams
      if (isLastItem(child, parent)) return
      dividerDrawables[viewType]?.apply {
        // The divider starts below the child's bottom margin, which is where the space added by
        // getItemOffsets begins.
        val top = child.bottom + params.bottomMargin
        setBounds(left, top, right, top + intrinsicHeight)
        draw(canvas)
      }
    }
  }

  /**
   * Compares the view's adapter position with itemCount - 1; the !! throws when no adapter is
   * attached.
   */
  private fun isLastItem(
    view: View,
    parent: RecyclerView
  ) = parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1

}
