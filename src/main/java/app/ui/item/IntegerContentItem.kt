/*
 * An Int-valued BaseItem with an empty first argument; icon state defaults to 0.
 */
package app.ui.item

open class IntegerContentItem(content: String, value: Int, iconState: Int = 0)
    : BaseItem<Int>("", content, value, iconState) {

}
