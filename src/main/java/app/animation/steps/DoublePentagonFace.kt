package app.animation.steps

import app.cube.model.shape.ThemeColor
import j0.b.l.f.*

class DoublePentagonFace(
    vector1: j0.b.l.f.a,
    vector2: j0.b.l.f.a,
    vector3: j0.b.l.f.a,
    vector4: j0.b.l.f.a,
    vector5: j0.b.l.f.a,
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
