// Stands in for Compose ui-text's TextStyle as the Kotlin code names it (see TextStyle).
package unnamed

typealias TextStyleSpec = unnamed.TextStyle
