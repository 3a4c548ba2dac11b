/*
 * Global mutable notation settings, all defaulting to the WCA forms.
 */
package app.quadenia

enum class NotationFormat { Wca, Fcn }

/**
 * How move text is written: prime before the count, Skewb letters, slice letters.
 */
object NotationStyle {
    var signsFirst = false
    var format = NotationFormat.Wca
    var solveType = SolveType.Wca
}
