package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import app.collection.LookupMap;

import java.lang.reflect.Method;

/**
 * Writes and reads keyed entries in a Parcel. Each entry is laid out as an int length, an int key,
 * then the payload, so a reader can hop from entry to entry without decoding payloads.
 */
public class ParcelImpl extends ParcelBase {
    public final Parcel parcel;
    public final int start;
    public int readPos;
    public final String indent;
    public final int limit;

    public int pendingKey = -1;

    public int lastKey = -1;

    public final SparseIntArray positions = new SparseIntArray();

    @Override
    public void beginEntry(int varKey) {
        finishEntry();
        pendingKey = varKey;
        positions.put(varKey, parcel.dataPosition());
        // Placeholder for the entry length; finishEntry later overwrites it once the payload size
        // is known.
        parcel.writeInt(0); // reserve space
        parcel.writeInt(varKey);
    }

    public ParcelImpl(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<>(), new LookupMap<>(), new LookupMap<>());
    }

    public ParcelImpl(Parcel parcel, int start, int limit, String indent, LookupMap<String, Method> readMethods, LookupMap<String, Method> writeMethods, LookupMap<String, Class> readClasses) {
            super(readMethods, writeMethods, readClasses);
        this.parcel = parcel;
        this.start = start;
        this.limit = limit;
        this.readPos = start;
        this.indent = indent;
    }

    @Override
    public void finishEntry() {
        // Only the most recent entry is patched, so beginEntry must close the previous one before
        // opening another.
        int key = pendingKey;
        if (key >= 0) {
            int finalPosition = parcel.dataPosition();
            // This is the start offset of the entry, not a size. For an entry begun at 100 and
            // ended at 140, the value 40 is written at 100.
            int size = positions.get(key);

            // write the entry's length into the space reserved at its start
            parcel.setDataPosition(size);

            parcel.writeInt(finalPosition - size);

            // Restores the write cursor so that later writes append after the entry instead of
            // overwriting it.
            parcel.setDataPosition(finalPosition);
        }
    }

    @Override
    public ParcelBase slice() {
        // The child view starts at the current position. Once reading has begun, it is bounded by
        // readPos, the end of the entry last stepped over; before that it uses the parent's limit.
        return new ParcelImpl(parcel, parcel.dataPosition(), readPos == start ? limit : readPos, indent + "  ", readMethods, writeMethods, readClasses);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readBytes() {
        // A length of -1 marks a null array, matching writeBytes.
        int size = parcel.readInt();
        if (size < 0) {
            return null;
        } else {
            final byte[] bytes = new byte[size];
            parcel.readByteArray(bytes);
            return bytes;
        }
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    // steps over the stored entries until the one with the given key is reached
    @Override
    public boolean skipToKey(int key) {
        // Keys are compared as decimal strings, so the order is lexical: 10 comes before 9. The
        // search stops early once the last key read sorts after the wanted one.
        while (readPos < limit) {
            if (lastKey == key) {
                return true;
            } else if (String.valueOf(lastKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            // Jumps to the next entry header; each step advances readPos by the stored length,
            // which covers the header too.
            parcel.setDataPosition(readPos);
            int size = parcel.readInt();
            lastKey = parcel.readInt();
            readPos += size;
        }
        return lastKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(ParcelImpl.class.getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeBytes(byte[] bytes) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeString(String string) {
        parcel.writeString(string);
    }
}
