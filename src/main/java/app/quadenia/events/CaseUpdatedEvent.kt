/*
 * Lets this package name app.quadenia.CaseUpdatedEvent without an import.
 */
package app.quadenia.events

typealias CaseUpdatedEvent = app.quadenia.CaseUpdatedEvent
