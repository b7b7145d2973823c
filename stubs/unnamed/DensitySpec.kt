// Stands in for Compose ui's Density as the Kotlin code names it (see Density).
package unnamed

typealias DensitySpec = unnamed.Density
