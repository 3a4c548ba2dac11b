package app.state

/**
 * Holds the feature that the event, mutation and reducer adapters hand on to.
 */
class CaseColorOwner(val feature: Feature<CaseModel>)
