// Stand-in for Realm's BSON ObjectId: an id kept as its hex text.
package org.bson.types;

public final class ObjectId {
    private final String hex;

    /**
     * Keeps any text unchecked, unlike BSON's ObjectId, which rejects a string that is not valid
     * hex.
     */
    public ObjectId(String hex) { this.hex = hex; }

    @Override
    public String toString() { return hex; }
}
