/*
 * Gson-mapped record that AlgorithmCaseExtraModel.toJson writes; each SerializedName fixes its
 * JSON key on the backing field.
 */
package app.cube.algorithm

import com.google.gson.annotations.SerializedName

data class AlgorithmCaseExtraSerialization(
    @field:SerializedName("reverse") val reverse: List<List<Int>>,
    @field:SerializedName("center") val center: Boolean?,
    @field:SerializedName("flip") val flip: Boolean?,
    @field:SerializedName("shape") val shape: Int?,
)
