package app.cube.model.shape.part

/**
 * Represents an atomic element in a Notation
 * @property text the representation of the object in a printable string
 * @property kind an integer indicating the kind of token within the parse
 */
interface Token {
    /**
     * Text is nullable because Terminator has no printed form.
     */
    val text: String?
    val kind: Int
    /**
     * codes gives a numeric form of the token, led by its kind.
     */
    val codes: List<Int>
}
