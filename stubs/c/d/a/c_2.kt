// Shim: Glide (com.bumptech.glide) classes under their shortened names.
package c.d.a

typealias c_2 = com.bumptech.glide.Glide
