/*
 * A public singleton object with no members and no supertypes.
 */
package app.quadenia

object SetPlaceholderHolder
