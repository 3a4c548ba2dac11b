/*
 * Pairs two TwoSidedTriangle meshes on cloned copies of the same corners, one per winding, with
 * the given color and SquareShape, half of whose texture they map.
 */
package app.animation.steps

import app.cube.model.shape.ThemeColor
import org.rajawali3d.math.vector.Vector3

class SquareTriangleObject (
    vector1: Vector3,
    vector2: Vector3,
    vector3: Vector3,
    color: ThemeColor
) : MaterialPair(
    front = TwoSidedTriangle(vector1.clone(), vector2.clone(), vector3.clone(), true),
    back = TwoSidedTriangle(vector1.clone(), vector2.clone(), vector3.clone(), false),
    color = color,
    shape = Shape.SquareShape
)
