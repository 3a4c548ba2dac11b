package app.request

import androidx.fragment.app.Fragment
import app.cube.model.shape.part.Token

abstract class BaseListView : Fragment() {

    /**
     * May be null, so callers must check for a listener before calling it.
     */
    var pageChangeListener: ((Int) -> Unit)? = null
    var onPageChangeListener by ::pageChangeListener

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets subclasses free their view references each time the view is destroyed.
        releaseLayout()
    }

    open fun releaseLayout() {}

    abstract fun setItems(items: List<Token>)

    abstract fun setTaggedItems(tag: String, items: List<Token>)

    abstract fun showProgress()

    abstract fun hideProgress()

    abstract fun scrollToPosition(position: Int)

    abstract fun refresh()

    abstract fun removeItem(position: Int)

    fun setDelay(delay: Int) = removeItem(delay)

    /** The delay of a quarter turn in ms. */
    fun setSpeed(speed: Int) = removeItem(speed)

    /** The speed of turning the puzzle back to the start (CubeFragment's reset speed). */
    fun setStyle(resetSpeed: Int) = scrollToPosition(resetSpeed)

    abstract fun setFilter(filter: (Int) -> Boolean)

    abstract fun getCount() : Int

    abstract fun clearItems()
}

/** The steps after which playing pauses; the screens only set it. */
var BaseListView.filter: (Int) -> Boolean
    get() = throw UnsupportedOperationException("filter is set only")
    set(value) = setFilter(value)
