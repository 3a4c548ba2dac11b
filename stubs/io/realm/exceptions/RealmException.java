// Stand-in for Realm: an error of the store.
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String message) { super(message); }
}
