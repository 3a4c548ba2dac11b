// Shim: androidx.collection.ArrayMap under its shortened name.
package e0.f

typealias a<K, V> = androidx.collection.ArrayMap<K, V>

fun <K, V> a<K, V>.e(key: Any?): Int = indexOfKey(key)
