// Stands in for Compose ui's Density as the Kotlin code names it (see vj).
package unnamed

typealias DensitySpec = unnamed.vj
