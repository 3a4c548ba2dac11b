/*
 * Describes one tag with an integer puzzle and five nullable strings, all left at null or 0 by the
 * no-argument constructor and set afterwards. Equality and hashing cover all six properties, so
 * two tags compare by value.
 */
package app.algorithm

class AlgorithmTag(){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlgorithmTag

        if (id != other.id) return false
        if (puzzle != other.puzzle) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (algorithm != other.algorithm) return false
        if (serialization != other.serialization) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null string adds 0, so a fresh tag with nothing set hashes to 0, and every fresh
        // tag equals every other.
        var result = id?.hashCode() ?: 0
        result = 31 * result + puzzle
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (algorithm?.hashCode() ?: 0)
        result = 31 * result + (serialization?.hashCode() ?: 0)
        return result
    }


    var id: String? = null
    var name: String? = null
    var puzzle: Int = 0
    var description: String? = null
    var algorithm: String? = null
    var serialization: String? = null

    override fun toString(): String {
        // The label reads AlgorithmTagModel, not the class name.
        return "AlgorithmTagModel(id=$id, puzzle=$puzzle, name=$name, description=$description, algorithm=$algorithm, serialization=$serialization)"
    }
}
