/*
 * Builds a cube piece renderer from one number for the NxnCube in receiver, choosing among twelve
 * piece classes by kind. Kinds 1, 4 and 9 build triangle face shapes, and every other kind builds
 * an edge piece. Each branch unboxes the argument and passes the cube's current size, the number
 * and null to the chosen constructor. It is the one-argument counterpart of ArgPairFactory, which
 * takes two numbers.
 */
package unnamed;

import app.cube2.CubeRenderer;
import app.cube.piece2.EdgeDownBack;
import app.cube.piece2.EdgeFrontDown;
import app.cube.piece2.EdgeFrontLeft;
import app.cube.piece2.EdgeLeftBack;
import app.cube.piece2.EdgeLeftDown;
import app.cube.piece2.EdgeRightFront;
import app.cube.piece2.EdgeUpFront;
import app.cube.piece2.EdgeUpLeft;
import app.cube.piece2.EdgeUpRight;
import app.cube.piece2.NxnCube;
import app.cube.piece2.TriangleFaceShapeA;
import app.cube.piece2.TriangleFaceShapeB;
import app.cube.piece2.TriangleFaceShapeC;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemFactory extends Lambda<CubeRenderer> implements Function1<Object, CubeRenderer> {
    // Selects which of the merged factory bodies invoke() runs.
    public final int kind;
    /**
     * Must be an NxnCube; the cast happens inside invoke(), so a wrong type is only found when a
     * piece is built.
     */
    public final Object receiver;

    public ItemFactory(int i, Object obj) {
        // Arity 1 matches the single number that invoke() takes.
        super(1);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final CubeRenderer invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: with kind 0 on a cube of size 5, invoke(2) returns new EdgeDownBack(5,
                // 2, null); a Double argument is truncated by intValue(), so 2.9 becomes 2.
                int intValue = ((Number) obj).intValue();
                return new EdgeDownBack(((NxnCube) this.receiver).size, intValue, null);
            case 1:
                int intValue2 = ((Number) obj).intValue();
                // Kind numbers do not follow letter order: kind 9 builds shape A, kind 1 shape B
                // and kind 4 shape C.
                return new TriangleFaceShapeB(((NxnCube) this.receiver).size, intValue2, null);
            case 2:
                int intValue3 = ((Number) obj).intValue();
                return new EdgeFrontDown(((NxnCube) this.receiver).size, intValue3, null);
            case 3:
                int intValue4 = ((Number) obj).intValue();
                return new EdgeUpLeft(((NxnCube) this.receiver).size, intValue4, null);
            case 4:
                int intValue5 = ((Number) obj).intValue();
                return new TriangleFaceShapeC(((NxnCube) this.receiver).size, intValue5, null);
            case 5:
                int intValue6 = ((Number) obj).intValue();
                return new EdgeUpRight(((NxnCube) this.receiver).size, intValue6, null);
            case 6:
                int intValue7 = ((Number) obj).intValue();
                return new EdgeUpFront(((NxnCube) this.receiver).size, intValue7, null);
            case 7:
                int intValue8 = ((Number) obj).intValue();
                return new EdgeFrontLeft(((NxnCube) this.receiver).size, intValue8, null);
            case 8:
                int intValue9 = ((Number) obj).intValue();
                return new EdgeLeftBack(((NxnCube) this.receiver).size, intValue9, null);
            case 9:
                int intValue10 = ((Number) obj).intValue();
                return new TriangleFaceShapeA(((NxnCube) this.receiver).size, intValue10, null);
            case 10:
                int intValue11 = ((Number) obj).intValue();
                return new EdgeRightFront(((NxnCube) this.receiver).size, intValue11, null);
            case 11:
                int intValue12 = ((Number) obj).intValue();
                return new EdgeLeftDown(((NxnCube) this.receiver).size, intValue12, null);
            default:
                // Kinds outside 0 to 11 throw NullPointerException.
                throw null;
        }
    }
}
