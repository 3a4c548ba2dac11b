/*
 * Supplies a new CompositeDisposable as the lazy initializer for InputDialog.disposables.
 */
package app.ui.dialog

import io.reactivex.disposables.CompositeDisposable

object DisposablesFactory :
  () -> CompositeDisposable {
  override fun invoke(): CompositeDisposable {
    val disposable = CompositeDisposable()
    return disposable
  }
}
