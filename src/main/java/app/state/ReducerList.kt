package app.state

/**
 * Collects state builders for one model type.
 */
class ReducerList<M: CaseModel> {

    val reducers = arrayListOf<StateBuilder<M, Any?>>()

}
