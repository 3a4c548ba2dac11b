/*
 * Declares an empty generic interface bounded by Measurement, with no members.
 */
package app.cube.model.shape

interface ColorProvider<M : Measurement>
