/*
 * Builds the triangle drawn for each Beltadex center piece from the positions of the edge pieces
 * already placed around it. createItem reads the edges from the BeltadexCenter subclass and builds
 * two BeltadexMesh objects with opposite winding, so the triangle shows from both sides. Each mesh
 * picks three corners by the center's face mask and its turn count. Each corner is an edge piece's
 * position shifted by one vertex of the unit tetrahedron in BeltadexShape. The edges must already
 * be positioned, which BeltadexView.rebuild ensures by creating them before the centers.
 */
package app.beltadex.view

import android.opengl.GLES20
import app.animation.steps.MaterialPair
import app.animation.steps.ModelRenderer
import app.animation.steps.Shape
import app.cube.model.shape.Surface
import app.lattice.CenterCoordinate
import app.lattice.Face
import app.lattice.SingleSurfaceMove
import org.rajawali3d.Object3D
import org.rajawali3d.math.vector.Vector3

/**
 * Base class for the Beltadex center pieces, each drawn as one triangle
 * placed between the surrounding edge pieces.
 */
abstract class BeltadexBase(model: CenterCoordinate,
                            size: Int,
                            clockwise: Boolean) : ModelRenderer(model, size, clockwise) {

    /**
     * Creates the front and back triangles of the center piece.
     *
     * @param surface The face to create a mesh for.
     * @return A [MaterialPair] that contains the front and back triangular meshes.
     */
    override fun createItem(surface: Surface): MaterialPair {
        // Throws ClassCastException if the surface passed in is not a Face.
        surface as Face
        // Only BeltadexCenter subclasses are expected; any other subclass makes this cast throw.
        val beltadexCenter = this as BeltadexView.BeltadexCenter
        // The meshes read these edges' positions in their init blocks, so the edges must be placed
        // before this call; any edge added or moved later is not reflected.
        val edges = beltadexCenter.edges
        // Uses the model's first color for the piece; a model with no colors makes first() throw
        // NoSuchElementException.
        return MaterialPair(
            BeltadexMesh(model as CenterCoordinate, edges, true),
            BeltadexMesh(model as CenterCoordinate, edges, false),
            (model as CenterCoordinate).colors.values.first(),
            Shape.TriangleShape
        )
    }

    /**
     * The triangular mesh of a Beltadex center piece.
     *
     * @param model The model of the center piece.
     * @param edges The edge pieces of the Beltadex.
     * @param isFront If `true` the triangle faces forward; otherwise it is wound the other way.
     */
    inner class BeltadexMesh(
        model: CenterCoordinate,
        edges: List<BeltadexEdge>,
        isFront: Boolean
    ) : Object3D() {

        /**
         * Runs once at construction, so the triangle is fixed at the edge positions seen at that
         * moment.
         */
        init {

            // Mask values 1, 2 and 4 pick the top, left and right faces; every other value, 0
            // included, falls through to the back-face branch.
            val points = when (model.combinedMask()) {
                // Turns 0 and 1 pick a corner layout, and any other value, negative ones included,
                // takes the else layout.
                1 -> when ((model.coordinate as SingleSurfaceMove).turns) {
                    // For example, the first point is the edge on both TopFace and LeftFace
                    // shifted by vertices[3], which is (0.5, -tipHeight/4, halfBase/3), about
                    // (0.5, -0.204, 0.289).
                    0 -> listOf(
                        findVertex(edges, Face.TopFace, Face.LeftFace, 3),
                        findVertex(edges, Face.TopFace, Face.RightFace, 0),
                        findVertex(edges, Face.TopFace, Face.LeftFace, 0)
                    )
                    1 -> listOf(
                        findVertex(edges, Face.TopFace, Face.BackFace, 1),
                        findVertex(edges, Face.TopFace, Face.BackFace, 0),
                        findVertex(edges, Face.TopFace, Face.LeftFace, 1)
                    )
                    else -> listOf(
                        findVertex(edges, Face.TopFace, Face.BackFace, 3),
                        findVertex(edges, Face.TopFace, Face.RightFace, 3),
                        findVertex(edges, Face.TopFace, Face.BackFace, 0)
                    )
                }
                2 -> when ((model.coordinate as SingleSurfaceMove).turns) {
                    0 -> listOf(
                        findVertex(edges, Face.LeftFace, Face.TopFace, 2),
                        findVertex(edges, Face.LeftFace, Face.TopFace, 0),
                        findVertex(edges, Face.LeftFace, Face.RightFace, 0)
                    )
                    1 -> listOf(
                        findVertex(edges, Face.LeftFace, Face.BackFace, 2),
                        findVertex(edges, Face.LeftFace, Face.BackFace, 0),
                        findVertex(edges, Face.LeftFace, Face.RightFace, 2)
                    )
                    else -> listOf(
                        findVertex(edges, Face.LeftFace, Face.BackFace, 1),
                        findVertex(edges, Face.LeftFace, Face.TopFace, 1),
                        findVertex(edges, Face.LeftFace, Face.BackFace, 0)
                    )
                }
                4 -> when ((model.coordinate as SingleSurfaceMove).turns) {
                    0 -> listOf(
                        findVertex(edges, Face.RightFace, Face.LeftFace, 3),
                        findVertex(edges, Face.RightFace, Face.LeftFace, 0),
                        findVertex(edges, Face.RightFace, Face.TopFace, 0)
                    )
                    1 -> listOf(
                        findVertex(edges, Face.RightFace, Face.BackFace, 3),
                        findVertex(edges, Face.RightFace, Face.BackFace, 0),
                        findVertex(edges, Face.RightFace, Face.TopFace, 3)
                    )
                    else -> listOf(
                        findVertex(edges, Face.RightFace, Face.BackFace, 2),
                        findVertex(edges, Face.RightFace, Face.LeftFace, 2),
                        findVertex(edges, Face.RightFace, Face.BackFace, 0)
                    )
                }

                else -> when ((model.coordinate as SingleSurfaceMove).turns) {
                    0 -> listOf(
                        findVertex(edges, Face.BackFace, Face.TopFace, 1),
                        findVertex(edges, Face.BackFace, Face.LeftFace, 1),
                        findVertex(edges, Face.BackFace, Face.TopFace, 2)
                    )
                    1 -> listOf(
                        findVertex(edges, Face.BackFace, Face.TopFace, 3),
                        findVertex(edges, Face.BackFace, Face.TopFace, 2),
                        findVertex(edges, Face.BackFace, Face.RightFace, 3)
                    )
                    else -> listOf(
                        findVertex(edges, Face.RightFace, Face.BackFace, 1),
                        findVertex(edges, Face.BackFace, Face.LeftFace, 2),
                        findVertex(edges, Face.RightFace, Face.BackFace, 2)
                    )
                }
            }

            // Flattens the three points into nine floats in x, y, z order, which is the layout
            // setData expects for positions.
            val vertexData = listOf<Float>(
                points[0].x.toFloat(),
                points[0].y.toFloat(),
                points[0].z.toFloat(),
                points[1].x.toFloat(),
                points[1].y.toFloat(),
                points[1].z.toFloat(),
                points[2].x.toFloat(),
                points[2].y.toFloat(),
                points[2].z.toFloat()
            ).toFloatArray()
            // Maps the first point to the top middle of the texture and the other two to its
            // bottom-left and bottom-right corners.
            val textureData = floatArrayOf(0.5f, 1f, 0f, 0f, 1f, 0f)
            // Swapping the last two indices reverses the winding, so the back mesh faces the other
            // way.
            val indices = if (isFront) intArrayOf(0, 1, 2) else intArrayOf(0, 2, 1)

            // Rajawali's arguments are positions, normals (none), texture coordinates, colors
            // (none), indices and whether to create buffer objects.
            setData(
                vertexData,
                null,
                textureData,
                null,
                indices,
                true
            )

            // Blends for premultiplied alpha: the source color is added as is, and the color
            // behind is scaled by one minus the source alpha.
            isBlendingEnabled = true
            setBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }

        /**
         * Returns the position of the edge piece lying on both [f1] and [f2], moved by the
         * tetrahedron vertex at [index], or the origin if no such edge is placed.
         */
        fun findVertex(
            edges: List<BeltadexEdge>, f1: Face, f2: Face, index: Int
        ): Vector3 {
            // Takes the first edge whose colors include both faces; if several match, list order
            // decides.
            val edge =
                edges.find { it.model.colors.containsKey(f1) && it.model.colors.containsKey(f2) }
            // Cloning keeps the later add from moving the edge piece itself; with no matching edge
            // the result is the origin, with no vertex offset.
            val output = edge?.position?.clone() ?: return Vector3()
            // index must be 0 to 3, or the list lookup throws; for example, index 0 adds (0,
            // tipHeight*3/4, 0), about (0, 0.612, 0).
            output.add(BeltadexShape.vertices[index])
            return output
        }
    }
}
