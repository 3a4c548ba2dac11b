/*
 * Holds an optional Int stream, which stays null until something assigns it.
 */
package app.cube.list

import io.reactivex.Observable

class Subscription {
    var subject: Observable<Int>? = null
}
