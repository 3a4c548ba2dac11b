// Shim: Glide AppGlideModule under its shortened name.
package c.d.a.o

typealias a = com.bumptech.glide.module.AppGlideModule
