// Stands in for Compose foundation's BringIntoViewRequester as the Kotlin code names it (see xg).
package unnamed

typealias ViewRequester = unnamed.xg
