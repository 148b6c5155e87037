// Stand-in for the runtime: percent-encoding of a path label or a query value.
package aws.smithy.kotlin.runtime.http.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

/**
 * Every byte of the UTF-8 form but the unreserved characters is escaped, so "a/b c" gives
 * "a%2Fb%20c" and stays one path segment.
 */
fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.toByteArray(Charsets.UTF_8)) {
        val c = (byte.toInt() and 0xff).toChar()
        if (c in UNRESERVED) append(c) else append("%%%02X".format(byte.toInt() and 0xff))
    }
}
