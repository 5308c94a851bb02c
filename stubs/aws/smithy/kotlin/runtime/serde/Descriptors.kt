// Stand-in for the client runtime library: a small working replacement, not the real library.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind { String, Integer, Boolean, Enum, Timestamp, List, Map, Struct }

/** Something a field descriptor carries beside its kind, such as its wire name. */
public interface FieldTrait

public class SdkFieldDescriptor(kind: SerialKind, vararg traits: FieldTrait) {
    /** The field's place in its object descriptor; set by [SdkObjectDescriptor.build]. */
    public var index: Int = -1
        internal set

    public val serialName: String = traits.filterIsInstance<JsonSerialName>().single().name
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class Builder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(Builder().apply(block).fields)
    }
}

public class DeserializationException(message: String) : RuntimeException(message)
