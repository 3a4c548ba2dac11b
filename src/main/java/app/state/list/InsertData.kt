/*
 * Mutation with no data; every InsertData equals every other and all share hash code 0, so
 * equality checks treat any two as the same.
 */
package app.state.list

class InsertData : ListMutation() {

    override fun toString() = "InsertData(index=0, data=null)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InsertData) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
