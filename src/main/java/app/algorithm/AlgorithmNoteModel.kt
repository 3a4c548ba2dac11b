/*
 * Equality ignores content: any two instances compare equal, hashCode always returns 0, and
 * toString returns the same fixed text for every instance.
 */
package app.algorithm

import java.util.Objects

class AlgorithmNoteModel {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AlgorithmNoteModel) return false
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null)
    }

    override fun hashCode(): Int {
        var result: Int = 0
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + 0
        return result
    }

    override fun toString(): String {
        return "AlgorithmNoteModel(id=null, note=null, description=null, puzzle=0)"
    }
}
