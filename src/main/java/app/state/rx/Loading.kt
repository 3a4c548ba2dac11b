/*
 * Applies LoadingStateTransformer, built with 0, and keeps the stream's element type.
 */
package app.state.rx

import app.ui.v1.LoadingStateTransformer
import io.reactivex.Observable

fun <T> Observable<T>.loading(): Observable<T> = compose(LoadingStateTransformer<T, T>(0))
