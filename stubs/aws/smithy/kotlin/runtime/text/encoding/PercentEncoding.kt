// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.text.encoding

/** RFC 3986 percent-encoding of UTF-8 bytes; the characters in [kept] are written as they are. */
public class PercentEncoding private constructor(private val kept: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in kept) append(char) else append('%').append("%02X".format(byte.toInt() and 0xff))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        /** A whole path: unreserved characters, sub-delimiters, ':', '@' and '/' stay. */
        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + "!$&'()*+,;=:@/".toSet())

        /** A label or query value: only unreserved characters stay, so it can't leave its place. */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
