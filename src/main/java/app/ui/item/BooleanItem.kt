/*
 * Item holding a Boolean value, with an empty id and icon state 0 by default.
 */
package app.ui.item

open class BooleanItem(content: String,
                       value: Boolean,
                       iconState: Int = 0) :
        BaseItem<Boolean>("", content, value, iconState)
