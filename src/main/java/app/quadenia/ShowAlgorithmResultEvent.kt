package app.quadenia

import app.cube.facelet.Element

/** What a key adds to the edited algorithm (value), and whether it may be added (enable). */
class ShowAlgorithmResultEvent(val value: List<Element<*>>, val enable: Boolean)
