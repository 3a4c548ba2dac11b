/*
 * Walks a Menu's items by position; hasNext rechecks size() on each call, and next throws
 * IndexOutOfBoundsException when the item lookup returns null.
 */
package e0.i.j

import android.view.Menu
import android.view.MenuItem

public class e(val e: Menu) : MutableIterator<MenuItem> {
    var d = 0

    override fun hasNext(): Boolean {
        return (d < e.size())
    }

    override fun next(): MenuItem {
        val returnedElement = e.getItem(d++)
        if (returnedElement != null) {
            return returnedElement
        } else {
            throw IndexOutOfBoundsException();
        }
    }

    override fun remove() {
        e.removeItem(--d);
    }
}
