package unnamed;

/** ExtensionRegistryLite of protobuf-lite: the messages take one along while parsing and register no extensions. */
public final class asn {
}
