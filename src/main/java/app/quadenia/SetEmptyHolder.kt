/*
 * An internal singleton object with no members and no supertypes.
 */
package app.quadenia

internal object SetEmptyHolder
