package app.cube.cases

import app.algorithm.AlgorithmDataModel
import app.cube.facelet.Sequence
import app.state.CaseModel
import app.state.list.ListItem

class CaseAlgorithmViewModel : ListItem {

    private val model: CaseAlgorithmModel

    /**
     * The stored serialization is parsed into a Sequence at construction.
     */
    constructor(data: AlgorithmDataModel) {
        model = CaseAlgorithmModel(data.id, Sequence.parse(data.serialization), data.remark)
    }

    constructor(id: String, algorithm: Sequence, remark: String) {
        model = CaseAlgorithmModel(id, algorithm, remark)
    }

    override fun getModel(): CaseModel = model
}
