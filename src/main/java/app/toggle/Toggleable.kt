/*
 * Contract for anything exposing a read-only enabled flag.
 */
package app.toggle

interface Toggleable {

    val isEnabled:Boolean

}
