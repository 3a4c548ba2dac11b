package unnamed;

import app.lattice.Face;
import app.cube.model.Orientation;
import app.layout.pattern.State;
import app.core.cube.model.shape.MaskedItem;
import app.cube.model.sq1.Sq1Part;
import app.core.cube.model.surface.Surface;

import h0.h.c_2;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the shared instance whose bitMask equals the given int, searching one fixed set per kind.
 */
public final class EnumLookupByValue extends Lambda implements Function1<Integer, MaskedItem> {
    public static final EnumLookupByValue FACE_BY_VALUE = new EnumLookupByValue(2);
    public static final EnumLookupByValue ORIENTATION_BY_VALUE = new EnumLookupByValue(3);
    public static final EnumLookupByValue SQ1_PART_BY_VALUE = new EnumLookupByValue(1);
    public static final EnumLookupByValue STATE_BY_VALUE = new EnumLookupByValue(4);
    public static final EnumLookupByValue SURFACE_BY_VALUE = new EnumLookupByValue(0);
    // Selects which set of values invoke() searches.
    public final int kind;

    public EnumLookupByValue(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Candidates are checked in this order and the first match wins, so two entries
                // with the same mask would make the later one unreachable.
                for (Object obj2 : c_2.q(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE, Surface.Front.INSTANCE, Surface.Back.INSTANCE})) {
                    if (((Surface) obj2).bitMask() == intValue) {
                        return (MaskedItem) obj2;
                    }
                }
                // An int matching no mask throws NoSuchElementException rather than returning
                // null.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 1:
                int intValue2 = ((Number) obj).intValue();
                for (Object obj3 : c_2.q(new Sq1Part[]{Sq1Part.Sq1Top.INSTANCE, Sq1Part.Sq1Bottom.INSTANCE, Sq1Part.Sq1Upper.INSTANCE, Sq1Part.Sq1Lower.INSTANCE, Sq1Part.Sq1Front.INSTANCE, Sq1Part.Sq1Back.INSTANCE, Sq1Part.Sq1Side.INSTANCE})) {
                    if (((Sq1Part) obj3).bitMask() == intValue2) {
                        return (MaskedItem) obj3;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 2:
                int intValue3 = ((Number) obj).intValue();
                // Only four faces are searched, so masks belonging to other faces are not found.
                for (Object obj4 : c_2.q(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE, Face.RightFace.INSTANCE, Face.BackFace.INSTANCE})) {
                    if (((Face) obj4).bitMask() == intValue3) {
                        return (MaskedItem) obj4;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 3:
                int intValue4 = ((Number) obj).intValue();
                for (Object obj5 : c_2.q(new Orientation[]{Orientation.Step1.INSTANCE, Orientation.Step2.INSTANCE, Orientation.Step4.INSTANCE, Orientation.Step8.INSTANCE, Orientation.Step16.INSTANCE, Orientation.Step32.INSTANCE})) {
                    if (((Orientation) obj5).bitMask() == intValue4) {
                        return (MaskedItem) obj5;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 4:
                int intValue5 = ((Number) obj).intValue();
                // Adding a State requires adding it to this list, or its mask will fail lookup.
                for (Object obj6 : c_2.q(new State[]{State.Idle.INSTANCE, State.Connected.INSTANCE, State.Paused.INSTANCE, State.Streaming.INSTANCE, State.Closing.INSTANCE, State.Error.INSTANCE, State.Connecting.INSTANCE, State.Done.INSTANCE, State.Retrying.INSTANCE, State.Buffering.INSTANCE, State.Stopped.INSTANCE, State.Failed.INSTANCE})) {
                    if (((State) obj6).bitMask() == intValue5) {
                        return (MaskedItem) obj6;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            default:
                // Kinds other than 0 to 4 fail with a NullPointerException.
                throw null;
        }
    }
}
