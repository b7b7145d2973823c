// ConnectionTask's Kotlin code names Compose foundation's BringIntoViewRequester ViewRequester.
package unnamed

typealias ViewRequester = unnamed.BringIntoViewRequester
