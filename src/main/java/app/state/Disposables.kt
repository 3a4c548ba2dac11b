/*
 * Adds a disposable to a CompositeDisposable; bindDispose is a second name for disposedBy.
 */
package app.state

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

fun Disposable.disposedBy(disposables: CompositeDisposable) {
    disposables.add(this)
}

fun Disposable.bindDispose(disposables: CompositeDisposable) = disposedBy(disposables)
