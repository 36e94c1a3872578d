/*
 * Unlike Realm, field types are stored unchecked and no field attributes can be given.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Realm's RealmObjectSchema: the fields (name and type) and primary key of one table. */
public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new LinkedHashMap<>();
    private String primaryKey;

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        fields.put(fieldName, fieldType);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fields.containsKey(fieldName)) throw new IllegalArgumentException("Field does not exist: " + fieldName);
        if (primaryKey != null) throw new IllegalStateException("A primary key is already defined: " + primaryKey);
        primaryKey = fieldName;
        return this;
    }
}
