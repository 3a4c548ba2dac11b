/*
 * A list item for one algorithm of a case on the choose screen. Its state is built from the stored
 * algorithm data.
 */
package app.cube.cases

import app.algorithm.AlgorithmDataModel
import app.cube.facelet.Sequence
import app.state.list.ListItem

/**
 * An algorithm of the case; custom ones (not among the case's cached algorithms) can be removed by
 * a long press.
 */
class ChooseAlgorithmViewModel(data: AlgorithmDataModel, selected: Boolean, val custom: Boolean) : ListItem<ItemChooseAlgorithmModel>() {

    /**
     * The coloured text is built once, when the item is made. selected becomes allowDelete.
     */
    override val initialState = ItemChooseAlgorithmModel(data.id, Sequence.parse(data.serialization).toColoredText(), selected)
}
