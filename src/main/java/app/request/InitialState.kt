/*
 * Marker model with no data; BaseViewModel starts in it.
 */
package app.request

import app.state.CaseModel

class InitialState: CaseModel
