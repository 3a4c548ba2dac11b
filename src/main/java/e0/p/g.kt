/*
 * Declares an empty abstract class that has no members.
 */
package e0.p

abstract class g
