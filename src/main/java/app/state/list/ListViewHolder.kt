/*
 * RecyclerView holder carrying a CompositeDisposable; compositeDisposable returns that same
 * instance.
 */
package app.state.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable

open class ListViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val disposables = CompositeDisposable()

    val compositeDisposable get() = disposables

}
