/*
 * Holds three long counters and one boolean flag and converts them to and from
 * kotlinx.serialization formats through the nested $serializer singleton. serialize writes the
 * four values as elements 0 to 3. deserialize either reads them in that fixed order or loops over
 * whatever indices the decoder reports, marking a bit for each one read. The constructor then
 * checks that mask and throws if any element was absent, so every instance built through decoding
 * has all four values from the input.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class StatisticsDto {
  public static final Companion Companion = new Companion(null);
  public final long videoCount;
  public final long subscriberCount;
  public final long viewCount;
  public final boolean hiddenSubscriberCount;

  /**
   * Used by the serializer; {@code seen} has one bit per property read, in declaration order.
   * All four properties are required.
   */
  public StatisticsDto(int seen, long videoCount, long subscriberCount, long viewCount,
      boolean hiddenSubscriberCount) {
    // 0xf keeps the four low bits, and 15 means all were read; for example seen = 7 (0b0111) lacks
    // bit 3, so a missing-field exception for "hiddenSubscriberCount" is thrown.
    if (15 != (seen & 0xf)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
    }
    this.videoCount = videoCount;
    this.subscriberCount = subscriberCount;
    this.viewCount = viewCount;
    this.hiddenSubscriberCount = hiddenSubscriberCount;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<StatisticsDto> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<StatisticsDto> {
    /**
     * Must be initialised before the static block, which hands INSTANCE to the descriptor it
     * builds.
     */
    public static final StatisticsDto.$serializer INSTANCE = new StatisticsDto.$serializer();
    public static final SerialDescriptor descriptor;

    private $serializer() {
    }

    public void serialize(Encoder encoder, StatisticsDto value) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder out = encoder.beginStructure(serialDesc);
      // Counts are written as longs at indices 0 to 2 and the flag as a boolean at index 3; these
      // indices are shared with deserialize and the descriptor.
      out.encodeLongElement(serialDesc, 0, value.videoCount);
      out.encodeLongElement(serialDesc, 1, value.subscriberCount);
      out.encodeLongElement(serialDesc, 2, value.viewCount);
      out.encodeBooleanElement(serialDesc, 3, value.hiddenSubscriberCount);
      out.endStructure(serialDesc);
    }

    @Override
    public StatisticsDto deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      // These zero and false starting values are only placeholders: each is either overwritten by
      // a decoded element or, when missing, causes the constructor to throw.
      long localVideoCount = 0L;
      long localSubscriberCount = 0L;
      long localViewCount = 0L;
      boolean localHiddenSubscriberCount = false;
      int seen = 0;
      if (input.decodeSequentially()) {
        // Sequential decoding: every element arrives in declaration order.
        localVideoCount = input.decodeLongElement(serialDesc, 0);
        localSubscriberCount = input.decodeLongElement(serialDesc, 1);
        localViewCount = input.decodeLongElement(serialDesc, 2);
        localHiddenSubscriberCount = input.decodeBooleanElement(serialDesc, 3);
        seen |= 0b1111;
      } else {
        var read = true;
        while (read) {
          // Indices may arrive in any order; repeating one overwrites the value and sets the same
          // bit again, and DECODE_DONE ends the loop.
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case CompositeDecoder.DECODE_DONE: {
              read = false;
              break;
            }

            case 0: {
              // Read "videoCount" from 'input'.
              localVideoCount = input.decodeLongElement(serialDesc, 0);
              seen |= 1;
              break;
            }

            case 1: {
              // Read "subscriberCount" from 'input'.
              localSubscriberCount = input.decodeLongElement(serialDesc, 1);
              seen |= 2;
              break;
            }

            case 2: {
              // Read "viewCount" from 'input'.
              localViewCount = input.decodeLongElement(serialDesc, 2);
              seen |= 4;
              break;
            }

            case 3: {
              // Read "hiddenSubscriberCount" from 'input'.
              localHiddenSubscriberCount = input.decodeBooleanElement(serialDesc, 3);
              seen |= 8;
              break;
            }

            // An index other than 0 to 3 aborts decoding rather than being ignored.
            default: {
              throw new UnknownFieldException(index);
            }
          }
        }
      }
      // The structure is closed before the mask is checked, so all input is consumed first.
      input.endStructure(serialDesc);
      return new StatisticsDto(seen, localVideoCount, localSubscriberCount, localViewCount, localHiddenSubscriberCount);
    }

    /**
     * Returns the serial descriptor for [StatisticsDto].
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
      // Three long serializers then one boolean serializer, matching element indices 0 to 3.
      KSerializer<?>[] result = new KSerializer<?>[4];
      result[0] = LongSerializer.INSTANCE;
      result[1] = LongSerializer.INSTANCE;
      result[2] = LongSerializer.INSTANCE;
      result[3] = BooleanSerializer.INSTANCE;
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
      // All four elements are added with false, marking them required, which lines up with the
      // constructor's mask of 15.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.StatisticsDto", INSTANCE, 4);
      serialDesc.addElement("videoCount", false);
      serialDesc.addElement("subscriberCount", false);
      serialDesc.addElement("viewCount", false);
      serialDesc.addElement("hiddenSubscriberCount", false);
      descriptor = serialDesc;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StatisticsDto)) return false;

    // Fields are compared directly as primitives, with false returned at the first difference.
    if (videoCount != ((StatisticsDto) other).videoCount) return false;
    if (subscriberCount != ((StatisticsDto) other).subscriberCount) return false;
    if (viewCount != ((StatisticsDto) other).viewCount) return false;
    if (hiddenSubscriberCount != ((StatisticsDto) other).hiddenSubscriberCount) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds each 64-bit count into an int, and the boolean counts as 1 or 0; for
    // videoCount 5, other counts 0 and the flag false, the result goes 5, 155, 4805, 148955.
    int result = Long.hashCode(videoCount);
    result = 31 * result + Long.hashCode(subscriberCount);
    result = 31 * result + Long.hashCode(viewCount);
    result = 31 * result + (hiddenSubscriberCount ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StatisticsDto(videoCount=" + videoCount
        + ", subscriberCount=" + subscriberCount
        + ", viewCount=" + viewCount
        + ", hiddenSubscriberCount=" + hiddenSubscriberCount
        + ')';
  }

  public final long getVideoCount() {
    return videoCount;
  }

  public final long getSubscriberCount() {
    return subscriberCount;
  }

  public final long getViewCount() {
    return viewCount;
  }

  public final boolean getHiddenSubscriberCount() {
    return hiddenSubscriberCount;
  }
}
