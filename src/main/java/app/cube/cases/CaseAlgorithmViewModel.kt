/*
 * List item whose initial state is a case algorithm model, built either from stored algorithm data
 * or from given parts.
 */
package app.cube.cases

import app.algorithm.AlgorithmDataModel
import app.cube.facelet.Sequence
import app.state.CaseModel
import app.state.list.ListItem

class CaseAlgorithmViewModel : ListItem<CaseAlgorithmModel> {

    override val initialState: CaseAlgorithmModel

    constructor(data: AlgorithmDataModel) {
        // Stored moves arrive as a serialized string and are parsed here.
        initialState = CaseAlgorithmModel(data.id, Sequence.parse(data.serialization), data.remark)
    }

    constructor(id: String, algorithm: Sequence, remark: String) {
        initialState = CaseAlgorithmModel(id, algorithm, remark)
    }
}
