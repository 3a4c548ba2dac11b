/*
 * Builds a two-sided pentagon from two PentagonFaces over separate clones of the same five
 * corners: the positive one and the negative one. It is tagged with a color and PentagonShape.
 */
package app.animation.steps

import app.cube.model.shape.ThemeColor
import org.rajawali3d.math.vector.Vector3

class DoublePentagonFace(
    vector1: Vector3,
    vector2: Vector3,
    vector3: Vector3,
    vector4: Vector3,
    vector5: Vector3,
    color: ThemeColor
) : MaterialPair(
        PentagonFace(vector1.clone(), vector2.clone(), vector3.clone(), vector4.clone(), vector5.clone(), true),
        PentagonFace(
            vector1.clone(),
            vector2.clone(),
            vector3.clone(),
            vector4.clone(),
            vector5.clone(), false
        ),
        color,
        Shape.PentagonShape
    )
