/*
 * Builds a cube piece renderer from two numbers for the NxnCube held in receiver, choosing among
 * six piece classes by kind: 0 up, 1 down, 2 left, 3 diagonal, 4 front and 5 back. Each branch
 * unboxes both arguments with Number.intValue(), so any boxed numeric type is accepted. The cube's
 * size is read at call time rather than captured when the factory is built.
 */
package unnamed;

import app.cube2.CubeRenderer;
import app.cube.piece2.DiagonalFaceShape;
import app.cube.piece2.NxnCube;
import app.cube.piece2.SidePieceBack;
import app.cube.piece2.SidePieceDown;
import app.cube.piece2.SidePieceFront;
import app.cube.piece2.SidePieceLeft;
import app.cube.piece2.SidePieceUp;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ArgPairFactory extends Lambda<CubeRenderer> implements Function2<Object, Object, CubeRenderer> {
    // Selects which of the merged factory bodies invoke() runs.
    public final int kind;
    /**
     * Must be an NxnCube; the cast happens inside invoke(), so a wrong type only fails when a
     * piece is first built.
     */
    public final Object receiver;

    @Override
    public final CubeRenderer invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // A non-Number argument throws ClassCastException here, and a null one throws
                // NullPointerException on unboxing.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                // Arguments keep their order: on a cube of size 4, invoke(3, 5) builds new
                // SidePieceUp(4, 3, 5, null).
                return new SidePieceUp(((NxnCube) this.receiver).size, intValue, intValue2, null);
            case 1:
                int intValue3 = ((Number) obj).intValue();
                int intValue4 = ((Number) obj2).intValue();
                return new SidePieceDown(((NxnCube) this.receiver).size, intValue3, intValue4, null);
            case 2:
                int intValue5 = ((Number) obj).intValue();
                int intValue6 = ((Number) obj2).intValue();
                return new SidePieceLeft(((NxnCube) this.receiver).size, intValue5, intValue6, null);
            case 3:
                int intValue7 = ((Number) obj).intValue();
                int intValue8 = ((Number) obj2).intValue();
                return new DiagonalFaceShape(((NxnCube) this.receiver).size, intValue7, intValue8, null);
            case 4:
                int intValue9 = ((Number) obj).intValue();
                int intValue10 = ((Number) obj2).intValue();
                return new SidePieceFront(((NxnCube) this.receiver).size, intValue9, intValue10, null);
            case 5:
                int intValue11 = ((Number) obj).intValue();
                int intValue12 = ((Number) obj2).intValue();
                return new SidePieceBack(((NxnCube) this.receiver).size, intValue11, intValue12, null);
            default:
                // Kinds outside 0 to 5 throw NullPointerException.
                throw null;
        }
    }

    public ArgPairFactory(int i, Object obj) {
        // Arity 2 tells the Kotlin Lambda base that invoke() takes two arguments.
        super(2);
        this.kind = i;
        this.receiver = obj;
    }
}
