// Stand-in for Realm: a stored row as a record proxy reads and writes it by column key.
package io.realm.internal;

public interface Row {
    String o(long column);

    long n(long column);

    void q(long column, long value);

    void d(long column, String value);

    long w();

    Table e();
}
