/*
 * Turns a flat list of Integers back into one of five coordinate families, picked by which shared
 * instance is called. The families are cube surfaces (EdgeSlot, TripleSurface,
 * CenterCubeCoordinate), square-one pieces, lattice face moves, orientation sets and ProxyState
 * arrangements. Within each family list[0] sets how many members the result has. Each member is
 * recovered by scanning a fixed list of singletons for the one whose bitMask() equals the stored
 * int. The instances hold only their kind, so calls do not affect each other, and a short list or
 * an unknown mask ends in an exception rather than a partial result.
 */
package unnamed;

import app.lattice.Face;
import app.lattice.PairSurfaceMove;
import app.lattice.SingleSurfaceMove;
import app.lattice.SurfaceList;
import app.lattice.TripleSurfaceMove;
import app.cube.model.shape.Coordinate;
import app.cube.algorithm2.CenterCubeCoordinate;
import app.cube.algorithm2.EdgeSlot;
import app.cube.algorithm2.Surface;
import app.cube.model.sq1.CornerSQ1Coordinate;
import app.cube.model.sq1.EdgeSQ1Coordinate;
import app.cube.model.sq1.MiddleSQ1Coordinate;
import app.cube.model.sq1.Sq1Piece;
import app.cube.model.sq1.Sq1Part;
import app.cube.model.Orientation;
import app.cube.model.SingleSurface;
import app.cube.model.SurfaceSet;
import app.cube.model.TripleSurface;
import app.layout.pattern.PairSurfaceSet;
import app.layout.pattern.SingleSurfaceSet;
import app.layout.pattern.Arrangement;
import app.layout.pattern.ProxyState;
import app.layout.pattern.TripleSurfaceSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Rebuilds a parameter spec from its encoded int list; the first entry selects the variant,
 * the following entries hold the masks of the values and any extra numbers.
 */
public final class ParamSpecFactory extends Lambda<Coordinate<?>> implements Function1<List<? extends Integer>, Coordinate<?>> {
    /**
     * Shared instances for kinds 0 to 4, each mapped to one switch branch in invoke; the
     * constructor is public, and any other kind passed to it makes invoke throw.
     */
    public static final ParamSpecFactory TILE = new ParamSpecFactory(0);
    public static final ParamSpecFactory SQ1 = new ParamSpecFactory(1);
    public static final ParamSpecFactory LATTICE = new ParamSpecFactory(2);
    public static final ParamSpecFactory MODEL = new ParamSpecFactory(3);
    public static final ParamSpecFactory PATTERN = new ParamSpecFactory(4);
    /**
     * Selects the switch branch in invoke; it is set once in the constructor.
     */
    public final int kind;

    /**
     * Positions are read by index without a size check, so a list shorter than the chosen layout
     * needs throws IndexOutOfBoundsException from List.get, and a null element throws
     * NullPointerException when intValue() unboxes it.
     */
    @Override
    public final Coordinate<?> invoke(List<? extends Integer> list) {
        switch (this.kind) {
            case 0: {
                // Type 2 builds an EdgeSlot from two sides and an amount, type 3 builds a
                // TripleSurface from three sides, and every other value, including 0, 1 or a
                // negative, builds a CenterCubeCoordinate from one side and two amounts.
                int type = list.get(0).intValue();
                app.cube.algorithm2.SurfaceSet config;
                if (type == 2) {
                    // each lookup takes the first side whose mask equals the encoded one
                    int firstMask = list.get(1).intValue();
                    // A fresh six-side list is built for every lookup and walked in Top, Bottom,
                    // Front, Back, Left, Right order, so if two sides ever shared a mask the
                    // earlier one would win.
                    Iterator firstIterator = CollectionsKt.listOf(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE,
                            Surface.Front.INSTANCE, Surface.Back.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE})
                            .iterator();
                    Surface first;
                    do {
                        if (!firstIterator.hasNext()) {
                            // Reached when no side carries the stored mask; the whole decode
                            // aborts and nothing is returned.
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (Surface) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE,
                            Surface.Front.INSTANCE, Surface.Back.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE})
                            .iterator();
                    Surface second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (Surface) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    // Index 3 is read only after both masks have resolved, so [2, a, bad, 4]
                    // throws NoSuchElementException before the amount is touched. A valid [2, a,
                    // b, 4] gives EdgeSlot(sideA, sideB, 4).
                    int amount = list.get(3).intValue();
                    // The amount is passed on as read, with no range check in this code.
                    config = new EdgeSlot(first, second, amount);
                } else if (type == 3) {
                    // Indices 1, 2 and 3 are resolved by three independent scans, and nothing
                    // stops one side from being decoded twice; for example, [3, a, a, b] repeats
                    // sideA.
                    int firstMask = list.get(1).intValue();
                    Iterator firstIterator = CollectionsKt.listOf(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE,
                            Surface.Front.INSTANCE, Surface.Back.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE})
                            .iterator();
                    Surface first;
                    do {
                        if (!firstIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (Surface) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE,
                            Surface.Front.INSTANCE, Surface.Back.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE})
                            .iterator();
                    Surface second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (Surface) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    int thirdMask = list.get(3).intValue();
                    Iterator thirdIterator = CollectionsKt.listOf(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE,
                            Surface.Front.INSTANCE, Surface.Back.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE})
                            .iterator();
                    Surface third;
                    do {
                        if (!thirdIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        third = (Surface) thirdIterator.next();
                    } while (third.bitMask() != thirdMask);
                    // The arguments keep the order of their indices, so swapping two encoded masks
                    // swaps the sides in the result.
                    config = new app.cube.algorithm2.TripleSurface(first, second, third);
                } else {
                    // In the fallback layout, index 1 is a side mask and indices 2 and 3 are plain
                    // amounts. For example, [1, a, 0, 2] gives CenterCubeCoordinate(sideA, 0, 2).
                    int mask = list.get(1).intValue();
                    Iterator iterator = CollectionsKt.listOf(new Surface[]{Surface.Top.INSTANCE, Surface.Bottom.INSTANCE,
                            Surface.Front.INSTANCE, Surface.Back.INSTANCE, Surface.Left.INSTANCE, Surface.Right.INSTANCE})
                            .iterator();
                    Surface side;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        side = (Surface) iterator.next();
                    } while (side.bitMask() != mask);
                    int firstAmount = list.get(2).intValue();
                    int secondAmount = list.get(3).intValue();
                    config = new CenterCubeCoordinate(side, firstAmount, secondAmount);
                }
                return config;
            }
            case 1: {
                // Types 2 and 3 each pair one part with a number, and any other type builds a
                // middle piece from two raw numbers with no mask lookup.
                int type = list.get(0).intValue();
                Sq1Piece piece;
                if (type == 2) {
                    int mask = list.get(1).intValue();
                    // The part lookup scans seven Sq1Part singletons in the listed order and
                    // throws NoSuchElementException when none has the stored mask.
                    Iterator iterator = CollectionsKt.listOf(new Sq1Part[]{Sq1Part.Sq1Top.INSTANCE, Sq1Part.Sq1Bottom.INSTANCE,
                            Sq1Part.Sq1Upper.INSTANCE, Sq1Part.Sq1Lower.INSTANCE, Sq1Part.Sq1Front.INSTANCE,
                            Sq1Part.Sq1Back.INSTANCE, Sq1Part.Sq1Side.INSTANCE}).iterator();
                    Sq1Part part;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        part = (Sq1Part) iterator.next();
                    } while (part.bitMask() != mask);
                    // The edge number comes from index 3 and index 2 is not read, so [2, m, x, 5]
                    // gives EdgeSQ1Coordinate(part, 5) whatever x holds.
                    int number = list.get(3).intValue();
                    piece = new EdgeSQ1Coordinate(part, number);
                } else if (type == 3) {
                    int mask = list.get(1).intValue();
                    Iterator iterator = CollectionsKt.listOf(new Sq1Part[]{Sq1Part.Sq1Top.INSTANCE, Sq1Part.Sq1Bottom.INSTANCE,
                            Sq1Part.Sq1Upper.INSTANCE, Sq1Part.Sq1Lower.INSTANCE, Sq1Part.Sq1Front.INSTANCE,
                            Sq1Part.Sq1Back.INSTANCE, Sq1Part.Sq1Side.INSTANCE}).iterator();
                    Sq1Part part;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        part = (Sq1Part) iterator.next();
                    } while (part.bitMask() != mask);
                    // The corner number is taken from index 4, so this layout needs at least five
                    // elements; indices 2 and 3 are not read in this branch.
                    int number = list.get(4).intValue();
                    piece = new CornerSQ1Coordinate(part, number);
                } else {
                    // Index 1 is used directly as the number, with no mask lookup.
                    int number = list.get(1).intValue();
                    // Only the exact value 1 gives true; 0, 2 or any other int gives false.
                    boolean flag = list.get(2).intValue() == 1;
                    piece = new MiddleSQ1Coordinate(number, flag);
                }
                return piece;
            }
            case 2: {
                // Type 2 pairs two faces, type 3 combines three, and any other type gives a single
                // face with an amount taken from index 2.
                int type = list.get(0).intValue();
                SurfaceList move;
                if (type == 2) {
                    int firstMask = list.get(1).intValue();
                    // Only four face singletons are searched, in Top, Left, Right, Back order, so
                    // a mask not carried by one of these four throws NoSuchElementException.
                    Iterator firstIterator = CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE,
                            Face.RightFace.INSTANCE, Face.BackFace.INSTANCE}).iterator();
                    Face first;
                    do {
                        if (!firstIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (Face) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE,
                            Face.RightFace.INSTANCE, Face.BackFace.INSTANCE}).iterator();
                    Face second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (Face) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    // Both faces come from separate scans, so one face fills both slots when both
                    // masks match it.
                    move = new PairSurfaceMove(first, second);
                } else if (type == 3) {
                    int firstMask = list.get(1).intValue();
                    Iterator firstIterator = CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE,
                            Face.RightFace.INSTANCE, Face.BackFace.INSTANCE}).iterator();
                    Face first;
                    do {
                        if (!firstIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (Face) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE,
                            Face.RightFace.INSTANCE, Face.BackFace.INSTANCE}).iterator();
                    Face second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (Face) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    int thirdMask = list.get(3).intValue();
                    Iterator thirdIterator = CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE,
                            Face.RightFace.INSTANCE, Face.BackFace.INSTANCE}).iterator();
                    Face third;
                    do {
                        if (!thirdIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        third = (Face) thirdIterator.next();
                    } while (third.bitMask() != thirdMask);
                    // The three faces come from indices 1, 2 and 3, so this layout needs at least
                    // four elements.
                    move = new TripleSurfaceMove(first, second, third);
                } else {
                    int mask = list.get(1).intValue();
                    Iterator iterator = CollectionsKt.listOf(new Face[]{Face.TopFace.INSTANCE, Face.LeftFace.INSTANCE,
                            Face.RightFace.INSTANCE, Face.BackFace.INSTANCE}).iterator();
                    Face face;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        face = (Face) iterator.next();
                    } while (face.bitMask() != mask);
                    // For example, [1, a, 2] resolves a to a face and builds
                    // SingleSurfaceMove(faceA, 2); index 3 is never read, so three elements are
                    // enough.
                    int amount = list.get(2).intValue();
                    move = new SingleSurfaceMove(face, amount);
                }
                return move;
            }
            case 3: {
                SurfaceSet surface;
                // Only type 3 is singled out here, so type 2 takes the single-orientation path
                // with every other value: [2, a, b] decodes as SingleSurface(orientationA) and b
                // is never read.
                if (list.get(0).intValue() != 3) {
                    int mask = list.get(1).intValue();
                    // Six orientation singletons are scanned in the listed order, and the first
                    // with a matching bitMask() is used.
                    Iterator iterator = CollectionsKt.listOf(new Orientation[]{Orientation.Step1.INSTANCE,
                            Orientation.Step2.INSTANCE, Orientation.Step4.INSTANCE, Orientation.Step8.INSTANCE,
                            Orientation.Step16.INSTANCE, Orientation.Step32.INSTANCE}).iterator();
                    Orientation orientation;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        orientation = (Orientation) iterator.next();
                    } while (orientation.bitMask() != mask);
                    // A single orientation comes from index 1; any later elements are ignored.
                    surface = new SingleSurface(orientation);
                } else {
                    int firstMask = list.get(1).intValue();
                    Iterator firstIterator = CollectionsKt.listOf(new Orientation[]{Orientation.Step1.INSTANCE,
                            Orientation.Step2.INSTANCE, Orientation.Step4.INSTANCE, Orientation.Step8.INSTANCE,
                            Orientation.Step16.INSTANCE, Orientation.Step32.INSTANCE}).iterator();
                    Orientation first;
                    do {
                        if (!firstIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (Orientation) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new Orientation[]{Orientation.Step1.INSTANCE,
                            Orientation.Step2.INSTANCE, Orientation.Step4.INSTANCE, Orientation.Step8.INSTANCE,
                            Orientation.Step16.INSTANCE, Orientation.Step32.INSTANCE}).iterator();
                    Orientation second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (Orientation) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    int thirdMask = list.get(3).intValue();
                    Iterator thirdIterator = CollectionsKt.listOf(new Orientation[]{Orientation.Step1.INSTANCE,
                            Orientation.Step2.INSTANCE, Orientation.Step4.INSTANCE, Orientation.Step8.INSTANCE,
                            Orientation.Step16.INSTANCE, Orientation.Step32.INSTANCE}).iterator();
                    Orientation third;
                    do {
                        if (!thirdIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        third = (Orientation) thirdIterator.next();
                    } while (third.bitMask() != thirdMask);
                    // The three orientations are resolved from indices 1 to 3 in that order, so
                    // the first unmatched mask decides where the exception is raised.
                    surface = new TripleSurface(first, second, third);
                }
                return surface;
            }
            case 4: {
                // Type 2 gives a PairSurfaceSet, type 3 a TripleSurfaceSet and any other value a
                // SingleSurfaceSet, each built from ProxyState masks only.
                int type = list.get(0).intValue();
                Arrangement surfaceSet;
                if (type == 2) {
                    int firstMask = list.get(1).intValue();
                    // The twelve-state list is rebuilt for each lookup, so decoding a triple
                    // builds and walks it three times.
                    Iterator firstIterator = CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE,
                            ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE,
                            ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE,
                            ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE,
                            ProxyState.Failed.INSTANCE}).iterator();
                    ProxyState first;
                    do {
                        if (!firstIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (ProxyState) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE,
                            ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE,
                            ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE,
                            ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE,
                            ProxyState.Failed.INSTANCE}).iterator();
                    ProxyState second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (ProxyState) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    // The pair comes from indices 1 and 2; elements after index 2 are not read.
                    surfaceSet = new PairSurfaceSet(first, second);
                } else if (type == 3) {
                    int firstMask = list.get(1).intValue();
                    Iterator firstIterator = CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE,
                            ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE,
                            ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE,
                            ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE,
                            ProxyState.Failed.INSTANCE}).iterator();
                    ProxyState first;
                    do {
                        if (!firstIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        first = (ProxyState) firstIterator.next();
                    } while (first.bitMask() != firstMask);
                    int secondMask = list.get(2).intValue();
                    Iterator secondIterator = CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE,
                            ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE,
                            ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE,
                            ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE,
                            ProxyState.Failed.INSTANCE}).iterator();
                    ProxyState second;
                    do {
                        if (!secondIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        second = (ProxyState) secondIterator.next();
                    } while (second.bitMask() != secondMask);
                    int thirdMask = list.get(3).intValue();
                    Iterator thirdIterator = CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE,
                            ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE,
                            ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE,
                            ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE,
                            ProxyState.Failed.INSTANCE}).iterator();
                    ProxyState third;
                    do {
                        if (!thirdIterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        third = (ProxyState) thirdIterator.next();
                    } while (third.bitMask() != thirdMask);
                    // This layout needs at least four elements, and the three states keep the
                    // order of their indices.
                    surfaceSet = new TripleSurfaceSet(first, second, third);
                } else {
                    int mask = list.get(1).intValue();
                    Iterator iterator = CollectionsKt.listOf(new ProxyState[]{ProxyState.Idle.INSTANCE, ProxyState.Connected.INSTANCE,
                            ProxyState.Paused.INSTANCE, ProxyState.Streaming.INSTANCE, ProxyState.Closing.INSTANCE,
                            ProxyState.Error.INSTANCE, ProxyState.Connecting.INSTANCE, ProxyState.Done.INSTANCE,
                            ProxyState.Retrying.INSTANCE, ProxyState.Buffering.INSTANCE, ProxyState.Stopped.INSTANCE,
                            ProxyState.Failed.INSTANCE}).iterator();
                    ProxyState state;
                    do {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        state = (ProxyState) iterator.next();
                    } while (state.bitMask() != mask);
                    // For example, [0, a] resolves a and returns SingleSurfaceSet(stateA); only
                    // two elements are read.
                    surfaceSet = new SingleSurfaceSet(state);
                }
                return surfaceSet;
            }
            // Kinds outside 0 to 4 reach throw null and raise a NullPointerException; the five
            // shared instances never get there.
            default:
                throw null;
        }
    }

    public ParamSpecFactory(int i) {
        // Arity 1 matches Function1, so invoke takes exactly the encoded list.
        super(1);
        this.kind = i;
    }
}
