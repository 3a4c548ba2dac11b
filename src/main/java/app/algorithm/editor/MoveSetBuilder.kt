/*
 * Builds a fixed palette of move buttons for a puzzle editor and exposes it as the initial list
 * state of a store. The puzzle type given to the constructor picks a table of notation strings,
 * one row per button group. Each row then becomes one GroupListModel: a left bracket, repeat-count
 * items, an enter item, or moves created through AlgorithmFactory. The init block builds this list
 * once per instance, and initialState returns that stored state.
 */
package app.algorithm.editor

import app.algorithm.base.algorithm.RotateAlgorithm
import app.algorithm.factory.AlgorithmFactory
import app.cube.cases.GroupListModel
import app.cube.facelet.EnterItem
import app.cube.facelet.Facelet
import app.cube.facelet.FingerAlgorithm
import app.cube.facelet.LeftBracketItem
import app.cube.facelet.NoFinger
import app.state.CaseModel
import app.state.list.ListState
import app.state.list.ListStore

internal class MoveSetBuilder(private val puzzleType: Int) : ListStore() {
	/**
	 * Assigned only in init, declared as CaseModel, and cast back to ListState by initialState.
	 */
	private val algorithm: CaseModel

	/**
	 * The cast succeeds because init always assigns a ListState here.
	 */
	override val initialState: ListState
		get() = algorithm as ListState

	private fun buildMoveList(): List<GroupListModel> {
		val groups = mutableListOf<GroupListModel>()
		val list = mutableListOf<List<String>>()

		// Types 2 and 3 share one table. Any type not listed, such as 4, 5 or 7, leaves the list
		// empty, so the store starts with no groups.
		when (puzzleType) {
			0 -> list.addAll(
				listOf(
					listOf("F", "F'", "F2", "F'2"),
					listOf("R", "R'", "R2", "R'2"),
					listOf("U", "U'", "U2", "U'2"),
					listOf("B", "B'", "B2", "B'2"),
					listOf("L", "L'", "L2", "L'2"),
					listOf("D", "D'", "D2", "D'2"),
					listOf("x", "x'", "x2", "x'2"),
					listOf("y", "y'", "y2", "y'2"),
					listOf("z", "z'", "z2", "z'2"),
					listOf("("),
					listOf(")", ")2", ")3")
				)
			)

			1 -> list.addAll(
				listOf(
					listOf("F", "F'", "F2", "F'2"),
					listOf("R", "R'", "R2", "R'2"),
					listOf("U", "U'", "U2", "U'2"),
					listOf("B", "B'", "B2", "B'2"),
					listOf("L", "L'", "L2", "L'2"),
					listOf("D", "D'", "D2", "D'2"),
					listOf("M", "M'", "M2", "M'2"),
					listOf("f", "f'", "f2", "f'2"),
					listOf("r", "r'", "r2", "r'2"),
					listOf("u", "u'", "u2", "u'2"),
					listOf("b", "b'", "b2", "b'2"),
					listOf("l", "l'", "l2", "l'2"),
					listOf("d", "d'", "d2", "d'2"),
					listOf("E", "E'", "E2", "E'2"),
					listOf("S", "S'", "S2", "S'2"),
					listOf("x", "x'", "x2", "x'2"),
					listOf("y", "y'", "y2", "y'2"),
					listOf("z", "z'", "z2", "z'2"),
					listOf("("),
					listOf(")", ")2", ")3")
				)
			)

			2, 3 -> {
				list.addAll(
					listOf(
						listOf("F", "F'", "F2", "F'2"),
						listOf("R", "R'", "R2", "R'2"),
						listOf("U", "U'", "U2", "U'2"),
						listOf("B", "B'", "B2", "B'2"),
						listOf("L", "L'", "L2", "L'2"),
						listOf("D", "D'", "D2", "D'2"),
						listOf("Fw", "Fw'", "Fw2", "Fw'2"),
						listOf("Rw", "Rw'", "Rw2", "Rw'2"),
						listOf("Uw", "Uw'", "Uw2", "Uw'2"),
						listOf("Bw", "Bw'", "Bw2", "Bw'2"),
						listOf("Lw", "Lw'", "Lw2", "Lw'2"),
						listOf("Dw", "Dw'", "Dw2", "Dw'2"),
					)
				)
				list.addAll(
					listOf(
						listOf("MF", "MF'", "MF2", "MF'2"),
						listOf("MR", "MR'", "MR2", "MR'2"),
						listOf("MU", "MU'", "MU2", "MU'2"),
						listOf("MB", "MB'", "MB2", "MB'2"),
						listOf("ML", "ML'", "ML2", "ML'2"),
						listOf("MD", "MD'", "MD2", "MD'2"),
					)
				)
				list.addAll(
					listOf(
						listOf("x", "x'", "x2", "x'2"),
						listOf("y", "y'", "y2", "y'2"),
						listOf("z", "z'", "z2", "z'2"),
						listOf("("),
						listOf(")", ")2", ")3")
					)
				)
			}

			// For type 6 the closing row offers only ")" and ")2", with no ")3".
			6 -> list.addAll(
				listOf(
					listOf("U", "U'", "U2", "U'2"),
					listOf("R", "R'", "R2", "R'2"),
					listOf("L", "L'", "L2", "L'2"),
					listOf("B", "B'", "B2", "B'2"),
					listOf("u", "u'", "u2", "u'2"),
					listOf("r", "r'", "r2", "r'2"),
					listOf("l", "l'", "l2", "l'2"),
					listOf("b", "b'", "b2", "b'2"),
					listOf("Dw", "Dw'", "Dw2", "Dw'2"),
					listOf("Rw", "Rw'", "Rw2", "Rw'2"),
					listOf("Lw", "Lw'", "Lw2", "Lw'2"),
					listOf("Fw", "Fw'", "Fw2", "Fw'2"),
					listOf("Uv", "Uv'", "Uv2", "Uv'2"),
					listOf("Rv", "Rv'", "Rv2", "Rv'2"),
					listOf("Lv", "Lv'", "Lv2", "Lv'2"),
					listOf("Bv", "Bv'", "Bv2", "Bv'2"),
					listOf("("),
					listOf(")", ")2")
				)
			)

			// Each of these strings forms its own one-item row. None of them is a bracket, so each
			// one reaches the factory branch below.
			8 -> list.addAll(
				listOf(
					listOf("1"),
					listOf("-1"),
					listOf("2"),
					listOf("-2"),
					listOf("3"),
					listOf("-3"),
					listOf("4"),
					listOf("-4"),
					listOf("5"),
					listOf("-5"),
					listOf("6"),
					listOf("-6"),
					listOf("0"),
					listOf("/")
				)
			)

			9 -> list.addAll(
				listOf(
					listOf("r", "r'"),
					listOf("l", "l'"),
					listOf("R", "R'"),
					listOf("L", "L'"),
					listOf("B", "B'"),
					listOf("b", "b'"),
					listOf("F", "F'"),
					listOf("f", "f'"),
					listOf("x", "x'", "x2", "x'2"),
					listOf("y", "y'", "y2", "y'2"),
					listOf("z", "z'", "z2", "z'2"),
					listOf("("),
					listOf(")", ")2", ")3")
				)
			)

			// other puzzle types offer no moves
			else -> {
			}
		}

		for (group in list) {
			// Rows are tested in this order, and a closing row is found by contains rather than by
			// its first item. For example, the row ")", ")2", ")3" yields Facelet counts 1, 2 and
			// 3.
			if (group.first() == "(") {
				groups.add(GroupListModel(listOf(LeftBracketItem())))
			} else if (group.contains(")")) {
				// a bare ")" repeats once, otherwise the digits after it give the count
				groups.add(GroupListModel(items = group.map { Facelet(if (it.length == 1) 1 else it.substring(1).toInt()) }))
			} else if (group.first() == "↵") {
				groups.add(GroupListModel(listOf(EnterItem())))
			} else {
				groups.add(
					GroupListModel(
						items = group.map {
							// Every remaining string, including type 8's numbers and "/", goes to
							// the factory with the puzzle type and true. The result is cast to
							// RotateAlgorithm, and that cast throws ClassCastException if the
							// factory returns another type. Each button is given NoFinger.
							FingerAlgorithm(
								finger = NoFinger,
								algorithm = AlgorithmFactory.factory.create(puzzleType, it, true) as RotateAlgorithm,
							)
						}
					)
				)
			}
		}

		// Holds one group per table row, in table order.
		return groups
	}

	/**
	 * buildMoveList reads only puzzleType, a constructor property, so it is already set when this
	 * block runs.
	 */
	init {
		// The built groups are copied into a new mutable list. Separators and the last-item
		// display are turned off.
		algorithm = ListState(
			items = mutableListOf<GroupListModel>().apply { addAll(buildMoveList()) },
			displaySeparator = false,
			displayLast = false,
		)
	}
}
