/*
 * Adapts an Android Parcel to the VersionedParcel field API by framing each field as an entry: an
 * int length, an int key, then the payload. Writing runs setOutputField, then the value writes,
 * then the next setOutputField or closeField, which back-patches the open entry's length using the
 * start offset recorded in positions. Reading calls readField, which hops from entry to entry
 * using the stored lengths and leaves the Parcel just past the matched key. Sub-parcels share the
 * same Parcel and the three method caches.
 */
package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelImpl extends VersionedParcel {
    public final Parcel parcel;
    /**
     * start is where this reader's entries begin; readPos moves from it through the entries and
     * also decides the limit handed to a sub-parcel.
     */
    public final int start;
    public int readPos;
    public final String indent;
    /**
     * Exclusive end position for readField's scan; with the one-argument constructor it is the
     * Parcel's dataSize.
     */
    public final int limit;

    /**
     * -1 means no entry is open, so the first closeField, run from setOutputField, patches
     * nothing.
     */
    public int pendingKey = -1;

    /**
     * -1 until readField reads a first entry header.
     */
    public int lastKey = -1;

    /**
     * Start offset of each written entry by key; writing the same key again overwrites its earlier
     * offset.
     */
    public final SparseIntArray positions = new SparseIntArray();

    @Override
    public void setOutputField(int varKey) {
        closeField();
        pendingKey = varKey;
        // Recorded before the two header ints, so the stored length covers header plus payload: an
        // entry starting at 100 that holds one int ends at 112, giving length 12.
        positions.put(varKey, parcel.dataPosition());
        // Placeholder for the entry length; closeField later overwrites it once the payload size
        // is known.
        parcel.writeInt(0); // reserve space
        parcel.writeInt(varKey);
    }

    public ParcelImpl(Parcel parcel) {
        // Starts at the Parcel's current position, is bounded by its data size, and gets fresh
        // empty caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public ParcelImpl(Parcel parcel, int start, int limit, String indent, ArrayMap<String, Method> readMethods, ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> readClasses) {
            super(readMethods, writeMethods, readClasses);
        this.parcel = parcel;
        this.start = start;
        this.limit = limit;
        this.readPos = start;
        this.indent = indent;
    }

    @Override
    public void closeField() {
        // Only the most recent entry is patched, so setOutputField must close the previous one before
        // opening another.
        int key = pendingKey;
        if (key >= 0) {
            int finalPosition = parcel.dataPosition();
            // setOutputField stores this offset whenever it sets pendingKey, so the lookup finds
            // the open entry.
            int entryStart = positions.get(key);

            // write the entry's length into the space reserved at its start
            parcel.setDataPosition(entryStart);

            parcel.writeInt(finalPosition - entryStart);

            // Restoring the end position keeps later writes from landing on top of the entry just
            // closed.
            parcel.setDataPosition(finalPosition);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The child starts at the current data position. If this reader has not moved, it inherits
        // limit; otherwise readPos, which after readField is the end of the matched entry, bounds
        // the child to that entry.
        return new ParcelImpl(parcel, parcel.dataPosition(), readPos == start ? limit : readPos, indent + "  ", mReadCache, mWriteCache, mParcelizerCache);
    }

    @Override
    public boolean readBoolean() {
        // Any non-zero int reads as true; writeBoolean stores 1 or 0.
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        // A length of -1 marks a null array, matching writeByteArray.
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
    public boolean readField(int key) {
        // Each pass reads one header at readPos and moves readPos by that entry's length, so after
        // a match the Parcel sits just past the key, at the payload.
        while (readPos < limit) {
            if (lastKey == key) {
                return true;
            } else if (String.valueOf(lastKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            parcel.setDataPosition(readPos);
            int size = parcel.readInt();
            lastKey = parcel.readInt();
            readPos += size;
        }
        // Reached once readPos reaches limit; true only if the last header read carries the key.
        return lastKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T readParcelable() {
        // Classes inside the Parcelable are resolved with the loader that loaded ParcelImpl.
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
    public void writeByteArray(byte[] bytes) {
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

    // The remaining VersionedParcel members, each a plain Parcel read or write.
    @Override
    public void writeByteArray(byte[] bytes, int offset, int len) {
        if (bytes != null) {
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes, offset, len);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeLong(long value) {
        parcel.writeLong(value);
    }

    @Override
    public void writeFloat(float value) {
        parcel.writeFloat(value);
    }

    @Override
    public void writeDouble(double value) {
        parcel.writeDouble(value);
    }

    @Override
    public void writeStrongBinder(IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    @Override
    public void writeStrongInterface(IInterface iface) {
        parcel.writeStrongInterface(iface);
    }

    @Override
    public void writeBundle(Bundle bundle) {
        parcel.writeBundle(bundle);
    }

    @Override
    public long readLong() {
        return parcel.readLong();
    }

    @Override
    public float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public Bundle readBundle() {
        // Uses the loader of the runtime class, which is ParcelImpl's own unless this class is
        // subclassed.
        return parcel.readBundle(getClass().getClassLoader());
    }
}
