/*
 * Turns an ItemState into display text through the owner model's stringify.
 */
package app.ui.item

class TitleStringMapper<T>(private val owner: ColorItemBinder<T>) : (ItemState<T>) -> String {

    override fun invoke(it: ItemState<T>) = owner.model.stringify(it.value)
}
