// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.time

public typealias Instant = java.time.Instant

public enum class TimestampFormat {
    /** Seconds since 1970-01-01T00:00:00Z as a JSON number; a fraction gives the sub-second part. */
    EPOCH_SECONDS,
}
