// Stands in for Compose foundation's TextLayoutResultProxy as the Kotlin code names it (see SelectionRange).
package unnamed

typealias LayoutHolder = unnamed.SelectionRange
