/*
 * Picks error handling from the source's mode when a stream is composed: mode 2 passes true to
 * catchErrors, mode 1 (the default) passes false, and any other mode returns the stream unchanged.
 */
package app.algorithm.cache

import app.cube.model.shape.catchErrors
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

class ModeTransformer<Upstream, Downstream> constructor(val source : CacheSource<*>): ObservableTransformer<Upstream, Downstream>{
    override fun apply(it: Observable<Upstream>): ObservableSource<Downstream> {
        // mode is read once per apply, so later changes do not affect streams already composed.
        return when(source.mode){
            2 -> {
                it.catchErrors(true)
            }
            1 -> {
                it.catchErrors(false)
            }
            else -> it
        } as ObservableSource<Downstream>
    }
}
