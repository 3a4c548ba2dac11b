/*
 * Item holding a String value. The shorter constructors use an empty id, and the shortest also
 * uses an empty value and icon state 0 by default.
 */
package app.ui.item

open class TextItem : BaseItem<String> {

    constructor(id: String, content: String, value: String, iconState: Int) : super(id, content, value, iconState) {}

    constructor(content: String, value: String, iconState: Int = 0) : super("", content, value, iconState) {}


    constructor(content: String, iconState: Int = 0) : super("", content, "", iconState) {
    }
}
