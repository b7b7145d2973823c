// Stand-in for protobuf-lite's Internal.EnumLite: an enum value of a message, stored as its number.
package unnamed;

public interface ProtoEnum {
    int getNumber();
}
