/*
 * Model for a list item with fixed text and icon state, plus a value that reduce overwrites in
 * place.
 */
package app.ui.item

import app.state.CaseModel

open class ItemState<T>(id: String, val text: String, var value: T, val iconState: Int) : CaseModel
