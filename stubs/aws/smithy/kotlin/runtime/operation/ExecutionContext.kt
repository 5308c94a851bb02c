// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.operation

/** Values an operation carries through serialization, by key. */
public class ExecutionContext {
    public val attributes: MutableMap<String, Any> = mutableMapOf()
}
