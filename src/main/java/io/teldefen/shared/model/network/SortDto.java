/*
 * Holds three boolean sort flags and converts them to and from kotlinx.serialization formats
 * through the nested $serializer singleton, which PageableDto's serializer also calls for its sort
 * element. Encoding writes the flags as elements 0 to 2, and decoding reads them either in one
 * fixed sequence or by index in any order. A bitmask of the elements read is passed to the
 * constructor, which rejects input missing any of them.
 */
package io.teldefen.shared.model.network;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SortDto {
  public static final Companion Companion = new Companion(null);
  public final boolean sorted;
  public final boolean unsorted;
  public final boolean empty;

  /**
   * Used by the serializer; {@code seen} has one bit per property read, in declaration order.
   * All three properties are required.
   */
  public SortDto(int seen, boolean sorted, boolean unsorted, boolean empty) {
    // All three low bits must be set; for example seen = 3 (0b011) lacks bit 2, so a missing-field
    // exception for "empty" is thrown and no instance is built.
    if (7 != (seen & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
    }
    this.sorted = sorted;
    this.unsorted = unsorted;
    this.empty = empty;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<SortDto> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<SortDto> {
    /**
     * Initialised before the static block, which passes INSTANCE into the descriptor, so this
     * field has to stay above that block.
     */
    public static final SortDto.$serializer INSTANCE = new SortDto.$serializer();
    public static final SerialDescriptor descriptor;

    private $serializer() {
    }

    public void serialize(Encoder encoder, SortDto value) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder out = encoder.beginStructure(serialDesc);
      // Index 0 is sorted, 1 unsorted and 2 empty; the same numbering is used by deserialize,
      // childSerializers and the descriptor.
      out.encodeBooleanElement(serialDesc, 0, value.sorted);
      out.encodeBooleanElement(serialDesc, 1, value.unsorted);
      out.encodeBooleanElement(serialDesc, 2, value.empty);
      out.endStructure(serialDesc);
    }

    @Override
    public SortDto deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      boolean localSorted = false;
      boolean localUnsorted = false;
      boolean localEmpty = false;
      // One bit per element decoded, checked by the constructor against 7.
      int seen = 0;
      if (input.decodeSequentially()) {
        // Sequential decoding: every element arrives in declaration order.
        localSorted = input.decodeBooleanElement(serialDesc, 0);
        localUnsorted = input.decodeBooleanElement(serialDesc, 1);
        localEmpty = input.decodeBooleanElement(serialDesc, 2);
        seen |= 0b111;
      } else {
        var read = true;
        while (read) {
          // Elements can come in any order here; a repeated element keeps the last value read, and
          // the loop ends only when the decoder reports DECODE_DONE.
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case CompositeDecoder.DECODE_DONE: {
              read = false;
              break;
            }

            case 0: {
              // Read "sorted" from 'input'.
              localSorted = input.decodeBooleanElement(serialDesc, 0);
              seen |= 1;
              break;
            }

            case 1: {
              // Read "unsorted" from 'input'.
              localUnsorted = input.decodeBooleanElement(serialDesc, 1);
              seen |= 2;
              break;
            }

            case 2: {
              // Read "empty" from 'input'.
              localEmpty = input.decodeBooleanElement(serialDesc, 2);
              seen |= 4;
              break;
            }

            // An index outside 0 to 2 stops decoding with an exception instead of being skipped.
            default: {
              throw new UnknownFieldException(index);
            }
          }
        }
      }
      // Closes the structure before validation, so the constructor sees the final mask after all
      // input is consumed.
      input.endStructure(serialDesc);
      return new SortDto(seen, localSorted, localUnsorted, localEmpty);
    }

    /**
     * Returns the serial descriptor for [SortDto].
     */
    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Serializers of the properties, in declaration order.
     */
    @Override
    public KSerializer<?>[] childSerializers() {
      // Three boolean serializers in element order, one per flag.
      KSerializer<?>[] result = new KSerializer<?>[3];
      result[0] = BooleanSerializer.INSTANCE;
      result[1] = BooleanSerializer.INSTANCE;
      result[2] = BooleanSerializer.INSTANCE;
      return result;
    }

    /**
     * The class has no type parameters.
     */
    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      // Each flag is added with false, marking it required, which is why the constructor demands
      // the full mask 7.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.SortDto", INSTANCE, 3);
      serialDesc.addElement("sorted", false);
      serialDesc.addElement("unsorted", false);
      serialDesc.addElement("empty", false);
      descriptor = serialDesc;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SortDto)) return false;

    // Compares the three flags one by one and returns false at the first difference.
    if (sorted != ((SortDto) other).sorted) return false;
    if (unsorted != ((SortDto) other).unsorted) return false;

    if (empty != ((SortDto) other).empty) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Booleans count as 1 or 0 and are folded with a factor of 31; for sorted = true, unsorted =
    // false, empty = true the result goes 1, then 31, then 962.
    int result = sorted ? 1 : 0;
    result = 31 * result + (unsorted ? 1 : 0);
    result = 31 * result + (empty ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SortDto(sorted=" + sorted
             + ", unsorted=" + unsorted
             + ", empty=" + empty
             + ')';
  }

  public final boolean getSorted() {
    return sorted;
  }

  public final boolean getUnsorted() {
    return unsorted;
  }

  public final boolean getEmpty() {
    return empty;
  }
}
