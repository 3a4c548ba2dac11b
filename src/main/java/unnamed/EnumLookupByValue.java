/*
 * Maps an integer back to one of a fixed set of singleton values by comparing it with each
 * candidate's bitMask(). The kind picks the candidate set, and the five shared instances expose
 * these: surfaces (0), square-1 parts (1), faces (2), orientation steps (3) and ProxyState entries
 * (4). Each call rebuilds its candidate list and scans it in the listed order. The first match is
 * returned, so the order decides ties. A number that matches no candidate throws
 * NoSuchElementException, and a non-number argument throws ClassCastException.
 */
package unnamed;

import app.lattice.Face;
import app.cube.model.Orientation;
import app.layout.pattern.ProxyState;
import app.cube.model.shape.Surface;
import app.cube.model.sq1.Sq1Part;

import kotlin.collections.CollectionsKt;

import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EnumLookupByValue extends Lambda<Surface> implements Function1<Object, Surface> {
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
    public Surface invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Example: invoke(x) returns Top if Top.bitMask() equals x; otherwise it tries
                // Bottom, Left and the rest, and throws only after all six miss.
                int intValue = ((Number) obj).intValue();
                // These candidates are app.cube.algorithm2.Surface values, a different type from
                // the imported Surface that invoke() returns, so each match is cast on return.
                for (Object obj2 : CollectionsKt.listOf(new app.cube.algorithm2.Surface[]{app.cube.algorithm2.Surface.Top.INSTANCE, app.cube.algorithm2.Surface.Bottom.INSTANCE, app.cube.algorithm2.Surface.Left.INSTANCE, app.cube.algorithm2.Surface.Right.INSTANCE, app.cube.algorithm2.Surface.Front.INSTANCE, app.cube.algorithm2.Surface.Back.INSTANCE})) {
                    if (((app.cube.algorithm2.Surface) obj2).bitMask() == intValue) {
                        return (Surface) obj2;
                    }
                }
                // The message is the same for every kind, so the exception does not say which set
                // was searched.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 1:
                int intValue2 = ((Number) obj).intValue();
                // Seven parts are searched in this order; if two parts shared a mask, the earlier
                // one, such as Sq1Top before Sq1Side, would be the one returned.
                for (Object obj3 : CollectionsKt.listOf(new Sq1Part[]{Sq1Part.Sq1Top.INSTANCE, Sq1Part.Sq1Bottom.INSTANCE, Sq1Part.Sq1Upper.INSTANCE, Sq1Part.Sq1Lower.INSTANCE, Sq1Part.Sq1Front.INSTANCE, Sq1Part.Sq1Back.INSTANCE, Sq1Part.Sq1Side.INSTANCE})) {
                    if (((Sq1Part) obj3).bitMask() == intValue2) {
                        return (Surface) obj3;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 2:
                int intValue3 = ((Number) obj).intValue();
                // Only these four faces are candidates, so a mask that belongs to no listed face
                // throws.
                for (Object obj4 : CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE, Face.RightFace.INSTANCE, Face.BackFace.INSTANCE})) {
                    if (((Face) obj4).bitMask() == intValue3) {
                        return (Surface) obj4;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 3:
                int intValue4 = ((Number) obj).intValue();
                // Matching is by bitMask() value, not by position in this list.
                for (Object obj5 : CollectionsKt.listOf(new Orientation[]{Orientation.Step1.INSTANCE, Orientation.Step2.INSTANCE, Orientation.Step4.INSTANCE, Orientation.Step8.INSTANCE, Orientation.Step16.INSTANCE, Orientation.Step32.INSTANCE})) {
                    if (((Orientation) obj5).bitMask() == intValue4) {
                        return (Surface) obj5;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            case 4:
                int intValue5 = ((Number) obj).intValue();
                // Twelve states are candidates; a state whose mask equals that of an earlier state
                // could never be returned.
                for (Object obj6 : CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE, ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE, ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE, ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE, ProxyState.Failed.INSTANCE})) {
                    if (((ProxyState) obj6).bitMask() == intValue5) {
                        return (Surface) obj6;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            default:
                throw null;
        }
    }
}
