package app.state

/**
 * Marker type for the state a store or list item reduces.
 */
interface CaseModel
