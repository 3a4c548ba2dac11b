/*
 * Single-method callback that receives one value of type T.
 */
package f0.b;

public interface c0<T> {
    void accept(T t);
}
