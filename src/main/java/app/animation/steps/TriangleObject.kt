/*
 * Pairs two TwoSidedTriangleFlat meshes on cloned copies of the same corners, one per winding, as
 * front and back, with the given color and TriangleShape.
 */
package app.animation.steps

import app.cube.model.shape.ThemeColor
import org.rajawali3d.math.vector.Vector3

class TriangleObject (
    vector1: Vector3,
    vector2: Vector3,
    vector3: Vector3,
    color: ThemeColor
) : MaterialPair(
    front = TwoSidedTriangleFlat(vector1.clone(), vector2.clone(), vector3.clone(), true),
    back = TwoSidedTriangleFlat(vector1.clone(), vector2.clone(), vector3.clone(), false),
    color = color,
    shape = Shape.TriangleShape
)
