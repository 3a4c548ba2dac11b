// Stand-in for Realm: a stored row as the record proxies read and write it by column key (io.realm.internal.Row under the shortened names).
package app.model.i1;

import io.realm.internal.OsList;
import io.realm.internal.Table;

public interface Row {
    long getLong(long column);

    String getString(long column);

    boolean getBoolean(long column);

    void setLong(long column, long value);

    void setString(long column, String value);

    void setBoolean(long column, boolean value);

    OsList getModelList(long column);

    Table getTable();

    long getObjectKey();
}
