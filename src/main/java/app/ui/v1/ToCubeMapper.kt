/*
 * Adapts ExpandAlgorithmsMapper.itemMapper to an RxJava Function for flatMap, casting its result
 * to Observable<R> and passing it through catchErrors(false).
 */
package app.ui.v1

import app.cube.model.shape.catchErrors
import io.reactivex.Observable
import io.reactivex.functions.Function

class ToCubeMapper<T, R >(private val mapper: ExpandAlgorithmsMapper<T, *>) :
    Function<T, Observable<R>> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(algorithm: T): Observable<R> {
        return (mapper.itemMapper(algorithm) as Observable<R>).catchErrors(false)
    }

}
