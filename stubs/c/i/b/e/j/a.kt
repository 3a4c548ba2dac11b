// Shim: MaterialDrawer IDrawerItem under its shortened name.
package c.i.b.e.j

typealias a<VH> = com.mikepenz.materialdrawer.model.interfaces.IDrawerItem<VH>
