package app.request

import android.widget.Toast
import app.algorithm.cache.CacheSource
import app.cube.model.shape.justObservable
import app.cube.model.shape.postEvent
import app.state.Mutation
import app.state.list.ListState
import com.belnovia.cubelite2.app.CubeApplication
import f0.a.*
import kotlin.jvm.internal.Ref

abstract class CachedRequest<M>(var request: CacheSource<M>,
        emptyItems: Boolean, loadInitWhenEmpty: Boolean) :
        PagedListViewModel<M>(emptyItems, loadInitWhenEmpty) {

    // mode the request was created with; errors are shown as a toast when it is 2
    val toastLevel: Int? = request.mode

    init {
        // Runs after toastLevel is captured; moving it earlier would lose the original mode.
        request.mode = 3
    }

    override fun applyMutation(model: ListState, mutation: Mutation): ListState {
        super.applyMutation(model, mutation)
        return model
    }

    override fun loadPage(request: Boolean): f0.a.d<Mutation> {
        // The prefetch runs only for an explicit request while no items are shown; otherwise only
        // the base load runs.
        val fetchMutation = if (request && (state as ListState).items.isEmpty()) {
            val counter = Ref.IntRef()
            val params = this.request.defaultItems()
                    .justObservable()
                    .m(ListToObservable, false, Int.MAX_VALUE)
            val prefetch = PrefetchFunction(this, counter)
            // pages are fetched one after another, prefetching 2 params
            f0.a.p.b.b.a(2, "prefetch")
            // A directly readable single param skips the concat machinery, and a null param yields
            // an empty stream.
            val pages = if (params is f0.a.p.c.c_2<*>) {
                val param = params.call()
                if (param == null) f0.a.p.e.b.h.d else f0.a.p.e.b.a0(param, prefetch)
            } else f0.a.p.e.b.b(params, prefetch, 2, f0.a.p.h.c_2.IMMEDIATE)
            val items = f0.a.p.e.b.v(pages, emptyList<Any>(), ListModelCombiner).b()
            // Header items come before page items, and an empty combined list is dropped by the
            // filter.
            f0.a.p.e.b.v(io.reactivex.Observable.concat(header(true).p(ModelToObservable), items), emptyList<Any>(), ConcatLists).b()
                    .l(NonEmptyListPredicate)
                    .p(ListResultFactory)
                    .m(MergeWithHeaderFunction, false, Int.MAX_VALUE)
                    .t(f0.a.p.e.b.h.d)
        } else f0.a.p.e.b.h.d
        // The prefetch mutation is emitted before the base page load.
        return io.reactivex.Observable.concat(fetchMutation, super.loadPage(request))
    }

    final override fun fetchItems(request: Boolean): f0.a.d<List<M>> {
        // Clearing cached data forces a fresh fetch on explicit requests.
        if (request) this.request.data = null
        return this.request.request()
                .k(f0.a.p.b.a.d, {
                    // Only requests created with mode 2 show failures as a toast; a missing
                    // message shows empty text.
                    if (toastLevel == 2) {
                        val toast = Toast.makeText(CubeApplication.instance(), it.message ?: "", Toast.LENGTH_SHORT)
                        postEvent(toast)
                    }
                }, f0.a.p.b.a.c, f0.a.p.b.a.c)
    }
}
