/*
 * Holds one algorithm session: its id, name, puzzle number, count, remark, two optional flags and
 * its lists of groups, tags and notes, all mutable. Equality, hashing and the text form are
 * written by hand over all ten properties. Two sessions are equal only when each field matches and
 * each list matches element by element.
 */
package app.algorithm

class AlgorithmSession(
        var id: String,
        @JvmField var name: String,
        var puzzle: Int,
        var count: Int,
        var remark: String,
        var isCustom: Boolean?,
        var isEnable: Boolean?,
        var groups: List<AlgorithmGroupModel>,
        var tags: List<AlgorithmTag>,
        var notes: List<AlgorithmNoteModel>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class check means a subclass instance never equals a plain AlgorithmSession,
        // which keeps equals symmetric.
        if (javaClass != other?.javaClass) return false

        other as AlgorithmSession

        if (id != other.id) return false
        if (name != other.name) return false
        if (puzzle != other.puzzle) return false
        if (count != other.count) return false
        if (remark != other.remark) return false
        if (isCustom != other.isCustom) return false
        if (isEnable != other.isEnable) return false
        if (groups != other.groups) return false
        if (tags != other.tags) return false
        if (notes != other.notes) return false

        return true
    }

    override fun hashCode(): Int {
        // Changing any field changes the hash, so a session must not be modified while it is a key
        // in a hash-based collection.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + puzzle
        result = 31 * result + count
        result = 31 * result + remark.hashCode()
        // A null flag adds 0, which agrees with equals, where two nulls count as equal.
        result = 31 * result + (isCustom?.hashCode() ?: 0)
        result = 31 * result + (isEnable?.hashCode() ?: 0)
        result = 31 * result + groups.hashCode()
        result = 31 * result + tags.hashCode()
        result = 31 * result + notes.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads AlgorithmSessionModel, not the class name.
        return "AlgorithmSessionModel(id=$id, name=$name, puzzle=$puzzle, count=$count, remark=$remark, isCustom=$isCustom, isEnable=$isEnable, groups=$groups, tags=$tags, notes=$notes)"
    }
}
