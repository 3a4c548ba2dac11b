/*
 * Turns a JSON array of integer rows into puzzle models and, through parseGroups, into a
 * HeaderedModel holding a Piece, the model and a step list. The first row is a header: its first
 * list feeds Piece.create, and its third value picks the model family in buildShape. Each row
 * between the header and the last row describes one part, and resolveTypes turns its surface masks
 * and colour indices into typed surfaces and ThemeColor values. The last row holds the step
 * entries that parseGroups decodes, while deserialize builds only the model.
 */
package app.cube.algorithm

import app.puzzle.geometry.HeaderedModel
import app.lattice.CenterCoordinate
import app.lattice.DoubleSurfaceGroup
import app.lattice.Face
import app.lattice.BeltadexState
import app.lattice.TripleGroupMove
import app.cube.model.CubeModel
import app.cube.model.Orientation
import app.cube.model.SingleSurfaceSpec
import app.cube.model.TripleSurfaceSpec
import app.layout.pattern.Cube
import app.layout.pattern.PairSurface
import app.layout.pattern.SingleSurface
import app.layout.pattern.ProxyState as State
import app.layout.pattern.TripleSurface
import app.reverse.FilterParser
import app.cube.model.shape.Coordinate
import app.cube.model.shape.Model
import app.cube.model.shape.Surface
import app.cube.model.shape.ThemeColor
import app.cube.model.shape.part.Token
import app.cube.model.sq1.CornerSQ1Piece
import app.cube.model.sq1.EdgeSQ1Piece
import app.cube.model.sq1.MiddleSQ1Piece
import app.cube.model.sq1.Sq1Model
import app.cube.model.sq1.Sq1Part
import app.cube.algorithm2.EdgeCycle
import app.cube.algorithm2.SurfaceMove
import app.cube.algorithm2.TileGraph
import app.cube.algorithm2.Surface as TileSurface
import app.cube.algorithm2.TripleSurfaceMove
import app.json.GsonHolder
import com.google.gson.reflect.TypeToken
import unnamed.EnumLookupByValue
import unnamed.ParamSpecFactory

/**
 * Decodes the JSON as nested int lists and defers entirely to buildShape, so a family code outside
 * 0..9 yields null.
 */
fun deserialize(serialization: String): Model<*, *>? {
    val raw: List<List<List<Int>>> =
        GsonHolder.gson.fromJson(serialization, object : TypeToken<List<List<List<Int>>>>() {}.type)
    return buildShape(raw)
}

/**
 * Returns null when the JSON yields no list, the header row is absent, Piece.create rejects the
 * header list, or buildShape returns null.
 */
fun parseGroups(serialization: String): HeaderedModel? {
    val raw: List<List<List<Int>>>? =
        GsonHolder.gson.fromJson(serialization, object : TypeToken<List<List<List<Int>>>>() {}.type)
    val head = raw?.getOrNull(0) ?: return null
    // The same header list supplies Piece.create here and the family code at its index 2 inside
    // buildShape.
    val piece = Piece.create(head[0])
    val board = buildShape(raw)
    if (piece == null || board == null) return null
    // Each entry's first value is its kind; mapNotNull drops kinds outside 1 to 5 and arrow
    // entries whose height has no lookup.
    val entries = raw.last()
    val steps = entries.mapNotNull { tokens ->
        when (tokens[0]) {
            // Arrow entry: index 1 is skipped, and the rest must split into four segments, each
            // coordinate followed by a surface value. For [1, x, 3, 4, -1, 16, -1, 5, -1, 8] the
            // segments are [3, 4], [16], [5], [8].
            1 -> {
                // segments are separated by -1
                val segments = mutableListOf<MutableList<Int>>()
                var bucket = mutableListOf<Int>()
                // Adjacent -1 tokens give empty segments here, unlike kind 5, so every segment
                // keeps its position; segments 1 and 3 must not be empty.
                for (token in tokens.subList(2, tokens.size)) {
                    if (token == -1) { segments += bucket; bucket = mutableListOf() }
                    else bucket += token
                }
                // A trailing run without a closing -1 still counts as the last segment.
                if (bucket.isNotEmpty()) segments += bucket
                // The piece height picks the coordinate factory and the surface lookup through
                // matching branches, so both are null together; height 8 selects SQ1 and
                // SQ1_PART_BY_VALUE, while height 10 drops the entry.
                val faces = piece.height
                val coordOf: ParamSpecFactory? = when {
                    faces <= 5 -> ParamSpecFactory.TILE
                    faces == 8 -> ParamSpecFactory.SQ1
                    faces == 6 -> ParamSpecFactory.LATTICE
                    faces == 9 -> ParamSpecFactory.MODEL
                    faces == 7 -> ParamSpecFactory.PATTERN
                    else -> null
                }
                val surfaces: EnumLookupByValue? = when {
                    faces <= 5 -> EnumLookupByValue.SURFACE_BY_VALUE
                    faces == 8 -> EnumLookupByValue.SQ1_PART_BY_VALUE
                    faces == 6 -> EnumLookupByValue.FACE_BY_VALUE
                    faces == 9 -> EnumLookupByValue.ORIENTATION_BY_VALUE
                    faces == 7 -> EnumLookupByValue.STATE_BY_VALUE
                    else -> null
                }
                // Segments 0 and 2 are used as whole coordinate lists, while only the first value
                // of segments 1 and 3 is looked up as a surface.
                if (coordOf == null || surfaces == null) null
                else ArrowExtra(
                    coordOf(segments[0]) as Coordinate<*>, surfaces(segments[1][0]) as Surface,
                    coordOf(segments[2]) as Coordinate<*>, surfaces(segments[3][0]) as Surface,
                )
            }
            // Kinds 2, 3 and 4 carry one value at index 1 and wrap it directly.
            2 -> RotateOp(tokens[1])
            3 -> OffsetProxy(tokens[1])
            4 -> ScaleOp(tokens[1])
            // Algorithm entry: tokens from index 1 onward are split, empty runs are skipped, and
            // each run is parsed with the piece height. Runs the parser rejects are left out, and
            // the rest keep their order. For [5, 7, 8, -999, -999, 9] the runs are [7, 8] and [9].
            5 -> {
                // algorithms are separated by -999
                val segments = mutableListOf<MutableList<Int>>()
                var bucket: MutableList<Int> = mutableListOf()
                for (token in tokens.subList(1, tokens.size)) {
                    if (token == -999) { if (bucket.isNotEmpty()) segments += bucket; bucket = mutableListOf() }
                    else bucket.add(token)
                }
                if (bucket.isNotEmpty()) segments += bucket
                val stream = ArrayList<Token>()
                segments.forEach { segment ->
                    val parsedToken = FilterParser.createOperation(piece.height, segment)
                    if (parsedToken != null) stream += parsedToken
                }
                TokenSequence(stream)
            }
            else -> null
        }
    }
    return HeaderedModel(piece, board, steps)
}

@Suppress("UNCHECKED_CAST")
fun buildShape(raw: List<List<List<Int>>>): Model<*, *>? {
    val family = raw[0][0][2]
    return when (family) {
        in 0..5 -> {
            val moves = raw.subList(1, raw.size - 1)
            val singles = mutableListOf<SurfaceMove>()
            val doubleCycles = mutableListOf<EdgeCycle>()
            val triples = mutableListOf<TripleSurfaceMove>()
            moves.forEach { body ->
                val shape = body[0]
                // Kind 1 reads extra values at shape indices 2 and 3, and kind 2 reads one at
                // index 3. The surface count equals the colour count, so a kind 3 body needs three
                // colours.
                val (base, color) = resolveTypes(TileSurface.all, body) as Pair<List<TileSurface>, List<ThemeColor>>
                when (shape[0]) {
                    1 -> singles.add(SurfaceMove(base[0], shape[2], shape[3], color))
                    2 -> doubleCycles.add(EdgeCycle(base[0], base[1], shape[3], color))
                    3 -> triples.add(TripleSurfaceMove(base[0], base[1], base[2], color))
                }
            }
            TileGraph(singles, doubleCycles, triples)
        }
        6 -> {
            val moves = raw.subList(1, raw.size - 1)
            val singles = mutableListOf<CenterCoordinate>()
            val doubleCycles = mutableListOf<DoubleSurfaceGroup>()
            val triples = mutableListOf<TripleGroupMove>()
            moves.forEach { body ->
                val shape = body[0]
                // Lattice singles take the value at shape index 2, while doubles and triples use
                // only their surfaces and colours.
                val (base, color) = resolveTypes(Face.allFaces, body) as Pair<List<Face>, List<ThemeColor>>
                when (shape[0]) {
                    1 -> singles.add(CenterCoordinate(base[0], shape[2], color))
                    2 -> doubleCycles.add(DoubleSurfaceGroup(base[0], base[1], color))
                    3 -> triples.add(TripleGroupMove(base[0], base[1], base[2], color))
                }
            }
            BeltadexState(false, singles, doubleCycles, triples)
        }
        7 -> {
            val moves = raw.subList(1, raw.size - 1)
            val singles = mutableListOf<SingleSurface>()
            val doubleCycles = mutableListOf<PairSurface>()
            val triples = mutableListOf<TripleSurface>()
            moves.forEach { body ->
                val shape = body[0]
                // Pattern parts use no extra shape values, and Cube receives the lists as triples,
                // doubles, singles.
                val (base, color) = resolveTypes(State.allStates(), body) as Pair<List<State>, List<ThemeColor>>
                when (shape[0]) {
                    1 -> singles.add(SingleSurface(base[0], color))
                    2 -> doubleCycles.add(PairSurface(base[0], base[1], color))
                    3 -> triples.add(TripleSurface(base[0], base[1], base[2], color))
                }
            }
            Cube(triples, doubleCycles, singles)
        }
        8 -> {
            val moves = raw.subList(1, raw.size - 1)
            val middles = mutableListOf<MiddleSQ1Piece>()
            val corners = mutableListOf<CornerSQ1Piece>()
            val edges = mutableListOf<EdgeSQ1Piece>()
            moves.forEach { body ->
                val shape = body[0]
                val (base, color) = resolveTypes(Sq1Part.listAll(), body) as Pair<List<Sq1Part>, List<ThemeColor>>
                when (shape[0]) {
                    // A middle reads shape index 4 and a flag that is true only when index 5 is 1,
                    // ignoring its resolved surface. Edges read index 3 and corners read index 4,
                    // and Sq1Model takes edges, corners, middles in that order.
                    1 -> middles.add(MiddleSQ1Piece(shape[4], shape[5] == 1, color))
                    2 -> edges.add(EdgeSQ1Piece(base[0], shape[3], color))
                    3 -> corners.add(CornerSQ1Piece(base[0], shape[4], color))
                }
            }
            Sq1Model(edges, corners, middles)
        }
        9 -> {
            val moves = raw.subList(1, raw.size - 1)
            val singles = mutableListOf<SingleSurfaceSpec>()
            val triples = mutableListOf<TripleSurfaceSpec>()
            moves.forEach { body ->
                val shape = body[0]
                val (base, color) = resolveTypes(
                    Orientation.allStates(),
                    body,
                ) as Pair<List<Orientation>, List<ThemeColor>>
                // This family builds no kind 2 parts, so such bodies are resolved and then
                // discarded.
                when (shape[0]) {
                    1 -> singles.add(SingleSurfaceSpec(base[0], color))
                    3 -> triples.add(TripleSurfaceSpec(base[0], base[1], base[2], color))
                }
            }
            CubeModel(triples, singles)
        } else -> null
    }
}

// the first row holds the surface masks, the second row the colour indices
fun <T : Surface> resolveTypes(surfaces: List<T>, body: List<List<Int>>): Pair<List<T>, List<ThemeColor>> {
    // Masks are read from shape index 1 onward, one per colour, and each must match some surface's
    // bitMask or first throws NoSuchElementException. With body [[2, 4, 16, 7], [5, 7]], masks 4
    // and 16 become two surfaces, and the colours become Blue800 and Red600.
    val base = body.first().subList(1, body[1].size + 1).map { mask -> surfaces.first { it.bitMask == mask } }
    // Indices without a branch, such as 41 to 102, 137 or negatives, fall back to Gray, the same
    // colour as index 2.
    val color = body[1].map { colorIndex ->
        when (colorIndex) {
            0 -> ThemeColor.Transparent
            1 -> ThemeColor.LimeGreen
            2 -> ThemeColor.Gray
            3 -> ThemeColor.Yellow600
            4 -> ThemeColor.White
            5 -> ThemeColor.Blue800
            6 -> ThemeColor.Green700
            7 -> ThemeColor.Red600
            8 -> ThemeColor.Orange600
            9 -> ThemeColor.LightBlue
            10 -> ThemeColor.LightBlueAlt
            11 -> ThemeColor.Red
            12 -> ThemeColor.DarkMagenta
            13 -> ThemeColor.MediumPurple
            14 -> ThemeColor.DodgerBlue
            15 -> ThemeColor.Blue
            16 -> ThemeColor.DarkGray
            17 -> ThemeColor.LightSeaGreen
            18 -> ThemeColor.LightGreen
            19 -> ThemeColor.Khaki
            20 -> ThemeColor.SaddleBrown
            21 -> ThemeColor.Yellow600Alias
            22 -> ThemeColor.Blue800Alias
            23 -> ThemeColor.Green700Alias
            24 -> ThemeColor.Red600Alias
            25 -> ThemeColor.Yellow600Copy
            26 -> ThemeColor.WhiteAlt
            27 -> ThemeColor.Blue800Copy
            28 -> ThemeColor.Green700Copy
            29 -> ThemeColor.Red600Copy
            30 -> ThemeColor.Orange600Copy
            31 -> ThemeColor.Yellow600Alias2
            32 -> ThemeColor.WhiteAlias
            33 -> ThemeColor.Red600Alias2
            34 -> ThemeColor.Green700Alias2
            35 -> ThemeColor.Blue800Alias2
            36 -> ThemeColor.Orange600Alias
            37 -> ThemeColor.Black
            38 -> ThemeColor.PrimaryTextDay
            39 -> ThemeColor.PrimaryTextDayAlt
            40 -> ThemeColor.Grey800
            103 -> ThemeColor.White1000Alias
            104 -> ThemeColor.Yellow600Alt
            105 -> ThemeColor.Orange600Alt
            106 -> ThemeColor.Red600Alt
            107 -> ThemeColor.Green700Alt
            108 -> ThemeColor.Blue800Alt
            109 -> ThemeColor.WhiteAlt2
            110 -> ThemeColor.Green700Alias3
            111 -> ThemeColor.Violet
            112 -> ThemeColor.Amber
            113 -> ThemeColor.Blue800Alias3
            114 -> ThemeColor.Red600Alias3
            115 -> ThemeColor.Grey
            116 -> ThemeColor.SkyBlue
            117 -> ThemeColor.Orange600Alias4
            118 -> ThemeColor.LimeGreenAlt
            119 -> ThemeColor.Pink
            120 -> ThemeColor.LightYellow
            121 -> ThemeColor.Yellow600Alias4
            122 -> ThemeColor.Red600Alias4
            123 -> ThemeColor.Blue800Alias4
            124 -> ThemeColor.Green700Alias4
            125 -> ThemeColor.Yellow600Alias5
            126 -> ThemeColor.White1000Alias2
            127 -> ThemeColor.Blue800Alias5
            128 -> ThemeColor.Green700Alias5
            129 -> ThemeColor.Red600Alias5
            130 -> ThemeColor.Orange600Alias2
            131 -> ThemeColor.White1000Alias3
            132 -> ThemeColor.Yellow600Alias6
            133 -> ThemeColor.Green700Alias6
            134 -> ThemeColor.Red600Alias6
            135 -> ThemeColor.Orange600Alias3
            136 -> ThemeColor.Blue800Alias6
            138 -> ThemeColor.Grey800Alias
            else -> ThemeColor.Gray
        }
    }
    return base to color
}
