/*
 * Checks a text field and returns an Observable that emits the text unchanged on success or fails
 * with a RuntimeException. The length must fall within the inclusive range before the lengthUnit
 * filter is applied.
 */
package app.quadenia

import app.cube.model.shape.cjkAwareLength
import io.reactivex.Observable
import java.util.regex.Pattern

/**
 * Filters: 0 accepts any text, 1 accepts CJK, word characters and '-' only,
 * 2 rejects text containing '@' or '#'.
 */
object FieldValidator {
fun validate(
    value: String,
    range: InputRange,
    lengthUnit: Int
): Observable<String> {
  val length = value.cjkAwareLength()
  // Empty text passes before any filter when the minimum is 0. For example, "" with range 0..10
  // succeeds even under filter 1, whose pattern needs at least one character.
  if (range.min == 0 && length == 0) return Observable.just(value)
  return when (length) {
    in range.min..range.max -> if (lengthUnit == 0) {
      Observable.just(value)
    } else when (lengthUnit) {

      1 -> if (!Pattern.compile("^[\\u4e00-\\u9fa5\\w\\-]+$")
              .matcher(value)
              .matches()) Observable.error(RuntimeException("Error"))
      else Observable.just(value)

      2 -> if (value.contains('@') || value.contains('#')) Observable.error(RuntimeException("Error"))
      else Observable.just(value)

      else -> Observable.error(RuntimeException("Error"))
    }
    else -> Observable.error(RuntimeException("Error"))
  }
}
}
