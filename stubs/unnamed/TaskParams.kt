// Stand-in for the values ScopeLaunch hands to both parts of its TaskFunction; the function reads
// what it needs, so the type carries no members of its own.
package unnamed

interface TaskParams
