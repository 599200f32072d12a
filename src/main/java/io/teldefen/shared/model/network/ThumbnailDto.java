/*
 * Holds a width, height and optional url and converts them to and from kotlinx.serialization
 * formats through the nested $serializer singleton. Width and height are required elements, but
 * url is optional: decoding leaves it null when absent, and encoding leaves it out when it is null
 * unless the encoder asks for defaults. A bitmask of the elements read travels from deserialize to
 * the constructor, which checks the required bits and decides whether url was supplied.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ThumbnailDto {
  public static final Companion Companion = new Companion(null);
  public final long width;
  public final String url;
  public final long height;

  /**
   * Used by the serializer; {@code seen} has one bit per property read, in declaration order.
   * Width and height are required, url defaults to null.
   */
  public ThumbnailDto(int seen, long width, String url, long height) {
    // Mask 5 (0b101) tests only width and height; for example seen = 3 (0b011) lacks height and
    // throws, while seen = 5 passes with url absent.
    if (5 != (seen & 5)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
    }
    this.width = width;
    // Bit 1 clear means no url element was decoded, so the field is set to null whatever value was
    // passed in.
    if ((seen & 2) == 0) {
      this.url = null;
    } else {
      this.url = url;
    }
    this.height = height;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
    }

    public final KSerializer<ThumbnailDto> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<ThumbnailDto> {
    /**
     * Initialised before the static block, which gives INSTANCE to the descriptor it builds.
     */
    public static final ThumbnailDto.$serializer INSTANCE = new ThumbnailDto.$serializer();
    public static final SerialDescriptor descriptor;

    private $serializer() {
    }

    public void serialize(Encoder encoder, ThumbnailDto value) {
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder out = encoder.beginStructure(serialDesc);
      out.encodeLongElement(serialDesc, 0, value.width);
      // A null url is written only when the encoder asks for default values to be encoded; a
      // non-null url is always written.
      if (out.shouldEncodeElementDefault(serialDesc, 1) || value.url != null) out.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.url);
      out.encodeLongElement(serialDesc, 2, value.height);
      out.endStructure(serialDesc);
    }

    @Override
    public ThumbnailDto deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      long localWidth = 0L;
      // Starts as null so a url never decoded matches the constructor's default for that case.
      String localUrl = null;
      long localHeight = 0L;
      int seen = 0;
      if (input.decodeSequentially()) {
        // Sequential decoding: every element arrives in declaration order.
        localWidth = input.decodeLongElement(serialDesc, 0);
        localUrl = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, localUrl);
        localHeight = input.decodeLongElement(serialDesc, 2);
        // Sequential mode marks all three bits, including the optional url, since every element is
        // read in turn.
        seen |= 0b111;
      } else {
        var read = true;
        while (read) {
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case CompositeDecoder.DECODE_DONE: {
              read = false;
              break;
            }

            case 0: {
              // Read "width" from 'input'.
              localWidth = input.decodeLongElement(serialDesc, 0);
              seen |= 1;
              break;
            }

            case 1: {
              // Read "url" from 'input'.
              localUrl = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, localUrl);
              seen |= 2;
              break;
            }

            case 2: {
              // Read "height" from 'input'.
              localHeight = input.decodeLongElement(serialDesc, 2);
              seen |= 4;
              break;
            }

            // An index other than 0 to 2 aborts decoding.
            default: {
              throw new UnknownFieldException(index);
            }
          }
        }
      }
      // Closes the structure before the constructor checks the mask.
      input.endStructure(serialDesc);
      return new ThumbnailDto(seen, localWidth, localUrl, localHeight);
    }

    /**
     * Returns the serial descriptor for [ThumbnailDto].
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
      KSerializer<?>[] result = new KSerializer<?>[3];
      result[0] = LongSerializer.INSTANCE;
      // url uses StringSerializer wrapped in NullableSerializer so null is a valid value; width
      // and height use plain long serializers.
      result[1] = new NullableSerializer<>(StringSerializer.INSTANCE);
      result[2] = LongSerializer.INSTANCE;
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
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("io.teldefen.shared.model.network.ThumbnailDto", INSTANCE, 3);
      serialDesc.addElement("width", false);
      // true marks url optional, which is why the constructor's required mask leaves out bit 1.
      serialDesc.addElement("url", true);
      serialDesc.addElement("height", false);
      descriptor = serialDesc;
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ThumbnailDto)) return false;

    if (width != ((ThumbnailDto) other).width) return false;
    // Intrinsics.areEqual treats two null urls as equal and compares non-null ones with
    // String.equals.
    if (!Intrinsics.areEqual(url, ((ThumbnailDto) other).url)) return false;
    if (height != ((ThumbnailDto) other).height) return false;

    return true;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(width);
    // A null url contributes 0 to the hash, so two equal instances with no url still hash the
    // same.
    result = 31 * result + (url == null ? 0 : url.hashCode());
    result = 31 * result + Long.hashCode(height);
    return result;
  }

  @Override
  public String toString() {
    return "ThumbnailDto(width=" + width
        + ", url=" + url
        + ", height=" + height
        + ')';
  }

  public final long getWidth() {
    return width;
  }

  public final String getUrl() {
    return url;
  }

  public final long getHeight() {
    return height;
  }
}
