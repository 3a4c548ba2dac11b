/*
 * Marker model with no data; DefaultState starts in it.
 */
package app.request

import app.state.CaseModel

class EmptyState: CaseModel
