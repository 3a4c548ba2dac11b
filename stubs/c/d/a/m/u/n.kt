// Shim: Glide model loader types under their shortened names.
package c.d.a.m.u

typealias n<Model, Data> = com.bumptech.glide.load.model.ModelLoader<Model, Data>
typealias o<T, Y> = com.bumptech.glide.load.model.ModelLoaderFactory<T, Y>
typealias r = com.bumptech.glide.load.model.MultiModelLoaderFactory
