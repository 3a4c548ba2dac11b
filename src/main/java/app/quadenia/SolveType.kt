/*
 * Two solve kinds, Wca and Sign, with no data or behaviour attached.
 */
package app.quadenia

enum class SolveType {
    Wca, Sign
}
