/*
 * Holds one page request's position and sort settings and converts it to and from
 * kotlinx.serialization formats through the nested $serializer singleton. Encoding writes six
 * elements in a fixed index order that the static descriptor, childSerializers and deserialize all
 * share. Decoding collects those elements into locals while setting one bit per element, then
 * passes that mask to the constructor, which refuses to build an instance when any element was
 * absent. The sort element is handled by SortDto's own serializer, so the two classes' element
 * numbering must stay in step.
 */
package io.teldefen.shared.model.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PageableDto {
  public static final Companion Companion = new Companion(null);
  public final SortDto sort;
  public final int pageNumber;
  public final int pageSize;
  public final int offset;
  public final boolean paged;
  public final boolean unpaged;

  /**
   * Used by the serializer; {@code seen} has one bit per property read, in declaration order.
   * All six properties are required.
   */
  public PageableDto(int seen, SortDto sort, int pageNumber, int pageSize, int offset, boolean paged, boolean unpaged) {
    // 0x3f keeps the six low bits, and 63 means every element was read; for example seen = 47
    // (0b101111) lacks bit 4, so a missing-field exception for "paged" is thrown before any field
    // is assigned.
    if (63 != (seen & 0x3f)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
    }
    this.sort = sort;
    this.pageNumber = pageNumber;
    this.pageSize = pageSize;
    this.offset = offset;
    this.paged = paged;
    this.unpaged = unpaged;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * Returns the shared singleton rather than a new serializer, so every caller uses the same
     * descriptor object.
     */
    public final KSerializer<PageableDto> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<PageableDto> {
    /**
     * INSTANCE is initialised before the static block below runs, which matters because the
     * descriptor is built with a reference to it; moving this line after the block would hand the
     * descriptor a null serializer.
     */
    public static final PageableDto.$serializer INSTANCE = new PageableDto.$serializer();
    public static final SerialDescriptor descriptor;

    private $serializer() {
    }

    /**
     * Elements are written by index between beginStructure and endStructure; the indices 0 to 5
     * must match the descriptor's element order or the format will label values with the wrong
     * names.
     */
    public void serialize(Encoder encoder, PageableDto value) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder out = encoder.beginStructure(serialDesc);
      out.encodeSerializableElement(serialDesc, 0, SortDto.$serializer.INSTANCE, value.sort);
      out.encodeIntElement(serialDesc, 1, value.pageNumber);
      out.encodeIntElement(serialDesc, 2, value.pageSize);
      out.encodeIntElement(serialDesc, 3, value.offset);
      out.encodeBooleanElement(serialDesc, 4, value.paged);
      out.encodeBooleanElement(serialDesc, 5, value.unpaged);
      out.endStructure(serialDesc);
    }

    @Override
    public PageableDto deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // Kept as Object and cast to SortDto only when the instance is built; the current value is
      // passed back into decodeSerializableElement as the previous value.
      Object localSort = null;
      int localPageNumber = 0;
      int localPageSize = 0;
      int localOffset = 0;
      boolean localPaged = false;
      boolean localUnpaged = false;
      // Collects one bit per element actually decoded; the constructor checks it, so the zero and
      // false defaults above never reach an instance for a missing element.
      int seen = 0;
      if (input.decodeSequentially()) {
        // Sequential decoding: every element arrives in declaration order.
        localSort = input.decodeSerializableElement(serialDesc, 0, SortDto.$serializer.INSTANCE, localSort);
        localPageNumber = input.decodeIntElement(serialDesc, 1);
        localPageSize = input.decodeIntElement(serialDesc, 2);
        localOffset = input.decodeIntElement(serialDesc, 3);
        localPaged = input.decodeBooleanElement(serialDesc, 4);
        localUnpaged = input.decodeBooleanElement(serialDesc, 5);
        seen |= 0b111111;
      } else {
        var read = true;
        while (read) {
          // In this mode the decoder reports element indices in input order, which may be any
          // order; a repeated element overwrites the earlier value and sets the same bit again.
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case CompositeDecoder.DECODE_DONE: {
              read = false;
              break;
            }

            case 0: {
              // Read "sort" from 'input'.
              localSort = input.decodeSerializableElement(serialDesc, 0, SortDto.$serializer.INSTANCE, localSort);
              seen |= 1;
              break;
            }

            case 1: {
              // Read "pageNumber" from 'input'.
              localPageNumber = input.decodeIntElement(serialDesc, 1);
              seen |= 2;
              break;
            }

            case 2: {
              // Read "pageSize" from 'input'.
              localPageSize = input.decodeIntElement(serialDesc, 2);
              seen |= 4;
              break;
            }

            case 3: {
              // Read "offset" from 'input'.
              localOffset = input.decodeIntElement(serialDesc, 3);
              seen |= 8;
              break;
            }

            case 4: {
              // Read "paged" from 'input'.
              localPaged = input.decodeBooleanElement(serialDesc, 4);
              seen |= 16;
              break;
            }

            case 5: {
              // Read "unpaged" from 'input'.
              localUnpaged = input.decodeBooleanElement(serialDesc, 5);
              seen |= 32;
              break;
            }

            // Any index other than 0 to 5 or DECODE_DONE aborts the whole decode.
            default: {
              throw new UnknownFieldException(index);
            }
          }
        }
      }
      // The structure is closed before the instance is built, so a missing element is reported
      // only after the input has been fully consumed.
      input.endStructure(serialDesc);
      return new PageableDto(seen, (SortDto) localSort, localPageNumber, localPageSize, localOffset, localPaged, localUnpaged);
    }

    /**
     * Returns the serial descriptor for [PageableDto].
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
      // Slot order must equal the element indices: slot 0 is the nested sort object, slots 1 to 3
      // the three ints, slots 4 and 5 the two booleans.
      KSerializer<?>[] result = new KSerializer<?>[6];
      result[0] = SortDto.$serializer.INSTANCE;
      result[1] = IntSerializer.INSTANCE;
      result[2] = IntSerializer.INSTANCE;
      result[3] = IntSerializer.INSTANCE;
      result[4] = BooleanSerializer.INSTANCE;
      result[5] = BooleanSerializer.INSTANCE;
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
      // The serial name and element count of 6 define the format's view of the class; each element
      // is added with false, which marks it required and matches the constructor's full mask of
      // 63.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.PageableDto", INSTANCE, 6);
      serialDesc.addElement("sort", false);
      serialDesc.addElement("pageNumber", false);
      serialDesc.addElement("pageSize", false);
      serialDesc.addElement("offset", false);
      serialDesc.addElement("paged", false);
      serialDesc.addElement("unpaged", false);
      descriptor = serialDesc;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PageableDto)) return false;

    // Intrinsics.areEqual compares the nested sort objects with null handled, delegating to
    // SortDto.equals otherwise.
    if (!Intrinsics.areEqual(sort, ((PageableDto) other).sort)) return false;
    if (pageNumber != ((PageableDto) other).pageNumber) return false;
    if (pageSize != ((PageableDto) other).pageSize) return false;
    if (offset != ((PageableDto) other).offset) return false;
    if (paged != ((PageableDto) other).paged) return false;
    if (unpaged != ((PageableDto) other).unpaged) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Combines fields with the usual multiply-by-31 scheme, turning each boolean into 1 or 0, so
    // two instances that are equal by equals get the same hash.
    int result = sort.hashCode();
    result = 31 * result + pageNumber;
    result = 31 * result + pageSize;
    result = 31 * result + offset;
    result = 31 * result + (paged ? 1 : 0);
    result = 31 * result + (unpaged ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PageableDto(sort=" +  sort
           + ", pageNumber=" +  pageNumber
           + ", pageSize=" +  pageSize
           + ", offset=" +  offset
           + ", paged=" +  paged
           + ", unpaged=" +  unpaged
           + ')';
  }

  public final SortDto getSort() {
    return sort;
  }

  public final int getPageNumber() {
    return pageNumber;
  }

  public final int getPageSize() {
    return pageSize;
  }

  public final int getOffset() {
    return offset;
  }

  public final boolean getPaged() {
    return paged;
  }

  public final boolean getUnpaged() {
    return unpaged;
  }
}
