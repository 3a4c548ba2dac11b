package app.cube.sq1.view

import android.content.Context
import app.animation.steps.ModelRenderer
import app.animation.steps.PuzzleScene
import app.cube.model.shape.part.Move
import app.cube.model.sq1.BottomTurn
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Move
import app.cube.model.sq1.Sq1Part
import app.cube.model.sq1.SliceMove
import org.rajawali3d.Object3D

/**
 * 가장 기본적인 Square-1 큐브에 대한 조작 구현체.
 */
class Sq1Controller(context: Context, model: Sq1Model)
    : PuzzleScene<Sq1Model>(context, model) {

    /**
     * Starts the camera above and in front of the puzzle so that the top layer can be seen.
     */
    override fun onReady() {
        // 카메라 초기화 값
        currentCamera.z = 5.8
        currentCamera.y = 3.0
    }

    /**
     * Edges, middles and corners are all built with edge 2 and without texture. This only appends
     * to objects and never clears it.
     */
    override fun rebuild() {
        // 모델에서 큐브를 로드한다.
        objects.addAll(model.edges.map { EdgePieceView(it, 2, false) }) // 엣지 Sq1/의 조각을 설치한다.
        objects.addAll(model.middles.map { MiddlePieceView(it, 2, false) }) // 가운데 Sq1/의 조각을 설치한다.
        objects.addAll(model.corners.map { CornerPieceView(it, 2, false) }) // 코너 Sq1/의 조각을 설치한다.
    }

    /**
     * Returns the views that rotate together for one move. Any move type not listed below animates
     * nothing.
     */
    override fun toAnimations(alg: Move): List<Object3D> {
        return when (alg) {
            is Sq1Move -> {
                // 윗면 회전인 경우
                objects.filter { (it as ModelRenderer).model.coordinate.pieces.contains(Sq1Part.Sq1Top) }
            }
            is BottomTurn -> {
                // 아랫면 회전인 경우
                objects.filter { (it as ModelRenderer).model.coordinate.pieces.contains(Sq1Part.Sq1Bottom) }
            }
            is SliceMove -> {
                // 가운데 슬라이스의 조각인 경우
                val shape = alg.apply(model)
                    .fold(emptyList<Any>()) { a, b -> a + b }

                // Every entry in objects is cast to ModelRenderer, so anything else added there
                // makes this filter throw. Pieces are matched to the flattened result of
                // alg.apply(model) by containment.
                objects.filter { shape.contains((it as ModelRenderer).model) }
            }
            else -> emptyList()
        }
    }
}
