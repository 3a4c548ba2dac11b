package app.ui.item

import app.quadenia.ui.observeThemeDefault
import c.i.b.e.g

class HolderPayloadBinder : g() {

    /**
     * Delegates to the base binding first, then tints the divider from the default theme.
     */
    override fun k(holder: g.a, payloads: MutableList<Any>) {
        super.y(holder, payloads)
        observeThemeDefault {
            holder.d.setBackgroundColor(dividerColor)
        }
    }
}
