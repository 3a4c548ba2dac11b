/*
 * Element that also carries the finger whose color it displays.
 */
package app.cube.facelet

import app.cube.model.shape.part.Token

interface FingerItem<T : Token> : Element<T> {

    val finger: Finger
}
