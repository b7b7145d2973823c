// Stand-in for kotlinx.coroutines' Job as the renamed code calls it.
package unnamed

typealias JobHandle = kotlinx.coroutines.Job
