/*
 * Wraps a CubeView and turns BaseListView's list callbacks into cube playback commands. Each
 * command changes cube settings, sets cubeView.status to a code and pushes that code through
 * cubeView.action. onCreateView subscribes to action and forwards every code to
 * pageChangeListener. Because cubeView is lateinit, onCreateView must run before any other
 * callback.
 */
package app.cube

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cube.model.shape.part.Token
import app.cube2.CubeView
import app.cube2.notation.moves
import app.request.BaseListView
import io.reactivex.disposables.CompositeDisposable

class CubeFragment : BaseListView() {

    private lateinit var cubeView: CubeView

    /**
     * Null until setItems or setTaggedItems runs; while it is null, hideProgress does nothing.
     */
    private var algorithms: List<Token>? = null

    private val disposables by lazy { CompositeDisposable() }

    override fun refresh() {
        with(cubeView) {
            render.rotateTime = 0f
            status = 3
            action.onNext(status)
        }
    }

    override fun setItems(algorithms: List<Token>) {
        this.algorithms = algorithms
        // Tokens with null text become empty strings, so "R", null, "U" joins to "R  U".
        val text = algorithms.joinToString(" ") { it.text.orEmpty() }
        with(cubeView) {
            this.algorithms = text.moves()
            status = 2
            action.onNext(status)
        }
    }

    override fun setTaggedItems(serialization: String, algorithms: List<Token>) {
        this.algorithms = algorithms
        val text = algorithms.joinToString(" ") { it.text.orEmpty() }
        with(cubeView) {
            // The serialization, not the token list, is loaded into the cube model here.
            render.cubeModel.loadScramble(serialization)
            status = 1
            action.onNext(status)
        }
    }

    override fun showProgress() {
        with(cubeView) {
            updateFrameDelay()
            status = 2
            action.onNext(status)
        }
    }

    override fun hideProgress() {
        algorithms?.run {
            val text = joinToString(" ") { it.text.orEmpty() }
            // Builds the undo sequence: moves R U invert to R' U', reverse to U' R', then each
            // expands into its sub-moves.
            val reversedMoves = text.moves()
                    .map { it.inverse() }
                    .reversed()
                    .flatMap { it.subMoves().asList() }
            with(cubeView) {
                algorithms = reversedMoves
                // The rotation time shrinks as speed rises, for example speed 10 gives 1000 / 10 *
                // 2.5 = 250.
                render.rotateTime = 1000f / speed * 2.5f
                status = 7
                action.onNext(status)
            }
        }
    }

    override fun scrollToPosition(position: Int) {
        cubeView.resetSpeed = position
    }

    override fun removeItem(position: Int) {
        cubeView.speed = position
    }

    override fun getCount(): Int {
        // Returns the current status code, not an item count.
        return cubeView.status
    }

    override fun clearItems() {

    }

    override fun setFilter(action: (Int) -> Boolean) {

    }

    override fun releaseLayout() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments fall back to an empty scramble and type 3.
        val scramble = arguments?.getString("data") ?: ""
        val typeIdx = arguments?.getInt("data1") ?: 3
        cubeView = CubeView(inflater.context, typeIdx, scramble)
        cubeView.action.doOnNext {
            pageChangeListener?.invoke(it)
        }.subscribe().also { disposables.add(it) }
        return cubeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
    }

    companion object {

        /**
         * Stores the "data" and "data1" keys that onCreateView reads back.
         */
        fun newInstance(serialization: String, type: Int) = CubeFragment().apply {
            arguments = Bundle().apply {
                putString("data", serialization)
                putInt("data1", type)
            }
        }
    }
}
