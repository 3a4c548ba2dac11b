/*
 * Gson type token that lets parse read a JSON array of arrays as List<List<Any>>.
 */
package app.cube.facelet

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<List<List<Any>>>()
