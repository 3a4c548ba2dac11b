/*
 * Fragment base that ties a layout to a view model's model stream. onCreateView makes a fresh
 * CompositeDisposable and inflates layoutId. onActivityCreated runs initLayout and then
 * subscribeModel, which onResume also calls; the layoutInitialized flag lets bindLayout and the
 * model subscription run once per view. onDestroyView clears the subscriptions and resets the flag
 * so that a new view binds again, while onDestroy disposes the container.
 */
package app.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.state.CaseModel
import io.reactivex.disposables.CompositeDisposable
import app.state.model

abstract class BaseViewModelFragment<V : BaseEventHandler<M>, M : CaseModel> : Fragment() {

    abstract val viewModel: V
    abstract val layoutId: Int

    /**
     * Makes sure binding and subscribing run at most once for each fragment view.
     */
    private var layoutInitialized = false

    lateinit var disposables: CompositeDisposable

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let { initLayout(it) }
        subscribeModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        disposables = CompositeDisposable()
        // Inflated without a parent, so the parent's layout parameters are not applied to the
        // root.
        return inflater.inflate(layoutId, null, false)
    }

    fun subscribeModel() {
        if (!layoutInitialized) {
            layoutInitialized = true
            view?.let {
                bindLayout(it)
                disposables.add(viewModel.model.subscribe())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check covers a fragment that is destroyed before onCreateView ran.
        if (::disposables.isInitialized) disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::disposables.isInitialized) disposables.clear()
        layoutInitialized = false
        releaseLayout()
    }

    open fun initLayout(layout: View) {}

    open fun releaseLayout() {}

    open fun bindLayout(layout: View) {}

    override fun onResume() {
        super.onResume()
        subscribeModel()
    }

}
