// Shim: RxJava 2 ErrorMode under its shortened name.
package f0.a.p.h

typealias c_2 = io.reactivex.internal.util.ErrorMode
