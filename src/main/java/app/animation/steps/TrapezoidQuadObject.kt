/*
 * Pairs two TwoSidedQuad meshes on cloned copies of the same corners, one per winding, as front
 * and back, with the given color and TrapezoidShape.
 */
package app.animation.steps

import app.cube.model.shape.ThemeColor
import org.rajawali3d.math.vector.Vector3

class TrapezoidQuadObject(
    vector1: Vector3,
    vector2: Vector3,
    vector3: Vector3,
    vector4: Vector3,
    color: ThemeColor
) : MaterialPair(
    front = TwoSidedQuad(vector1.clone(), vector2.clone(), vector3.clone(), vector4.clone(), true),
    back = TwoSidedQuad(vector1.clone(), vector2.clone(), vector3.clone(), vector4.clone(), false),
    color = color,
    shape = Shape.TrapezoidShape
)
