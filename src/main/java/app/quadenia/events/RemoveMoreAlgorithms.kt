package app.quadenia.events

import app.quadenia.ThemeEvents

/** Hides the slots of the other forms of the last key. */
typealias RemoveMoreAlgorithms = ThemeEvents.RemoveMoreAlgorithmsEvent

/** A key or a slot of the move keyboard was tapped. */
typealias AlgorithmSelectedEvent = ThemeEvents.AlgorithmSelectedEvent
